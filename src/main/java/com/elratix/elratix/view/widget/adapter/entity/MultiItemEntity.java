package com.elratix.elratix.view.widget.adapter.entity;

/**
 * A list item that names its own view type.
 */
public interface MultiItemEntity {
    int getItemType();
}

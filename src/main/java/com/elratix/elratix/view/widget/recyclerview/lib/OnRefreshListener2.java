package com.elratix.elratix.view.widget.recyclerview.lib;

/**
 * Refresh and load-more in one listener; a screen without paging leaves onLoadMore out.
 */
public interface OnRefreshListener2 extends OnRefreshListener, OnLoadMoreListener {
    @Override
    default void onLoadMore() {
    }
}

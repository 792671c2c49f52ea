/*
 * Integer constants 1 to 4 naming the loading, error, empty and success states.
 */
package com.elratix.elratix.view.widget.loadlayout;

/**
 * 加载时的状态
 */
public interface LoadLayoutState {
    int LOADING=1;
    int ERROR=2;
    int EMPTY=3;
    int SUCCESS=4;
}

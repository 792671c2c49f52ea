/*
 * Called by SwipeToLoadLayout on a pull-down, or when setRefreshing(true) starts a refresh.
 */
package com.elratix.elratix.view.widget.recyclerview.lib;

/**
 * SwipeToLoadLayout：下拉刷新
 */
public interface OnRefreshListener {
    void onRefresh();
}

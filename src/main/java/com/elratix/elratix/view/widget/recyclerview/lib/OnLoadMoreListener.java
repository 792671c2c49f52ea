/*
 * Called from a task posted by SwipeToLoadLayout when a load-more starts.
 */
package com.elratix.elratix.view.widget.recyclerview.lib;

/**
 * SwipeToLoadLayout：上拉加载更多
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}

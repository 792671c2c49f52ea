/*
 * Adds load-more to SwipeRefreshLayout's pull-to-refresh. After inflation it moves the header
 * child to the end and attaches a scroll listener to the swipe_target RecyclerView. That listener
 * starts a load when a downward scroll leaves nothing further to show. The loadingMore flag stays
 * set until setLoadingMore(false) is called, so callers must clear it after each page or no later
 * load starts.
 */
package com.elratix.elratix.view.widget.recyclerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elratix.elratix.R;

/**
 * 下拉刷新、上拉加载更多。The list is the child swipe_target; pulling it down refreshes,
 * scrolling it to the end loads more. setRefreshing(true) and setLoadingMore(true) also start
 * their callback, as a pull would.
 */
public class SwipeToLoadLayout extends SwipeRefreshLayout {
    // Fully qualified: inside this class OnRefreshListener alone names SwipeRefreshLayout's.
    private com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * While this is false, setLoadingMore stores false whatever it is passed, so no load can
     * start.
     */
    private boolean loadMoreEnabled = true;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The refresh header goes after the list, so the list is the child that is pulled.
        View header = findViewById(R.id.swipe_refresh_header);
        // The parent check limits the move to a direct child; a header nested deeper is left where
        // it is.
        if (header != null && header.getParent() == this) {
            removeView(header);
            addView(header);
        }
        View target = findViewById(R.id.swipe_target);
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 is a scroll toward the end of the list, and canScrollVertically(1)
                    // returning false means the last row is fully shown.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        setLoadingMore(true);
                    }
                }
            });
        }
    }

    /**
     * The platform listener is wrapped so that a pull calls the given listener. The field keeps
     * the same listener so setRefreshing can call it too.
     */
    public void setOnRefreshListener(final com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The old state is read before it changes, so only a false-to-true change fires the
        // callback; repeated setRefreshing(true) calls give a single refresh.
        boolean wasRefreshing = isRefreshing();
        super.setRefreshing(refreshing);
        if (refreshing && !wasRefreshing && refreshListener != null) {
            // Posted, so the callback runs after this call returns; it is skipped if
            // setRefreshing(false) arrives in between.
            post(new Runnable() {
                @Override
                public void run() {
                    if (isRefreshing()) {
                        refreshListener.onRefresh();
                    }
                }
            });
        }
    }

    /** Same as isRefreshing. */
    public boolean a() {
        return isRefreshing();
    }

    public void setRefreshEnabled(boolean enabled) {
        // Disabling the view is how SwipeRefreshLayout turns off the pull gesture.
        setEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadingMore(boolean loading) {
        boolean wasLoading = loadingMore;
        loadingMore = loading && loadMoreEnabled;
        // As with refresh, only a change into loading posts onLoadMore. For example, a scroll that
        // reaches the end while a page is still loading does nothing.
        if (loadingMore && !wasLoading && loadMoreListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Unlike the refresh task, this does not check the flag again, so a load
                    // already posted still runs even if setLoadingMore(false) comes first.
                    loadMoreListener.onLoadMore();
                }
            });
        }
    }
}

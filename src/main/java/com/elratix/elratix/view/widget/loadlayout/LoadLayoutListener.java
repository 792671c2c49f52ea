/*
 * Single-method callback; implementers put their reload logic in onRetry.
 */
package com.elratix.elratix.view.widget.loadlayout;

/**
 * 加载失败时，重新加载监听
 */
public interface LoadLayoutListener {
    void onRetry();
}

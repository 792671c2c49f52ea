package com.elratix.elratix.view.adapter.car;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Defaults to false, so j() returns false until setScrollEnabled(true) is called; once
     * enabled, the result follows super.canScrollVertically().
     */
    private boolean scrollEnabled = false;

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    // Scrolling is only allowed once it has been enabled
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}

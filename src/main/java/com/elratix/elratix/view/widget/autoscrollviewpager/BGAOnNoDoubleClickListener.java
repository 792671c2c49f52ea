/*
 * Passes a click on to onNoDoubleClick only when more than the throttle time, one second by
 * default, has passed since the last accepted click.
 */
package com.elratix.elratix.view.widget.autoscrollviewpager;

import android.view.View;

/**
 * 描述：防双击
 */
public abstract class BGAOnNoDoubleClickListener implements View.OnClickListener{

    private long mLastClickTime = 0;
    private int mThrottleFirstTime = 1000;

    public BGAOnNoDoubleClickListener() {
    }

    public BGAOnNoDoubleClickListener(int throttleFirstTime) {
        mThrottleFirstTime = throttleFirstTime;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // With 1000 ms, a click accepted at t blocks one at t+800 but lets one at t+1001 through.
        // Dropped clicks do not restart the timer.
        if (currentClickTime - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = currentClickTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}

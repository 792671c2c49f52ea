/*
 * Makes every scroll run for the duration given to the constructor, whatever duration the caller
 * asks for.
 */
package com.elratix.elratix.view.widget.autoscrollviewpager;

import android.content.Context;
import android.widget.Scroller;

public class BGABannerScroller extends Scroller {

    private int mDuration = 1000;

    public BGABannerScroller(Context context, int duration) {
        super(context);
        this.mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /**
     * The requested duration is ignored. A caller passing 250 ms to a scroller built with 600
     * still gets 600.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

}

/*
 * Banner container that behaves as a plain RelativeLayout; its constructor just passes the context
 * and XML attributes to the superclass.
 */
package com.elratix.elratix.view.widget.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自动轮播的banner（BGABanner 的本地副本），其余部件见同包的 BGABannerScroller 等
 */
public class BGABanner extends RelativeLayout {
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

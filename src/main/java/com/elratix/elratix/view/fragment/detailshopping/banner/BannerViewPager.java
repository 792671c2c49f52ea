/*
 * ViewPager subclass used for image banners, adding only the XML inflation constructor and no
 * behavior.
 */
package com.elratix.elratix.view.fragment.detailshopping.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片轮播用的ViewPager
 */
public class BannerViewPager extends ViewPager {
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

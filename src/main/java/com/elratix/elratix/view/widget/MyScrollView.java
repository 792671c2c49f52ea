/*
 * ScrollView subclass that adds only the XML constructor and inherits all scrolling unchanged.
 */
package com.elratix.elratix.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 分类页右侧商品分组的滚动容器
 */
public class MyScrollView extends ScrollView {
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

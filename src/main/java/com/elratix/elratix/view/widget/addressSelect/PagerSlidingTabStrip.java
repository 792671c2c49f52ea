/*
 * Builds a horizontal row of TextView tabs from a string array. The tab at currentPosition gets
 * the selected color and the others the normal color. setTabsText rebuilds the children, while the
 * style setters and setCurrentPosition restyle the existing tabs through updateTabs, so these
 * calls may come in any order. A tab click reports its index to the listener. The listener is read
 * at click time, so it can be set after the tabs are built.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 地址选择框顶部的标签条：每级一个标签，当前标签用选中颜色
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private String[] tabs = new String[0];
    /**
     * A position with no matching tab, such as -1 or one past the end, leaves every tab in the
     * normal color.
     */
    private int currentPosition;
    private float textSize = 14;
    private int textColor = Color.BLACK;
    private int selectedColor = Color.RED;
    private OnTabClickListener tabClickListener;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** 字号，单位 px */
    public void setTextSize(float px) {
        textSize = px;
        updateTabs();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        updateTabs();
    }

    public void setTabOnClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public String[] getTabs() {
        return tabs;
    }

    public void setTabsText(String[] tabsText) {
        tabs = tabsText;
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            // Padding follows the text size: with the default 14px it is 7px top and bottom and
            // 14px at the sides. It is fixed when the tab is built, so a later setTextSize changes
            // only the text.
            int padding = (int) (textSize / 2);
            tab.setPadding(padding * 2, padding, padding * 2, padding);
            tab.setOnClickListener(v -> {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(v, index);
                }
            });
            addView(tab);
        }
        updateTabs();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == currentPosition ? selectedColor : textColor);
        }
    }
}

// Stand-in for EasyNavigationBar (com.next.easynavigation.view.EasyNavigationBar, not served by a
// registry), under the obfuscated builder names its caller uses: a bottom tab bar over a container
// that shows one of its fragments at a time and, as the library's pager does, marks it visible to the user.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout bar;
    private String[] titles;
    private int[] normalIcons;
    private int[] selectIcons;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private float iconSize = 20, textSize = 12, textTop = 2;
    private int normalColor = 0xff666666, selectColor = 0xff333333;
    private int current = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** titleItems */
    public EasyNavigationBar a(String[] titles) {
        this.titles = titles;
        return this;
    }

    /** normalIconItems */
    public EasyNavigationBar a(int[] icons) {
        normalIcons = icons;
        return this;
    }

    /** selectIconItems */
    public EasyNavigationBar b(int[] icons) {
        selectIcons = icons;
        return this;
    }

    /** fragmentList */
    public EasyNavigationBar a(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    /** fragmentManager */
    public EasyNavigationBar a(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** iconSize, in dp */
    public EasyNavigationBar w(int dp) {
        iconSize = dp;
        return this;
    }

    /** tabTextSize, in sp */
    public EasyNavigationBar m(int sp) {
        textSize = sp;
        return this;
    }

    /** tabTextTop, in dp */
    public EasyNavigationBar n(int dp) {
        textTop = dp;
        return this;
    }

    /** normalTextColor */
    public EasyNavigationBar i(int color) {
        normalColor = color;
        return this;
    }

    /** selectTextColor */
    public EasyNavigationBar j(int color) {
        selectColor = color;
        return this;
    }

    /** canScroll: the pages are never swiped here, they switch by tab only. */
    public EasyNavigationBar c(boolean canScroll) {
        return this;
    }

    /** mode: only the plain mode (0) is made. */
    public EasyNavigationBar e(int mode) {
        return this;
    }

    private int px(int unit, float value) {
        return (int) TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /** build: makes one tab per title and shows the first fragment. */
    public EasyNavigationBar a() {
        bar.removeAllViews();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int k = 0; k < titles.length; k++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = px(TypedValue.COMPLEX_UNIT_DIP, iconSize);
            tab.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(titles[k]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = px(TypedValue.COMPLEX_UNIT_DIP, textTop);
            tab.addView(text, params);
            final int position = k;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    a(position, false);
                }
            });
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            transaction.add(content.getId(), fragments.get(k)).hide(fragments.get(k));
            // its pager adapter (FragmentPagerAdapter) marks every page not visible to the user...
            fragments.get(k).setUserVisibleHint(false);
        }
        transaction.commitAllowingStateLoss();
        current = -1;
        a(0, false);
        return this;
    }

    /** selectTab: shows the fragment of the tab and marks the tab. */
    public void a(int position, boolean smoothScroll) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
            fragments.get(current).setUserVisibleHint(false);
        }
        // ...and the selected page visible
        fragments.get(position).setUserVisibleHint(true);
        transaction.show(fragments.get(position)).commitAllowingStateLoss();
        current = position;
        for (int k = 0; k < bar.getChildCount(); k++) {
            LinearLayout tab = (LinearLayout) bar.getChildAt(k);
            boolean selected = k == position;
            tab.setSelected(selected);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? selectIcons[k] : normalIcons[k]);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectColor : normalColor);
        }
    }
}

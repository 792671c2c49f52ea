/*
 * Horizontal bar of five equal-width text tabs whose tags hold their indexes; onClick turns the
 * index into one OnProductTypeListener call. Tabs 0 to 3 choose a sort and are highlighted by
 * select, tab 3 flips the price order on each press, and tab 4 shows the area and cycles it only
 * after setTypeSelected allowed that. With no listener set, clicks change nothing, not even the
 * highlight.
 */
package com.elratix.elratix.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品列表顶部的排序栏：综合、新品、销量、价格（再点一次切换升降序），以及可选的专区切换
 */
public class CustonProductTypeView extends LinearLayout implements View.OnClickListener {

    public interface OnProductTypeListener {
        void loadAllProducts();

        void loadNewest();

        void loadByPrice();

        void loadBySales();

        void loadByArea();

        void loadByPriceAsc();

        void loadByKeyword(String keyword);
    }

    private static final String[] AREAS = {"全部专区", "消费区", "优惠区", "兑换区", "翻翻乐"};
    private final TextView[] tabs = new TextView[5];
    private OnProductTypeListener listener;
    private boolean priceAsc = false;
    private boolean areaChangeable = false;
    private int area = 0;

    public CustonProductTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] titles = {"综合", "新品", "销量", "价格", AREAS[0]};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = new TextView(context);
            tabs[i].setText(titles[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(this);
            addView(tabs[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        tabs[4].setVisibility(GONE);
        // Highlights the first tab without calling the listener, so the first load is left to the
        // host.
        select(0);
    }

    public void setOnCustonProductTypeListener(OnProductTypeListener listener) {
        this.listener = listener;
    }

    /**
     * @param changeable 专区能否由用户切换
     * @param area       当前专区，0 为全部
     */
    public void setTypeSelected(boolean changeable, int area) {
        this.areaChangeable = changeable;
        // Out-of-range values fall back to 0, e.g. 7 or -1 show 全部专区.
        this.area = area >= 0 && area < AREAS.length ? area : 0;
        tabs[4].setText(AREAS[this.area]);
        // A fixed non-zero area is still shown as a label, but onClick ignores it while it is not
        // changeable.
        tabs[4].setVisibility(changeable || this.area > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        int index = (int) v.getTag();
        switch (index) {
            case 0:
                listener.loadAllProducts();
                break;
            case 1:
                listener.loadNewest();
                break;
            case 2:
                listener.loadBySales();
                break;
            case 3:
                // Starts false, so the first press switches to ascending and shows 价格↑.
                priceAsc = !priceAsc;
                tabs[3].setText(priceAsc ? "价格↑" : "价格↓");
                if (priceAsc) listener.loadByPriceAsc();
                else listener.loadByPrice();
                break;
            default:
                if (!areaChangeable) return;
                //依次切换 全部、消费区、优惠区、兑换区
                area = (area + 1) % 4;
                tabs[4].setText(AREAS[area]);
                // The keyword is the area number as text, e.g. area 2 gives "2", and the empty
                // string for all areas.
                listener.loadByKeyword(area == 0 ? "" : String.valueOf(area));
                // Returns before select so the highlighted sort tab stays as it was.
                return;
        }
        select(index);
    }

    private void select(int index) {
        // Only the four sort tabs are recolored; the area tab keeps its default color.
        for (int i = 0; i < 4; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#FF2643") : Color.parseColor("#333333"));
        }
    }
}

/*
 * Connects ShoppingFragment to its inflated layout: the constructor looks up each required view by
 * id in source, casts it to the field's type and stores it on the fragment, failing with the
 * quoted description if a view is missing. Four views, the delete icon, select icon, pay button
 * and delete text, also get a DebouncingOnClickListener that forwards to onViewClicked, and
 * references to them are kept so unbind can detach those listeners. unbind nulls every bound field
 * and may be called only once per binding.
 */
package com.elratix.elratix.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;
import com.elratix.elratix.view.widget.swipemenurecyclerview.SwipeMenuRecyclerView;

/**
 * 包名：com.elratix.elratix.view.fragment
 */

public class ShoppingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    private ShoppingFragment target;

    /**
     * Kept only so unbind can remove the click listener, since the fragment's own field is nulled
     * first.
     */
    private View shoppingCarPayView;
    private View shoppingCarDeleteView;
    private View shoppingCarSelectView;
    private View shopDeleteTvView;

    public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first so the same object can be cast
        // into the field and also given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.shopping_car_delete, "field 'shoppingCarDelete' and method 'onViewClicked'");
        target.shoppingCarDelete = Utils.castView(view, R.id.shopping_car_delete, "field 'shoppingCarDelete'", ImageButton.class);
        shoppingCarDeleteView = view;
        // The debouncing listener drops a tap that arrives right after another, so a quick double
        // tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use the one-step typed lookup.
        target.includeShoppingCarTitle = Utils.findRequiredViewAsType(source, R.id.include_shopping_car_title, "field 'includeShoppingCarTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.shopping_car_select, "field 'shoppingCarSelect' and method 'onViewClicked'");
        target.shoppingCarSelect = Utils.castView(view, R.id.shopping_car_select, "field 'shoppingCarSelect'", ImageButton.class);
        shoppingCarSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shoppingCarTotalNum = Utils.findRequiredViewAsType(source, R.id.shopping_car_total_num, "field 'shoppingCarTotalNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shopping_car_pay, "field 'shoppingCarPay' and method 'onViewClicked'");
        target.shoppingCarPay = Utils.castView(view, R.id.shopping_car_pay, "field 'shoppingCarPay'", Button.class);
        shoppingCarPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_delete_tv, "field 'shopDeleteTv' and method 'onViewClicked'");
        target.shopDeleteTv = Utils.castView(view, R.id.shopping_delete_tv, "field 'shopDeleteTv'", TextView.class);
        shopDeleteTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shoppingCarBottom = Utils.findRequiredViewAsType(source, R.id.shopping_car_bottom, "field 'shoppingCarBottom'", RelativeLayout.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", SwipeMenuRecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.shoppingCarTotalTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_total_tv, "field 'shoppingCarTotalTv'", TextView.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        // recommendFooter is not bound here because it is built in code rather than taken from the
        // layout.
        target.shopping_car_recomment_ll = Utils.findRequiredViewAsType(source, R.id.shopping_car_recomment_ll, "field 'shopping_car_recomment_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.shoppingCarDelete = null;
        target.includeShoppingCarTitle = null;
        target.shoppingCarSelect = null;
        target.shoppingCarTotalNum = null;
        target.shoppingCarPay = null;
        target.shopDeleteTv = null;
        target.shoppingCarBottom = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.shoppingCarTotalTv = null;
        target.recommendRecyclerView = null;
        target.shopping_car_recomment_ll = null;

        // Listeners are removed through the kept views, because the fragment fields are already
        // null, so these views no longer call back into the fragment.
        shoppingCarDeleteView.setOnClickListener(null);
        shoppingCarDeleteView = null;
        shoppingCarSelectView.setOnClickListener(null);
        shoppingCarSelectView = null;
        shoppingCarPayView.setOnClickListener(null);
        shoppingCarPayView = null;
        shopDeleteTvView.setOnClickListener(null);
        shopDeleteTvView = null;
    }
}

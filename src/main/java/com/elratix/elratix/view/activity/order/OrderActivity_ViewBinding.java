/*
 * Binds OrderActivity's tab layout and view pager by id from the given root, or from the window's
 * decor view when only the activity is passed, after the base class binds the toolbar views.
 * unbind nulls both fields and the stored target, so a second call throws.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private OrderActivity target;

    public OrderActivity_ViewBinding(OrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is absent from source or has the wrong view type, so the
        // layout must contain both views.
        target.orderTablayout = Utils.findRequiredViewAsType(source, R.id.order_tablayout, "field 'orderTablayout'", TabLayout.class);
        target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing this.target first makes unbind single-use.
        OrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.orderTablayout = null;
        target.orderViewpager = null;

        super.unbind();
    }
}

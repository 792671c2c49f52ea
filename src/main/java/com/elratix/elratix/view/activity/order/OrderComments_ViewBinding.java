/*
 * Attaches OrderComments' swipeTarget and swipeToLoadLayout fields to the views with ids
 * swipe_target and swipeToLoadLayout, after the base binding has run. By default it searches from
 * the window's decor view. unbind clears both fields and the stored activity, then calls the base
 * unbind; a second call throws IllegalStateException.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class OrderComments_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private OrderComments activity;

    public OrderComments_ViewBinding(OrderComments activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public OrderComments_ViewBinding(OrderComments activity, View source) {
        super(activity, source);
        this.activity = activity;
        // Each lookup throws if its view is missing or has another type, and the error names the
        // quoted field.
        activity.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        activity.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        OrderComments activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference before the fields marks the binding as cleared for any later
        // unbind.
        this.activity = null;
        activity.swipeTarget = null;
        activity.swipeToLoadLayout = null;
        super.unbind();
    }
}

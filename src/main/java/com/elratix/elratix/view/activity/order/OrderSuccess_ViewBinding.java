/*
 * Looks up the activity's list and swipe layout in the given view, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class OrderSuccess_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private OrderSuccess target;

    public OrderSuccess_ViewBinding(OrderSuccess target) {
        // Without a source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public OrderSuccess_ViewBinding(OrderSuccess target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        OrderSuccess target = this.target;
        // A second unbind fails because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeTarget = null;
        target.swipeToLoadLayout = null;

        super.unbind();
    }
}

/*
 * Binds OrderAllActivity's RecyclerView and SwipeToLoadLayout by id from the given root, or from
 * the window's decor view, after the base class binds the toolbar views. unbind clears both fields
 * and the stored target, so a second call throws "Bindings already cleared."
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class OrderAllActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private OrderAllActivity target;

    public OrderAllActivity_ViewBinding(OrderAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderAllActivity_ViewBinding(OrderAllActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong type makes this lookup throw, and the quoted field
        // name appears in that error.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        // Taking the target into a local and nulling this.target first makes unbind single-use;
        // super.unbind then clears the base bindings.
        OrderAllActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeTarget = null;
        target.swipeToLoadLayout = null;

        super.unbind();
    }
}

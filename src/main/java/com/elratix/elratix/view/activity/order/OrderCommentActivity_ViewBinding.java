/*
 * Attaches OrderCommentActivity's recyclerview field to the view with id
 * order_comment_recyclerview, after the base binding has attached its own views. By default it
 * searches from the window's decor view. unbind clears the field and the stored activity and then
 * runs the base unbind.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderCommentActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private OrderCommentActivity activity;

    public OrderCommentActivity_ViewBinding(OrderCommentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public OrderCommentActivity_ViewBinding(OrderCommentActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // findRequiredViewAsType throws if the view is absent or not a RecyclerView, and the
        // quoted field name appears in that error.
        activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.order_comment_recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderCommentActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so a second unbind finds null and throws instead of
        // clearing twice.
        this.activity = null;
        activity.recyclerview = null;
        super.unbind();
    }
}

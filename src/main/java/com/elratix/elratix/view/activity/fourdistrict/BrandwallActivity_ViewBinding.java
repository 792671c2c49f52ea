/*
 * Connects the refresh layout and list fields of BrandwallActivity to views found by id under a
 * root view, by default the window's decor view, and nulls them on unbind. The superclass binds
 * and releases the toolbar base fields.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 品牌区
 */
public class BrandwallActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {

    private BrandwallActivity target;

    public BrandwallActivity_ViewBinding(BrandwallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BrandwallActivity_ViewBinding(BrandwallActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming the quoted field, when the id is absent or the view has another type.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        BrandwallActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.swipeTarget = null;
        target.swipeToLoadLayout = null;

        // The superclass releases its bindings after this class's fields.
        super.unbind();
    }
}

/*
 * Connects ConsumeActivity's list, refresh layout and floating button to views found by id under a
 * root view, by default the window's decor view. It routes the button's clicks to onViewClicked.
 * unbind nulls the fields, removes the click listener and then lets the superclass release the
 * toolbar bindings.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 消费区
 */
public class ConsumeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {

    private ConsumeActivity target;

    /**
     * Keeps the button view after binding so unbind can detach its click listener, even after the
     * activity's field is nulled.
     */
    private View fabClickView;

    public ConsumeActivity_ViewBinding(ConsumeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsumeActivity_ViewBinding(final ConsumeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming the quoted field, when the id is missing or the view has the wrong type.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);

        View view;
        // Looked up as a plain view first because it is used twice: cast for the field, and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.four_consume_fab_up_slide, "field 'fourConsumeFabUpSlide' and method 'onViewClicked'");
        target.fourConsumeFabUpSlide = Utils.castView(view, R.id.four_consume_fab_up_slide, "field 'fourConsumeFabUpSlide'", FloatingActionButton.class);
        fabClickView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConsumeActivity target = this.target;
        // A second unbind throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.fourConsumeFabUpSlide = null;

        // Removes the click listener so the view no longer calls back into the released activity.
        fabClickView.setOnClickListener(null);
        fabClickView = null;

        // The base bindings are released after this class's fields and listener.
        super.unbind();
    }
}

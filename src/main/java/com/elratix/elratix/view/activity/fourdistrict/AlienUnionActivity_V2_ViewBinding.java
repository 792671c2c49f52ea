/*
 * Connects three fields of AlienUnionActivity_V2 to views found by id under a root view and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * The superclass binds and releases the toolbar base fields around this class's own.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

/**
 * 异业联盟
 */
public class AlienUnionActivity_V2_ViewBinding extends ToolbarBaseActivity_ViewBinding {

    private AlienUnionActivity_V2 target;

    public AlienUnionActivity_V2_ViewBinding(AlienUnionActivity_V2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlienUnionActivity_V2_ViewBinding(AlienUnionActivity_V2 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.ic_alien_union = Utils.findRequiredViewAsType(source, R.id.ic_alien_union, "field 'ic_alien_union'", ImageView.class);
        target.tv_alien_union = Utils.findRequiredViewAsType(source, R.id.tv_alien_union, "field 'tv_alien_union'", TextView.class);
        target.alien_union_titles = Utils.findRequiredViewAsType(source, R.id.alien_union_titles, "field 'alien_union_titles'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AlienUnionActivity_V2 target = this.target;
        // Unbinding works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.ic_alien_union = null;
        target.tv_alien_union = null;
        target.alien_union_titles = null;

        // The base toolbar bindings are released only after this class's fields.
        super.unbind();
    }
}

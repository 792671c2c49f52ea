/*
 * Connects the address editor screen's views to fields of the activity and sends clicks on the
 * region row, the default toggle and the confirm button to the activity's one onViewClicked(View)
 * handler. The constructor finds each view by id under the source view and stores it in the
 * activity. It also keeps the three clickable views in its own fields so unbind can detach their
 * listeners. unbind clears everything in that order and then defers to the superclass; a second
 * call throws.
 */
package com.elratix.elratix.view.activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class EditorAddressActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private EditorAddressActivity activity;
    private View regionRlView;
    private View defaultView;
    private View okView;

    public EditorAddressActivity_ViewBinding(EditorAddressActivity activity) {
        // The window's decor view is the lookup root, so every id below must exist in the
        // activity's current content view.
        this(activity, activity.getWindow().getDecorView());
    }

    public EditorAddressActivity_ViewBinding(final EditorAddressActivity activity, View source) {
        // The superclass constructor runs before any of this class's lookups.
        super(activity, source);

        this.activity = activity;

        activity.addressAddUsername = Utils.findRequiredViewAsType(source, R.id.address_add_username, "field 'addressAddUsername'", EditText.class);
        activity.addressAddUserphone = Utils.findRequiredViewAsType(source, R.id.address_add_userphone, "field 'addressAddUserphone'", EditText.class);
        activity.addressAddUserRegion = Utils.findRequiredViewAsType(source, R.id.address_add_user_region, "field 'addressAddUserRegion'", TextView.class);
        View view;
        // The view is fetched once as a plain View so it can be cast into the field and also keep
        // the listener; a missing id makes findRequiredView throw rather than return null.
        view = Utils.findRequiredView(source, R.id.address_add_user_region_rl, "field 'addressAddUserRegionRl' and method 'onViewClicked'");
        activity.addressAddUserRegionRl = Utils.castView(view, R.id.address_add_user_region_rl, "field 'addressAddUserRegionRl'", LinearLayout.class);
        regionRlView = view;
        // DebouncingOnClickListener ignores clicks that follow another too quickly; each of the
        // three listeners passes the clicked view, so onViewClicked tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.addressAddDetailsAddress = Utils.findRequiredViewAsType(source, R.id.address_add_details_address, "field 'addressAddDetailsAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.address_add_default, "field 'addressAddDefault' and method 'onViewClicked'");
        activity.addressAddDefault = Utils.castView(view, R.id.address_add_default, "field 'addressAddDefault'", ImageView.class);
        defaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_add_ok, "field 'addressAddOk' and method 'onViewClicked'");
        activity.addressAddOk = Utils.castView(view, R.id.address_add_ok, "field 'addressAddOk'", Button.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditorAddressActivity activity = this.activity;
        // A null activity means unbind already ran, so repeated calls fail loudly instead of doing
        // nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.addressAddUsername = null;
        activity.addressAddUserphone = null;
        activity.addressAddUserRegion = null;
        activity.addressAddUserRegionRl = null;
        activity.addressAddDetailsAddress = null;
        activity.addressAddDefault = null;
        activity.addressAddOk = null;
        // Listeners are removed before the references are dropped so the views no longer call into
        // the activity after unbinding.
        regionRlView.setOnClickListener(null);
        regionRlView = null;
        defaultView.setOnClickListener(null);
        defaultView = null;
        okView.setOnClickListener(null);
        okView = null;

        // Superclass unbinding comes last, after this class has cleared its own fields.
        super.unbind();
    }
}

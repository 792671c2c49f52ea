/*
 * Binds the address-entry screen's views into its fields and sends clicks on three of them, the
 * region row, the default toggle and the confirm button, to the single onViewClicked handler. The
 * constructor resolves each view from the source tree, failing if a required id is missing. It
 * keeps the clickable views so unbind can detach their listeners. unbind clears the target's
 * fields and listeners, then the base class bindings, and may run only once.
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

public class AddAddressActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private AddAddressActivity target;

    private View userRegionRlView;

    private View defaultView;

    private View okView;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the window's decor view as root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        // The base binding handles the inherited toolbar views first.
        super(target, source);

        this.target = target;

        View view;
        target.addressAddUsername = Utils.findRequiredViewAsType(source, R.id.address_add_username, "field 'addressAddUsername'", EditText.class);
        target.addressAddUserphone = Utils.findRequiredViewAsType(source, R.id.address_add_userphone, "field 'addressAddUserphone'", EditText.class);
        target.addressAddUserRegion = Utils.findRequiredViewAsType(source, R.id.address_add_user_region, "field 'addressAddUserRegion'", TextView.class);
        // A view with both a field and a click handler is fetched once, cast for the field, and
        // kept in a member so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.address_add_user_region_rl, "field 'addressAddUserRegionRl' and method 'onViewClicked'");
        target.addressAddUserRegionRl = Utils.castView(view, R.id.address_add_user_region_rl, "field 'addressAddUserRegionRl'", LinearLayout.class);
        userRegionRlView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so the passed view is the only way to
                // tell which one was clicked.
                target.onViewClicked(v);
            }
        });
        target.addressAddDetailsAddress = Utils.findRequiredViewAsType(source, R.id.address_add_details_address, "field 'addressAddDetailsAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.address_add_default, "field 'addressAddDefault' and method 'onViewClicked'");
        target.addressAddDefault = Utils.castView(view, R.id.address_add_default, "field 'addressAddDefault'", ImageView.class);
        defaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_add_ok, "field 'addressAddOk' and method 'onViewClicked'");
        target.addressAddOk = Utils.castView(view, R.id.address_add_ok, "field 'addressAddOk'", Button.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to these views.
        target.addressAddUsername = null;
        target.addressAddUserphone = null;
        target.addressAddUserRegion = null;
        target.addressAddUserRegionRl = null;
        target.addressAddDetailsAddress = null;
        target.addressAddDefault = null;
        target.addressAddOk = null;

        // The anonymous listeners hold the target, so each is removed before its view reference is
        // dropped; left in place, they would keep the activity reachable from the views.
        userRegionRlView.setOnClickListener(null);
        userRegionRlView = null;
        defaultView.setOnClickListener(null);
        defaultView = null;
        okView.setOnClickListener(null);
        okView = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}

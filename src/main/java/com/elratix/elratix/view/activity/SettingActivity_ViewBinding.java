/*
 * Connects SettingActivity's fields and click handling to views under a given root, which is the
 * window's decor view by default. Each clickable row is looked up, cast and stored on the
 * activity, kept in a private field here, and given a DebouncingOnClickListener that forwards to
 * onViewClicked. The version and cache labels are bound without listeners, while setting_download
 * gets a listener but no field. unbind reverses this: it clears the activity's fields, removes
 * each listener and then calls the parent binding; a second call throws.
 */
package com.elratix.elratix.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
     * detected.
     */
    private SettingActivity target;

    /**
     * Each of these nine holds a view that received a click listener, so unbind can remove it;
     * downloadView has no matching field on the activity.
     */
    private View aboutView;
    private View suggestionView;
    private View checkView;
    private View exitView;
    private View protocolView;
    private View userView;
    private View logoutView;
    private View clearView;
    private View downloadView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The parent binding is constructed first, and unbind calls super.unbind last, mirroring
        // that order.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing, and castView
        // throws if the view has another type, so a layout change fails with an error naming the
        // field.
        view = Utils.findRequiredView(source, R.id.setting_about, "field 'settingAbout' and method 'onViewClicked'");
        target.settingAbout = Utils.castView(view, R.id.setting_about, "field 'settingAbout'", TextView.class);
        aboutView = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous click has been
        // released on the main thread, so a quick double tap across these rows reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_suggestion, "field 'settingSuggestion' and method 'onViewClicked'");
        target.settingSuggestion = Utils.castView(view, R.id.setting_suggestion, "field 'settingSuggestion'", TextView.class);
        suggestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_check, "field 'settingCheck' and method 'onViewClicked'");
        target.settingCheck = Utils.castView(view, R.id.setting_check, "field 'settingCheck'", LinearLayout.class);
        checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settint_exit, "field 'settintExit' and method 'onViewClicked'");
        target.settintExit = Utils.castView(view, R.id.settint_exit, "field 'settintExit'", Button.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_protocol, "field 'settingProtocol' and method 'onViewClicked'");
        target.settingProtocol = Utils.castView(view, R.id.setting_protocol, "field 'settingProtocol'", TextView.class);
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_user, "field 'settingUser' and method 'onViewClicked'");
        target.settingUser = Utils.castView(view, R.id.setting_user, "field 'settingUser'", TextView.class);
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_logout, "field 'settingLogout' and method 'onViewClicked'");
        target.settingLogout = Utils.castView(view, R.id.setting_logout, "field 'settingLogout'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two labels are only displayed, so they are found already typed and get no listener
        // or stored view.
        target.settingCheckVersion = Utils.findRequiredViewAsType(source, R.id.setting_check_version, "field 'settingCheckVersion'", TextView.class);
        target.settingClearCache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'settingClearCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_clear, "field 'setting_clear' and method 'onViewClicked'");
        target.setting_clear = Utils.castView(view, R.id.setting_clear, "field 'setting_clear'", LinearLayout.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The download row has no field on the activity, so its description names only the method,
        // and only its view is stored for unbinding.
        view = Utils.findRequiredView(source, R.id.setting_download, "method 'onViewClicked'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingAbout = null;
        target.settingSuggestion = null;
        target.settingCheck = null;
        target.settintExit = null;
        target.settingProtocol = null;
        target.settingUser = null;
        target.settingLogout = null;
        target.settingCheckVersion = null;
        target.settingClearCache = null;
        target.setting_clear = null;

        // Listeners are removed so the views no longer call into the activity, and then each
        // reference is dropped.
        aboutView.setOnClickListener(null);
        aboutView = null;
        suggestionView.setOnClickListener(null);
        suggestionView = null;
        checkView.setOnClickListener(null);
        checkView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        userView.setOnClickListener(null);
        userView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;

        // The parent's bindings are released last, the reverse of construction.
        super.unbind();
    }
}

/*
 * Binds NewUserActivity's webview field to the newuser_webview view inside a given root, which is
 * the window's decor view by default, and clears the field on unbind.
 */
package com.elratix.elratix.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class NewUserActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private NewUserActivity target;

    public NewUserActivity_ViewBinding(NewUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewUserActivity_ViewBinding(NewUserActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not a WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.newuser_webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        NewUserActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;

        super.unbind();
    }
}

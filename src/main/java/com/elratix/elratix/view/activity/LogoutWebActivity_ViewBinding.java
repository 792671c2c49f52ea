/*
 * Connects LogoutWebActivity's logoutWebview field to the layout view with that id, on top of the
 * toolbar base binding, and clears it on unbind. unbind may run once only: a second call throws,
 * because the activity reference is already null.
 */
package com.elratix.elratix.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class LogoutWebActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private LogoutWebActivity activity;

  public LogoutWebActivity_ViewBinding(LogoutWebActivity activity) {
    // Uses the window's decor view as the root in which the view is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  public LogoutWebActivity_ViewBinding(LogoutWebActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.logoutWebview = Utils.findRequiredViewAsType(source, R.id.logout_webview, "field 'logoutWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    LogoutWebActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.logoutWebview = null;

    super.unbind();
  }
}

/*
 * Binds the drawer screen's DrawerLayout and NavigationView on top of the toolbar fields bound by
 * the parent binding, and clears both sets again on unbind.
 */
package com.elratix.elratix.view.activity.base;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.elratix.elratix.R;

public class DrawerBaseActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private DrawerBaseActivity target;

  public DrawerBaseActivity_ViewBinding(DrawerBaseActivity target) {
    // Looks views up from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DrawerBaseActivity_ViewBinding(DrawerBaseActivity target, View source) {
    // The parent binds the toolbar fields from the same source first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.base_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nv_menu, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    DrawerBaseActivity target = this.target;
    // A second unbind fails at once, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mNavigationView = null;

    // This class's fields are nulled before the parent clears the toolbar fields.
    super.unbind();
  }
}

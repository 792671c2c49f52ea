/*
 * Binds FlipHaapShareWebActivity's three annotated views and its back-button click for
 * ButterKnife.bind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks each id up in the given source, fails with the quoted description if a
 * view is missing or has the wrong type, and attaches a debounced listener that calls
 * onViewClicked. unbind clears every field it set and removes the listener.
 */
package com.elratix.elratix.view.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class FlipHaapShareWebActivity_ViewBinding implements Unbinder {
  private FlipHaapShareWebActivity target;

  private View backView;

  public FlipHaapShareWebActivity_ViewBinding(FlipHaapShareWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlipHaapShareWebActivity_ViewBinding(final FlipHaapShareWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flip_happy_share_back, "field 'flipHappyShareBack' and method 'onViewClicked'");
    target.flipHappyShareBack = Utils.castView(view, R.id.flip_happy_share_back, "field 'flipHappyShareBack'", ImageView.class);
    // Kept so unbind can later remove the click listener from this view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.flipHappyShareTitle = Utils.findRequiredViewAsType(source, R.id.flip_happy_share_title, "field 'flipHappyShareTitle'", TextView.class);
    target.flipHappyShareWebview = Utils.findRequiredViewAsType(source, R.id.flip_happy_share_webview, "field 'flipHappyShareWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    FlipHaapShareWebActivity target = this.target;
    // target is nulled on the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipHappyShareBack = null;
    target.flipHappyShareTitle = null;
    target.flipHappyShareWebview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

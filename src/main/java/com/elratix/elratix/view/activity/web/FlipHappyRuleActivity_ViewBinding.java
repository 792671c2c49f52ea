/*
 * Binds FlipHappyRuleActivity's web view, back button and title for ButterKnife.bind. The
 * one-argument constructor searches the window's decor view. The two-argument one looks each id up
 * in the given source, fails with the quoted description if a view is missing or has the wrong
 * type, and gives the back button a debounced listener that calls onViewClicked. unbind nulls
 * those fields and removes the listener.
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

public class FlipHappyRuleActivity_ViewBinding implements Unbinder {
  private FlipHappyRuleActivity target;

  private View backView;

  public FlipHappyRuleActivity_ViewBinding(FlipHappyRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlipHappyRuleActivity_ViewBinding(final FlipHappyRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on its own if its view is missing, so a missing web view stops binding
    // before the back listener is attached.
    target.flipHappyRuleWebview = Utils.findRequiredViewAsType(source, R.id.flip_happy_rule_webview, "field 'flipHappyRuleWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.flip_happy_rule_back, "field 'flipHappyRuleBack' and method 'onViewClicked'");
    target.flipHappyRuleBack = Utils.castView(view, R.id.flip_happy_rule_back, "field 'flipHappyRuleBack'", ImageView.class);
    // Kept so unbind can later remove the click listener from this view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.flipHappyRuleTitle = Utils.findRequiredViewAsType(source, R.id.flip_happy_rule_title, "field 'flipHappyRuleTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FlipHappyRuleActivity target = this.target;
    // target is nulled on the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipHappyRuleWebview = null;
    target.flipHappyRuleBack = null;
    target.flipHappyRuleTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

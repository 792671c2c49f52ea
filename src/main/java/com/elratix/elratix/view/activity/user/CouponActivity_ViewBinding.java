/*
 * Binds CouponActivity's four tab TextViews, its SwipeToLoadLayout and its RecyclerView from a
 * source view. Clicks on the four tabs go to onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as the source. unbind reverses all of
 * this: it clears the activity's fields and the tab click listeners, then calls the parent unbind.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class CouponActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private CouponActivity target;

  /**
   * The tab views are kept here so unbind can still remove their click listeners after the
   * activity's fields are nulled.
   */
  private View availableView;
  private View adventView;
  private View expireView;
  private View usedView;

  public CouponActivity_ViewBinding(CouponActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source view. The text names the field
    // and method that need it, for the error message.
    view = Utils.findRequiredView(source, R.id.user_coupon_available, "field 'userCouponAvailable' and method 'onViewClicked'");
    target.userCouponAvailable = Utils.castView(view, R.id.user_coupon_available, "field 'userCouponAvailable'", TextView.class);
    availableView = view;
    // doClick forwards the tapped view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_coupon_advent, "field 'userCouponAdvent' and method 'onViewClicked'");
    target.userCouponAdvent = Utils.castView(view, R.id.user_coupon_advent, "field 'userCouponAdvent'", TextView.class);
    adventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_coupon_expire, "field 'userCouponExpire' and method 'onViewClicked'");
    target.userCouponExpire = Utils.castView(view, R.id.user_coupon_expire, "field 'userCouponExpire'", TextView.class);
    expireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list views get no click listener, so unlike the tabs nothing is kept for them here.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_coupon_Used, "field 'userCouponUsed' and method 'onViewClicked'");
    target.userCouponUsed = Utils.castView(view, R.id.user_coupon_Used, "field 'userCouponUsed'", TextView.class);
    usedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCouponAvailable = null;
    target.userCouponAdvent = null;
    target.userCouponExpire = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
    target.userCouponUsed = null;

    // Listeners are removed through the views held by this class, since the activity's own fields
    // were nulled just above.
    availableView.setOnClickListener(null);
    availableView = null;
    adventView.setOnClickListener(null);
    adventView = null;
    expireView.setOnClickListener(null);
    expireView = null;
    usedView.setOnClickListener(null);
    usedView = null;

    super.unbind();
  }
}

/*
 * Connects MoneyRedEnvelopesActivityV1 to its layout and wires its commit button. The constructor
 * looks up each required view under the root, stores it in the activity's field and puts a click
 * listener on the commit view that calls onViewClicked. unbind nulls the fields, detaches that
 * listener and runs the base unbind last, and a second unbind throws.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.RiseNumberTextView;

public class MoneyRedEnvelopesActivityV1_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyRedEnvelopesActivityV1 target;

  /**
   * Kept only so unbind can remove the listener set on the commit view.
   */
  private View commitView;

  public MoneyRedEnvelopesActivityV1_ViewBinding(MoneyRedEnvelopesActivityV1 target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyRedEnvelopesActivityV1_ViewBinding(final MoneyRedEnvelopesActivityV1 target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.includeMoneyRedTime = Utils.findRequiredViewAsType(source, R.id.include_money_red_time, "field 'includeMoneyRedTime'", TextView.class);
    target.redEnvelopesConsumption = Utils.findRequiredViewAsType(source, R.id.red_envelopes_consumption, "field 'redEnvelopesConsumption'", TextView.class);
    target.redEnvelopesMoney = Utils.findRequiredViewAsType(source, R.id.red_envelopes_money, "field 'redEnvelopesMoney'", TextView.class);
    target.redEnvelopesTablayout = Utils.findRequiredViewAsType(source, R.id.red_envelopes_tablayout, "field 'redEnvelopesTablayout'", TabLayout.class);
    target.redEnvelopesViewpage = Utils.findRequiredViewAsType(source, R.id.red_envelopes_viewpage, "field 'redEnvelopesViewpage'", ViewPager.class);
    // The commit view backs both a field and a click method, so it is found once and its error
    // description names both.
    view = Utils.findRequiredView(source, R.id.red_envelopes_commit_v1, "field 'redEnvelopesFab' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.redEnvelopesFab = Utils.castView(view, R.id.red_envelopes_commit_v1, "field 'redEnvelopesFab'", TextView.class);
    commitView = view;
    // The debouncing listener filters rapid repeated taps, so they do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.redEnveNed = Utils.findRequiredViewAsType(source, R.id.red_envelopes_ned, "field 'redEnveNed'", TextView.class);
    target.includeMoneyRedShownum = Utils.findRequiredViewAsType(source, R.id.include_money_red_shownum, "field 'includeMoneyRedShownum'", RiseNumberTextView.class);
    target.moneyRootLayout = Utils.findRequiredViewAsType(source, R.id.money_root_layout, "field 'moneyRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoneyRedEnvelopesActivityV1 target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeMoneyRedTime = null;
    target.redEnvelopesConsumption = null;
    target.redEnvelopesMoney = null;
    target.redEnvelopesTablayout = null;
    target.redEnvelopesViewpage = null;
    target.redEnvelopesFab = null;
    target.redEnveNed = null;
    target.includeMoneyRedShownum = null;
    target.moneyRootLayout = null;

    // The anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity after unbind.
    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}

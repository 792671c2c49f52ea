/*
 * Butter Knife binding for the red-envelope screen. The constructor resolves each required view
 * from the root view and stores it in the activity's package-private fields. It also routes clicks
 * on the commit button to onViewClicked through a debouncing listener. unbind reverses this: it
 * clears every field and the listener, then calls the base binding's unbind, and it may run only
 * once per binding.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity_ViewBinding;
import com.elratix.elratix.view.widget.RiseNumberTextView;

public class MoneyRedEnvelopesActivity_ViewBinding extends ToolbarBaseWhiteActivity_ViewBinding {
  private MoneyRedEnvelopesActivity target;

  private View redEnvelopesCommitView;

  public MoneyRedEnvelopesActivity_ViewBinding(MoneyRedEnvelopesActivity target) {
    // Uses the activity window's decor view as the search root, so every view in the inflated
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyRedEnvelopesActivity_ViewBinding(final MoneyRedEnvelopesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.red_envelopes_commit, "field 'redEnvelopesCommit' and method 'onViewClicked'");
    target.redEnvelopesCommit = Utils.castView(view, R.id.red_envelopes_commit, "field 'redEnvelopesCommit'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    redEnvelopesCommitView = view;
    // The debouncing listener drops a rapid repeat tap, so one press triggers a single commit
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.redEnvelopesConsumption = Utils.findRequiredViewAsType(source, R.id.red_envelopes_consumption, "field 'redEnvelopesConsumption'", TextView.class);
    target.redEnvelopesMoney = Utils.findRequiredViewAsType(source, R.id.red_envelopes_money, "field 'redEnvelopesMoney'", TextView.class);
    target.redEnvelopesTablayout = Utils.findRequiredViewAsType(source, R.id.red_envelopes_tablayout, "field 'redEnvelopesTablayout'", TabLayout.class);
    target.redEnvelopesViewpage = Utils.findRequiredViewAsType(source, R.id.red_envelopes_viewpage, "field 'redEnvelopesViewpage'", ViewPager.class);
    target.includeMoneyRedShownum = Utils.findRequiredViewAsType(source, R.id.include_money_red_shownum, "field 'includeMoneyRedShownum'", RiseNumberTextView.class);
    target.includeMoneyRedTime = Utils.findRequiredViewAsType(source, R.id.include_money_red_time, "field 'includeMoneyRedTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyRedEnvelopesActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redEnvelopesCommit = null;
    target.redEnvelopesConsumption = null;
    target.redEnvelopesMoney = null;
    target.redEnvelopesTablayout = null;
    target.redEnvelopesViewpage = null;
    target.includeMoneyRedShownum = null;
    target.includeMoneyRedTime = null;

    // Detaching the listener stops the view from holding a reference to the activity after unbind.
    redEnvelopesCommitView.setOnClickListener(null);
    redEnvelopesCommitView = null;

    // Lets the toolbar base binding clear its own fields last.
    super.unbind();
  }
}

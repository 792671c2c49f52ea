/*
 * Connects MoneyRedEnvelopeCommitActivity's annotated fields to views in its layout and sends
 * submit button clicks to onViewClicked. Each lookup throws IllegalStateException, naming the
 * field, when the view is missing or of the wrong type. unbind clears the fields and the listener,
 * and may run only once.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneyRedEnvelopeCommitActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyRedEnvelopeCommitActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View viewCommitBtn;

  public MoneyRedEnvelopeCommitActivity_ViewBinding(MoneyRedEnvelopeCommitActivity target) {
    // Uses the window's decor view, so the lookups search the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyRedEnvelopeCommitActivity_ViewBinding(final MoneyRedEnvelopeCommitActivity target,
      View source) {
    // The base binding handles the toolbar activity's fields first.
    super(target, source);

    this.target = target;

    View view;
    target.redEnvelopesSum = Utils.findRequiredViewAsType(source, R.id.red_envelopes_commit_sum, "field 'redEnvelopesSum'", TextView.class);
    target.redEnvelopesMoney = Utils.findRequiredViewAsType(source, R.id.red_envelopes_commit_money, "field 'redEnvelopesMoney'", EditText.class);
    target.redEnvelopesBankName = Utils.findRequiredViewAsType(source, R.id.red_envelopes_commit_bank_name, "field 'redEnvelopesBankName'", TextView.class);
    target.redEnvelopesBankNumber = Utils.findRequiredViewAsType(source, R.id.red_envelopes_commit_bank_number, "field 'redEnvelopesBankNumber'", TextView.class);
    target.redEnvelopesBankUsername = Utils.findRequiredViewAsType(source, R.id.red_envelopes_commit_bank_username, "field 'redEnvelopesBankUsername'", TextView.class);
    target.commitFee = Utils.findRequiredViewAsType(source, R.id.red_envelopes_commit_fee, "field 'commitFee'", TextView.class);
    // One lookup backs both the commitBtn field and the click binding.
    view = Utils.findRequiredView(source, R.id.red_envelopes_commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.red_envelopes_commit_btn, "field 'commitBtn'", Button.class);
    viewCommitBtn = view;
    // The debouncing listener ignores repeat clicks until the current click has been handled, so a
    // double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoneyRedEnvelopeCommitActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redEnvelopesSum = null;
    target.redEnvelopesMoney = null;
    target.redEnvelopesBankName = null;
    target.redEnvelopesBankNumber = null;
    target.redEnvelopesBankUsername = null;
    target.commitFee = null;
    target.commitBtn = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbinding.
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;

    super.unbind();
  }
}

/*
 * Binds the shared-commit screen's amount, bank and fee views to the activity's fields, and sends
 * taps on the commit button to the activity's onViewClicked. The superclass constructor runs
 * first, so the toolbar views it binds exist before these are looked up. unbind clears this
 * class's fields and its click listener before calling super.unbind, so the teardown runs in the
 * reverse order of binding. A binding can be unbound only once, and a second call throws.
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

public class MoneySharedCommitActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneySharedCommitActivity target;

  private View commitBtnView;

  /**
   * Uses the window's decor view as the root to search, so every id below must be somewhere in the
   * activity's inflated layout.
   */
  public MoneySharedCommitActivity_ViewBinding(MoneySharedCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneySharedCommitActivity_ViewBinding(final MoneySharedCommitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sharedCommitSum = Utils.findRequiredViewAsType(source, R.id.shared_commit_sum, "field 'sharedCommitSum'", TextView.class);
    target.sharedCommitMoney = Utils.findRequiredViewAsType(source, R.id.shared_commit_money, "field 'sharedCommitMoney'", EditText.class);
    target.sharedCommitBankName = Utils.findRequiredViewAsType(source, R.id.shared_commit_bank_name, "field 'sharedCommitBankName'", TextView.class);
    target.sharedCommitBankNumber = Utils.findRequiredViewAsType(source, R.id.shared_commit_bank_number, "field 'sharedCommitBankNumber'", TextView.class);
    target.sharedCommitBankUsername = Utils.findRequiredViewAsType(source, R.id.shared_commit_bank_username, "field 'sharedCommitBankUsername'", TextView.class);
    target.commitFee = Utils.findRequiredViewAsType(source, R.id.shared_commit_fee, "field 'commitFee'", TextView.class);
    // The view is fetched untyped and then cast, because the same view serves both as a field and
    // as a click source; the untyped reference is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.shared_commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.shared_commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // The debouncing listener suppresses repeated taps in quick succession, so a double tap cannot
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoneySharedCommitActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharedCommitSum = null;
    target.sharedCommitMoney = null;
    target.sharedCommitBankName = null;
    target.sharedCommitBankNumber = null;
    target.sharedCommitBankUsername = null;
    target.commitFee = null;
    target.commitBtn = null;

    // Detaching the listener drops the anonymous class's hold on the old activity.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}

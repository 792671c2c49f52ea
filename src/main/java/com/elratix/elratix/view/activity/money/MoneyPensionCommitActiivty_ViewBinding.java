/*
 * Connects MoneyPensionCommitActiivty's annotated fields to views in its layout and routes submit
 * button clicks to onViewClicked. unbind undoes all of this. Each lookup is by resource id and
 * throws IllegalStateException, naming the field in the description string, when a view is missing
 * or has the wrong type. One binding can be cleared only once.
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

public class MoneyPensionCommitActiivty_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyPensionCommitActiivty target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View viewCommitBtn;

  public MoneyPensionCommitActiivty_ViewBinding(MoneyPensionCommitActiivty target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyPensionCommitActiivty_ViewBinding(final MoneyPensionCommitActiivty target, View source) {
    // The base binding handles the toolbar activity's own fields before this class binds the
    // screen's fields.
    super(target, source);

    this.target = target;

    View view;
    target.pensionCommitSum = Utils.findRequiredViewAsType(source, R.id.pension_commit_sum, "field 'pensionCommitSum'", TextView.class);
    target.pensionCommitPortion = Utils.findRequiredViewAsType(source, R.id.pension_commit_portion, "field 'pensionCommitPortion'", EditText.class);
    target.pensionCommitCurrentValue = Utils.findRequiredViewAsType(source, R.id.pension_commit_current_value, "field 'pensionCommitCurrentValue'", TextView.class);
    target.pensionCommitMoney = Utils.findRequiredViewAsType(source, R.id.pension_commit_money, "field 'pensionCommitMoney'", TextView.class);
    target.pensionCommitBankName = Utils.findRequiredViewAsType(source, R.id.pension_commit_bank_name, "field 'pensionCommitBankName'", TextView.class);
    target.pensionCommitBankNumber = Utils.findRequiredViewAsType(source, R.id.pension_commit_bank_number, "field 'pensionCommitBankNumber'", TextView.class);
    target.pensionCommitBankUsername = Utils.findRequiredViewAsType(source, R.id.pension_commit_bank_username, "field 'pensionCommitBankUsername'", TextView.class);
    // A single lookup serves both the field and the click binding, which is why the description
    // names both of them.
    view = Utils.findRequiredView(source, R.id.pension_commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.pension_commit_btn, "field 'commitBtn'", Button.class);
    viewCommitBtn = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread. A fast double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commitFee = Utils.findRequiredViewAsType(source, R.id.pension_commit_fee, "field 'commitFee'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyPensionCommitActiivty target = this.target;
    // A second unbind fails fast here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pensionCommitSum = null;
    target.pensionCommitPortion = null;
    target.pensionCommitCurrentValue = null;
    target.pensionCommitMoney = null;
    target.pensionCommitBankName = null;
    target.pensionCommitBankNumber = null;
    target.pensionCommitBankUsername = null;
    target.commitBtn = null;
    target.commitFee = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;

    // The base class fields are cleared last, mirroring the order used when binding.
    super.unbind();
  }
}

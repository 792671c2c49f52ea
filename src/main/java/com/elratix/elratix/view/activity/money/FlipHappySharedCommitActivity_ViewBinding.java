/*
 * Binds FlipHappySharedCommitActivity's eight views by id and sends clicks on its submit button
 * and back icon to onViewClicked. The two clickable views are kept so unbind can remove their
 * listeners. A lookup fails with the quoted field description if a view is missing or has the
 * wrong type. unbind works once only: it clears target on the first call, so a second call throws.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

/**
 * Implements Unbinder directly, with no base binding to chain to in unbind.
 */
public class FlipHappySharedCommitActivity_ViewBinding implements Unbinder {
  private FlipHappySharedCommitActivity target;

  private View commitBtnView;
  private View backView;

  public FlipHappySharedCommitActivity_ViewBinding(FlipHappySharedCommitActivity target) {
    // Looks views up under the window's decor view, so all eight ids must be in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public FlipHappySharedCommitActivity_ViewBinding(final FlipHappySharedCommitActivity target, View source) {
    this.target = target;

    target.flipHappySharedCommitSum = Utils.findRequiredViewAsType(source, R.id.flip_happy_shared_commit_sum, "field 'flipHappySharedCommitSum'", TextView.class);
    target.flipHappySharedCommitMoney = Utils.findRequiredViewAsType(source, R.id.flip_happy_shared_commit_money, "field 'flipHappySharedCommitMoney'", EditText.class);
    target.flipHappySharedCommitFee = Utils.findRequiredViewAsType(source, R.id.flip_happy_shared_commit_fee, "field 'flipHappySharedCommitFee'", TextView.class);
    target.flipHappySharedCommitBankName = Utils.findRequiredViewAsType(source, R.id.flip_happy_shared_commit_bank_name, "field 'flipHappySharedCommitBankName'", TextView.class);
    target.flipHappySharedCommitBankNumber = Utils.findRequiredViewAsType(source, R.id.flip_happy_shared_commit_bank_number, "field 'flipHappySharedCommitBankNumber'", TextView.class);
    target.flipHappySharedCommitBankUsername = Utils.findRequiredViewAsType(source, R.id.flip_happy_shared_commit_bank_username, "field 'flipHappySharedCommitBankUsername'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve as both the typed field and the
    // click source.
    View view = Utils.findRequiredView(source, R.id.flip_happy_shared_commit_btn, "field 'flipHappySharedCommitBtn' and method 'onViewClicked'");
    target.flipHappySharedCommitBtn = Utils.castView(view, R.id.flip_happy_shared_commit_btn, "field 'flipHappySharedCommitBtn'", Button.class);
    commitBtnView = view;
    // Repeat clicks are debounced. onViewClicked then tells submit and back apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_happy_shared_commit_back, "field 'flipHappySharedCommitBack' and method 'onViewClicked'");
    target.flipHappySharedCommitBack = Utils.castView(view, R.id.flip_happy_shared_commit_back, "field 'flipHappySharedCommitBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FlipHappySharedCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipHappySharedCommitSum = null;
    target.flipHappySharedCommitMoney = null;
    target.flipHappySharedCommitFee = null;
    target.flipHappySharedCommitBankName = null;
    target.flipHappySharedCommitBankNumber = null;
    target.flipHappySharedCommitBankUsername = null;
    target.flipHappySharedCommitBtn = null;
    target.flipHappySharedCommitBack = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity as well as
    // the activity's view fields.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

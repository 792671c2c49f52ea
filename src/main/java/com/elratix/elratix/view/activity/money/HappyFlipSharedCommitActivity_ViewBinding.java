/*
 * Binds the views of HappyFlipSharedCommitActivity by resource ID into the activity's fields, and
 * sends clicks on four of them (the commit button, the back image and the two tabs) to the
 * activity's onViewClicked. The constructor does all lookups and listener wiring in one pass.
 * unbind reverses it by nulling the activity's fields and detaching the four listeners. It may run
 * only once, and a second call throws. The class implements Unbinder directly, so no superclass
 * binding runs before or after it.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class HappyFlipSharedCommitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is the marker that the bindings were already cleared.
   */
  private HappyFlipSharedCommitActivity target;

  /**
   * Raw views kept only so unbind can detach their listeners after the typed target fields have
   * been nulled.
   */
  private View commitBtnView;
  private View backView;
  private View tabView;
  private View rewardTabView;

  public HappyFlipSharedCommitActivity_ViewBinding(HappyFlipSharedCommitActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HappyFlipSharedCommitActivity_ViewBinding(final HappyFlipSharedCommitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.flipHappySharedCommitSum = Utils.findRequiredViewAsType(source, R.id.happy_flip_shared_commit_sum, "field 'flipHappySharedCommitSum'", TextView.class);
    target.flipHappySharedCommitMoney = Utils.findRequiredViewAsType(source, R.id.happy_flip_shared_commit_money, "field 'flipHappySharedCommitMoney'", EditText.class);
    target.flipHappySharedCommitFee = Utils.findRequiredViewAsType(source, R.id.happy_flip_shared_commit_fee, "field 'flipHappySharedCommitFee'", TextView.class);
    target.flipHappySharedCommitBankName = Utils.findRequiredViewAsType(source, R.id.happy_flip_shared_commit_bank_name, "field 'flipHappySharedCommitBankName'", TextView.class);
    target.flipHappySharedCommitBankNumber = Utils.findRequiredViewAsType(source, R.id.happy_flip_shared_commit_bank_number, "field 'flipHappySharedCommitBankNumber'", TextView.class);
    target.flipHappySharedCommitBankUsername = Utils.findRequiredViewAsType(source, R.id.happy_flip_shared_commit_bank_username, "field 'flipHappySharedCommitBankUsername'", TextView.class);
    // The lookup and the cast are separate steps because the untyped view is also needed for the
    // listener and for commitBtnView.
    view = Utils.findRequiredView(source, R.id.happy_flip_shared_commit_btn, "field 'flipHappySharedCommitBtn' and method 'onViewClicked'");
    target.flipHappySharedCommitBtn = Utils.castView(view, R.id.happy_flip_shared_commit_btn, "field 'flipHappySharedCommitBtn'", Button.class);
    commitBtnView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, and the activity tells them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_flip_shared_commit_back, "field 'flipHappySharedCommitBack' and method 'onViewClicked'");
    target.flipHappySharedCommitBack = Utils.castView(view, R.id.happy_flip_shared_commit_back, "field 'flipHappySharedCommitBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The subscript views are bound as plain View, with no cast and no click listener.
    target.happyFlipSharedCommitSubscript = Utils.findRequiredView(source, R.id.happy_flip_shared_commit_subscript, "field 'happyFlipSharedCommitSubscript'");
    view = Utils.findRequiredView(source, R.id.happy_flip_shared_commit_tab, "field 'happyFlipSharedCommitTab' and method 'onViewClicked'");
    target.happyFlipSharedCommitTab = Utils.castView(view, R.id.happy_flip_shared_commit_tab, "field 'happyFlipSharedCommitTab'", LinearLayout.class);
    tabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.happyFlipRewardCommitSubscript = Utils.findRequiredView(source, R.id.happy_flip_reward_commit_subscript, "field 'happyFlipRewardCommitSubscript'");
    view = Utils.findRequiredView(source, R.id.happy_flip_reward_commit_tab, "field 'happyFlipRewardCommitTab' and method 'onViewClicked'");
    target.happyFlipRewardCommitTab = Utils.castView(view, R.id.happy_flip_reward_commit_tab, "field 'happyFlipRewardCommitTab'", LinearLayout.class);
    rewardTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HappyFlipSharedCommitActivity target = this.target;
    // Makes unbind single-use: the second call finds the field already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard trips even if a later step in this method throws.
    this.target = null;

    target.flipHappySharedCommitSum = null;
    target.flipHappySharedCommitMoney = null;
    target.flipHappySharedCommitFee = null;
    target.flipHappySharedCommitBankName = null;
    target.flipHappySharedCommitBankNumber = null;
    target.flipHappySharedCommitBankUsername = null;
    target.flipHappySharedCommitBtn = null;
    target.flipHappySharedCommitBack = null;
    target.happyFlipSharedCommitSubscript = null;
    target.happyFlipSharedCommitTab = null;
    target.happyFlipRewardCommitSubscript = null;
    target.happyFlipRewardCommitTab = null;

    // Detaching each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    tabView.setOnClickListener(null);
    tabView = null;
    rewardTabView.setOnClickListener(null);
    rewardTabView = null;
  }
}

/*
 * Connects seven rows of the spending screen to UserSpendingActivity.onViewClicked and disconnects
 * them on unbind. For each id the constructor finds the required view in the source tree, stores
 * it in its own field and attaches a debouncing listener that passes the tapped view on. The
 * activity's check on the view id then decides what happens. The stored fields exist so that
 * unbind can reach the same views again to remove their listeners.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserSpendingActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Non-null between construction and the first unbind; a null value marks the binding as already
   * released.
   */
  private UserSpendingActivity target;

  private View spendingRedenvelopesView;

  private View spendingCashView;

  private View fflBalanceView;

  private View spendingAliView;

  private View spendingPensionView;

  private View spendingSpiritView;

  private View spendingShareView;

  public UserSpendingActivity_ViewBinding(UserSpendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSpendingActivity_ViewBinding(final UserSpendingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // every listed row must exist, even one the activity later hides.
    view = Utils.findRequiredView(source, R.id.spending_redenvelopes, "method 'onViewClicked'");
    spendingRedenvelopesView = view;
    // After a click the debouncing listener ignores further clicks on any debounced view until the
    // main thread runs the re-enable step it posted, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spending_cash, "method 'onViewClicked'");
    spendingCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ffl_balance, "method 'onViewClicked'");
    fflBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spending_ali, "method 'onViewClicked'");
    spendingAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spending_pension, "method 'onViewClicked'");
    spendingPensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spending_spirit, "method 'onViewClicked'");
    spendingSpiritView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spending_share, "method 'onViewClicked'");
    spendingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Checked before anything is cleared, so a repeated unbind fails fast instead of calling
    // methods on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener drops the anonymous listener's reference to the activity before the
    // field is cleared.
    spendingRedenvelopesView.setOnClickListener(null);
    spendingRedenvelopesView = null;
    spendingCashView.setOnClickListener(null);
    spendingCashView = null;
    fflBalanceView.setOnClickListener(null);
    fflBalanceView = null;
    spendingAliView.setOnClickListener(null);
    spendingAliView = null;
    spendingPensionView.setOnClickListener(null);
    spendingPensionView = null;
    spendingSpiritView.setOnClickListener(null);
    spendingSpiritView = null;
    spendingShareView.setOnClickListener(null);
    spendingShareView = null;

    super.unbind();
  }
}

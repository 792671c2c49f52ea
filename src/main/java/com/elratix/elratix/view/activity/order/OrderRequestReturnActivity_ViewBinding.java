/*
 * Connects OrderRequestReturnActivity to its layout. After the toolbar base binding, the
 * constructor assigns each required view to the activity's fields. It also attaches a debouncing
 * click listener to the reason row, the commit button and the reason-picker row, and each listener
 * forwards to onViewClicked. The three clicked views are also kept here so that unbind can detach
 * their listeners while clearing the activity's fields. unbind may run only once.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderRequestReturnActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OrderRequestReturnActivity target;

  /**
   * Kept here so that unbind can remove the listener after the activity's matching field has
   * already been nulled.
   */
  private View viewRequestReturnReason;

  private View viewRequestReturnCommit;

  private View viewRequestReturnLl;

  public OrderRequestReturnActivity_ViewBinding(OrderRequestReturnActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRequestReturnActivity_ViewBinding(final OrderRequestReturnActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout that drops one of these ids fails at bind time.
    target.returnType = Utils.findRequiredViewAsType(source, R.id.request_return_type_v3, "field 'returnType'", TextView.class);
    target.returnReason = Utils.findRequiredViewAsType(source, R.id.request_return_reason_v3, "field 'returnReason'", TextView.class);
    target.rhopName = Utils.findRequiredViewAsType(source, R.id.request_return_shopping_name_v3, "field 'rhopName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.request_return_recyclerView_v3, "field 'recyclerView'", RecyclerView.class);
    target.priceContent = Utils.findRequiredViewAsType(source, R.id.request_return_price_content_v3, "field 'priceContent'", TextView.class);
    target.returnExplain = Utils.findRequiredViewAsType(source, R.id.request_return_explain_v3, "field 'returnExplain'", TextView.class);
    View view;
    // findRequiredView and castView split the lookup from the type check, so one view can both
    // fill a field and receive a click listener; either step throws if the id is missing or the
    // type differs.
    view = Utils.findRequiredView(source, R.id.request_return_reason_ll_v3, "field 'requestReturnReason' and method 'onViewClicked'");
    target.requestReturnReason = Utils.castView(view, R.id.request_return_reason_ll_v3, "field 'requestReturnReason'", LinearLayout.class);
    viewRequestReturnReason = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid repeated taps on any of the three views are filtered out before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_return_commit_v3, "field 'requestReturnCommitV3' and method 'onViewClicked'");
    target.requestReturnCommitV3 = Utils.castView(view, R.id.request_return_commit_v3, "field 'requestReturnCommitV3'", Button.class);
    viewRequestReturnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_return_ll_v3, "field 'requestReturnLlV3' and method 'onViewClicked'");
    target.requestReturnLlV3 = Utils.castView(view, R.id.request_return_ll_v3, "field 'requestReturnLlV3'", LinearLayout.class);
    viewRequestReturnLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRequestReturnActivity target = this.target;
    // Throws on a second unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnType = null;
    target.returnReason = null;
    target.rhopName = null;
    target.recyclerView = null;
    target.priceContent = null;
    target.returnExplain = null;
    target.requestReturnReason = null;
    target.requestReturnCommitV3 = null;
    target.requestReturnLlV3 = null;

    // Listeners are removed through the views saved in this class, since the activity's fields
    // were nulled just above.
    viewRequestReturnReason.setOnClickListener(null);
    viewRequestReturnReason = null;
    viewRequestReturnCommit.setOnClickListener(null);
    viewRequestReturnCommit = null;
    viewRequestReturnLl.setOnClickListener(null);
    viewRequestReturnLl = null;

    // The base binding is released last, after this class's views and listeners are cleared.
    super.unbind();
  }
}

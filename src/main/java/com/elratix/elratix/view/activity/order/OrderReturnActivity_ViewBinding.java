/*
 * Binds every view field of OrderReturnActivity from a root view and routes the courier row and
 * the commit button to onViewClicked. The one-argument constructor passes the activity window's
 * decor view as the root to the two-argument one. That constructor first lets the
 * ToolbarBaseActivity binding fill its own fields, then looks up each id here. unbind reverses
 * this: it nulls the activity fields, detaches both click listeners, then clears the superclass
 * binding, and it throws if called a second time.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderReturnActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Kept so unbind can null the activity's fields; unbind sets it to null, which marks the binding
   * as used up.
   */
  private OrderReturnActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field for the same view
   * is nulled separately.
   */
  private View orderReturnExpressNameLlView;
  private View orderReturnExpressCommitView;

  public OrderReturnActivity_ViewBinding(OrderReturnActivity target) {
    // The decor view covers the whole window, so any id in the content view set by initViews is
    // found; that layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderReturnActivity_ViewBinding(final OrderReturnActivity target, View source) {
    // The superclass binds the toolbar fields before this class binds its own.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has a
    // different type, naming the quoted field in the message.
    target.returnType = Utils.findRequiredViewAsType(source, R.id.order_return_type, "field 'returnType'", TextView.class);
    target.returnReason = Utils.findRequiredViewAsType(source, R.id.order_return_reason, "field 'returnReason'", TextView.class);
    target.shoppName = Utils.findRequiredViewAsType(source, R.id.order_return_shopping_name, "field 'shoppName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_return_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_return_price_content, "field 'orderContent'", TextView.class);
    target.returnExplain = Utils.findRequiredViewAsType(source, R.id.order_return_explain, "field 'returnExplain'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.order_return_express_name, "field 'expressName'", TextView.class);
    // Two steps are used because one view feeds both a field and a click method: findRequiredView
    // fetches it and castView checks its type.
    view = Utils.findRequiredView(source, R.id.order_return_express_name_ll, "field 'orderReturnExpressNameLl' and method 'onViewClicked'");
    target.orderReturnExpressNameLl = Utils.castView(view, R.id.order_return_express_name_ll, "field 'orderReturnExpressNameLl'", LinearLayout.class);
    orderReturnExpressNameLlView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap on the row asks for the courier list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.attention_ll = Utils.findRequiredViewAsType(source, R.id.attention_ll, "field 'attention_ll'", LinearLayout.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.order_return_express_number, "field 'expressNumber'", EditText.class);
    target.orderReturnExpressNumberLl = Utils.findRequiredViewAsType(source, R.id.order_return_express_number_ll, "field 'orderReturnExpressNumberLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_return_express_commit, "field 'orderReturnExpressCommit' and method 'onViewClicked'");
    target.orderReturnExpressCommit = Utils.castView(view, R.id.order_return_express_commit, "field 'orderReturnExpressCommit'", Button.class);
    orderReturnExpressCommitView = view;
    // The same guard on the commit button keeps a double tap from calling submitLogistics twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.order_return_reson = Utils.findRequiredViewAsType(source, R.id.order_return_reson, "field 'order_return_reson'", TextView.class);
    target.order_return_reson_ll = Utils.findRequiredViewAsType(source, R.id.order_return_reson_ll, "field 'order_return_reson_ll'", LinearLayout.class);
    target.order_return_address = Utils.findRequiredViewAsType(source, R.id.order_return_address, "field 'order_return_address'", TextView.class);
    target.order_return_phone = Utils.findRequiredViewAsType(source, R.id.order_return_phone, "field 'order_return_phone'", TextView.class);
    target.order_return_contacts = Utils.findRequiredViewAsType(source, R.id.order_return_contacts, "field 'order_return_contacts'", TextView.class);
    target.order_return_address_ll = Utils.findRequiredViewAsType(source, R.id.order_return_address_ll, "field 'order_return_address_ll'", LinearLayout.class);
    target.order_return_phone_ll = Utils.findRequiredViewAsType(source, R.id.order_return_phone_ll, "field 'order_return_phone_ll'", LinearLayout.class);
    target.order_return_contacts_ll = Utils.findRequiredViewAsType(source, R.id.order_return_contacts_ll, "field 'order_return_contacts_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderReturnActivity target = this.target;
    // A null target means unbind already ran, and the exception makes a second call fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnType = null;
    target.returnReason = null;
    target.shoppName = null;
    target.recyclerView = null;
    target.orderContent = null;
    target.returnExplain = null;
    target.expressName = null;
    target.orderReturnExpressNameLl = null;
    target.attention_ll = null;
    target.expressNumber = null;
    target.orderReturnExpressNumberLl = null;
    target.orderReturnExpressCommit = null;
    target.order_return_reson = null;
    target.order_return_reson_ll = null;
    target.order_return_address = null;
    target.order_return_phone = null;
    target.order_return_contacts = null;
    target.order_return_address_ll = null;
    target.order_return_phone_ll = null;
    target.order_return_contacts_ll = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the activity.
    orderReturnExpressNameLlView.setOnClickListener(null);
    orderReturnExpressNameLlView = null;
    orderReturnExpressCommitView.setOnClickListener(null);
    orderReturnExpressCommitView = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}

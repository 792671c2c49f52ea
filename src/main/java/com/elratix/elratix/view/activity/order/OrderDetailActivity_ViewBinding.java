/*
 * Connects OrderDetailActivity's @BindView fields and its onViewClicked handler to the views of
 * the laid-out screen, and undoes that on unbind. The constructor first lets the toolbar base
 * class bind its own views. It then finds each id in the source view, checks the view's type and
 * stores it in the matching activity field. The payment-type group, the pay button and the cancel
 * button also get a debounced click listener that forwards to onViewClicked. These three views are
 * kept in fields so unbind can detach their listeners later. unbind may run only once: it clears
 * every field it set, removes the listeners, then lets the base class do the same.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private OrderDetailActivity target;

  /**
   * Held only so unbind can remove their click listeners, because the target's fields are already
   * cleared by then.
   */
  private View payTypeRadioView;
  private View payButtonView;
  private View cancelButtonView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The base class binds the toolbar views before this class binds its own.
    super(target, source);

    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the layout or its view
    // is not of the given class.
    target.orderDetailsOrderStatusTop = Utils.findRequiredViewAsType(source, R.id.order_details_order_status_top, "field 'orderDetailsOrderStatusTop'", TextView.class);
    target.orderDetailsReceiver = Utils.findRequiredViewAsType(source, R.id.order_details_receiver, "field 'orderDetailsReceiver'", TextView.class);
    target.orderDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_details_phone, "field 'orderDetailsPhone'", TextView.class);
    target.orderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.order_details_address, "field 'orderDetailsAddress'", TextView.class);
    target.order_details_order_pay_invoice_tv = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_invoice_tv, "field 'order_details_order_pay_invoice_tv'", TextView.class);
    target.orderDetailsGoodslist = Utils.findRequiredViewAsType(source, R.id.order_details_goodslist, "field 'orderDetailsGoodslist'", RecyclerView.class);
    target.orderDetailsOrderNum = Utils.findRequiredViewAsType(source, R.id.order_details_order_num, "field 'orderDetailsOrderNum'", TextView.class);
    // One local reused for the three views that get click listeners: each is found, cast into its
    // field, kept, then wired.
    View view;
    view = Utils.findRequiredView(source, R.id.order_details_order_pay_type, "field 'payTypeRadio' and method 'onViewClicked'");
    target.payTypeRadio = Utils.castView(view, R.id.order_details_order_pay_type, "field 'payTypeRadio'", RadioGroup.class);
    payTypeRadioView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap doesn't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderPayCash = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_cash, "field 'orderPayCash'", RadioButton.class);
    target.orderPayFfl = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_ffl, "field 'orderPayFfl'", RadioButton.class);
    target.orderPayWX = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_wx, "field 'orderPayWX'", RadioButton.class);
    target.orderPayAli = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_ali, "field 'orderPayAli'", RadioButton.class);
    target.PayTypeText = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_type_text, "field 'PayTypeText'", TextView.class);
    target.orderDetailsOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_details_order_status, "field 'orderDetailsOrderStatus'", TextView.class);
    target.orderDetailsOrderTime = Utils.findRequiredViewAsType(source, R.id.order_details_order_time, "field 'orderDetailsOrderTime'", TextView.class);
    target.orderDetailsGoodsAllPrice = Utils.findRequiredViewAsType(source, R.id.order_details_goods_allPrice, "field 'orderDetailsGoodsAllPrice'", TextView.class);
    target.orderDetailsShippingCosts = Utils.findRequiredViewAsType(source, R.id.order_details_shipping_costs, "field 'orderDetailsShippingCosts'", TextView.class);
    target.orderDetailsShippingCosts_2 = Utils.findRequiredViewAsType(source, R.id.order_details_shipping_costs_2, "field 'orderDetailsShippingCosts_2'", TextView.class);
    target.orderDetailsDeduction = Utils.findRequiredViewAsType(source, R.id.order_details_deduction, "field 'orderDetailsDeduction'", TextView.class);
    target.orderDetailsPaynum = Utils.findRequiredViewAsType(source, R.id.order_details_paynum, "field 'orderDetailsPaynum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_details_pay, "field 'orderDetailsPay' and method 'onViewClicked'");
    target.orderDetailsPay = Utils.castView(view, R.id.order_details_pay, "field 'orderDetailsPay'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_cancel, "field 'orderDetailsCancel' and method 'onViewClicked'");
    target.orderDetailsCancel = Utils.castView(view, R.id.order_details_cancel, "field 'orderDetailsCancel'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderDetailsOrderPayTimeTv = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_time_tv, "field 'orderDetailsOrderPayTimeTv'", TextView.class);
    target.orderDetailsOrderPayTime = Utils.findRequiredViewAsType(source, R.id.order_details_order_pay_time, "field 'orderDetailsOrderPayTime'", TextView.class);
    target.orderDetailsAddressinfo = Utils.findRequiredViewAsType(source, R.id.order_details_addressinfo, "field 'orderDetailsAddressinfo'", RelativeLayout.class);
    target.orderDetailsForm = Utils.findRequiredViewAsType(source, R.id.order_details_form, "field 'orderDetailsForm'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.orderDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.order_details_coupon, "field 'orderDetailsCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of working on an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the check
    // above.
    this.target = null;

    target.orderDetailsOrderStatusTop = null;
    target.orderDetailsReceiver = null;
    target.orderDetailsPhone = null;
    target.orderDetailsAddress = null;
    target.order_details_order_pay_invoice_tv = null;
    target.orderDetailsGoodslist = null;
    target.orderDetailsOrderNum = null;
    target.payTypeRadio = null;
    target.orderPayCash = null;
    target.orderPayFfl = null;
    target.orderPayWX = null;
    target.orderPayAli = null;
    target.PayTypeText = null;
    target.orderDetailsOrderStatus = null;
    target.orderDetailsOrderTime = null;
    target.orderDetailsGoodsAllPrice = null;
    target.orderDetailsShippingCosts = null;
    target.orderDetailsShippingCosts_2 = null;
    target.orderDetailsDeduction = null;
    target.orderDetailsPaynum = null;
    target.orderDetailsPay = null;
    target.orderDetailsCancel = null;
    target.orderDetailsOrderPayTimeTv = null;
    target.orderDetailsOrderPayTime = null;
    target.orderDetailsAddressinfo = null;
    target.orderDetailsForm = null;
    target.textView = null;
    target.orderDetailsCoupon = null;

    // Listeners are removed through the kept view references because the target's fields were
    // nulled above.
    payTypeRadioView.setOnClickListener(null);
    payTypeRadioView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    // The base class releases the toolbar bindings last, reversing the constructor's order.
    super.unbind();
  }
}

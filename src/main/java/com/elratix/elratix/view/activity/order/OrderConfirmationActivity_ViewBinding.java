/*
 * Links OrderConfirmationActivity to its layout. The constructor finds each view id under the
 * source view, casts it to the field's type and stores it in the activity. The submit button and
 * the coupon row get debounced click listeners that forward to onViewClicked. A missing id or a
 * wrong view type throws at bind time, naming the field. unbind undoes all of this: it nulls every
 * field, removes both listeners, then lets the base binding clear its own fields; a second unbind
 * throws because target is already null.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderConfirmationActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderConfirmationActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View submitView;

  private View couponpricView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found.
   */
  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target, View source
      ) {
    // The base binding fills the toolbar activity's own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.orderConfirmationParticipate = Utils.findRequiredViewAsType(source, R.id.order_confirmation_participate, "field 'orderConfirmationParticipate'", TextView.class);
    target.orderConfirmationForm = Utils.findRequiredViewAsType(source, R.id.order_confirmation_form, "field 'orderConfirmationForm'", RecyclerView.class);
    target.orderConfirmationLogo = Utils.findRequiredViewAsType(source, R.id.order_confirmation_logo, "field 'orderConfirmationLogo'", ImageView.class);
    target.orderConfirmationShopname = Utils.findRequiredViewAsType(source, R.id.order_confirmation_shopname, "field 'orderConfirmationShopname'", TextView.class);
    target.orderConfirmationAttributes = Utils.findRequiredViewAsType(source, R.id.order_confirmation_Attributes, "field 'orderConfirmationAttributes'", TextView.class);
    target.orderConfirmationPrice = Utils.findRequiredViewAsType(source, R.id.order_confirmation_price, "field 'orderConfirmationPrice'", TextView.class);
    target.orderConfirmationNumber = Utils.findRequiredViewAsType(source, R.id.order_confirmation_number, "field 'orderConfirmationNumber'", TextView.class);
    target.orderConfirmationAlipay = Utils.findRequiredViewAsType(source, R.id.order_confirmation_alipay, "field 'orderConfirmationAlipay'", RadioButton.class);
    target.orderConfirmationCashpay = Utils.findRequiredViewAsType(source, R.id.order_confirmation_cashpay, "field 'orderConfirmationCashpay'", RadioButton.class);
    target.orderConfirmationWechatpay = Utils.findRequiredViewAsType(source, R.id.order_confirmation_wechatpay, "field 'orderConfirmationWechatpay'", RadioButton.class);
    target.orderConfirmationPaytype = Utils.findRequiredViewAsType(source, R.id.order_confirmation_paytype, "field 'orderConfirmationPaytype'", RadioGroup.class);
    target.orderConfirmationIntegral = Utils.findRequiredViewAsType(source, R.id.order_confirmation_integral, "field 'orderConfirmationIntegral'", TextView.class);
    target.orderConfirmationRemarks = Utils.findRequiredViewAsType(source, R.id.order_confirmation_remarks, "field 'orderConfirmationRemarks'", EditText.class);
    target.orderConfirmationInvoice = Utils.findRequiredViewAsType(source, R.id.order_confirmation_invoice, "field 'orderConfirmationInvoice'", Switch.class);
    target.orderConfirmationInvoicenumber = Utils.findRequiredViewAsType(source, R.id.order_confirmation_invoicenumber, "field 'orderConfirmationInvoicenumber'", EditText.class);
    target.orderConfirmationInvoiceremarks = Utils.findRequiredViewAsType(source, R.id.order_confirmation_invoiceremarks, "field 'orderConfirmationInvoiceremarks'", LinearLayout.class);
    target.orderConfirmationAmount = Utils.findRequiredViewAsType(source, R.id.order_confirmation_amount, "field 'orderConfirmationAmount'", TextView.class);
    target.orderConfirmationShipping = Utils.findRequiredViewAsType(source, R.id.order_confirmation_shipping, "field 'orderConfirmationShipping'", TextView.class);
    target.orderConfirmationService = Utils.findRequiredViewAsType(source, R.id.order_confirmation_service, "field 'orderConfirmationService'", TextView.class);
    target.orderConfirmationDeductionintegral = Utils.findRequiredViewAsType(source, R.id.order_confirmation_deductionintegral, "field 'orderConfirmationDeductionintegral'", TextView.class);
    target.orderConfirmationRealpayment = Utils.findRequiredViewAsType(source, R.id.order_confirmation_realpayment, "field 'orderConfirmationRealpayment'", TextView.class);
    // Fetched as a plain View first so that one object serves both as the field and as the click
    // source; the message names the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_confirmation_submit, "field 'orderConfirmationSubmit' and method 'onViewClicked'");
    target.orderConfirmationSubmit = Utils.castView(view, R.id.order_confirmation_submit, "field 'orderConfirmationSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops clicks that follow too closely on the previous one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderConfirmationCouponpricTitle = Utils.findRequiredViewAsType(source, R.id.order_confirmation_couponpric_title, "field 'orderConfirmationCouponpricTitle'", TextView.class);
    target.orderConfirmationCouponpricPrice = Utils.findRequiredViewAsType(source, R.id.order_confirmation_couponpric_price, "field 'orderConfirmationCouponpricPrice'", TextView.class);
    target.orderConfirmationCouponpricName = Utils.findRequiredViewAsType(source, R.id.order_confirmation_couponpric_name, "field 'orderConfirmationCouponpricName'", TextView.class);
    // The coupon row is a layout, not a button, but it gets the same debounced forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_confirmation_couponpric, "field 'orderConfirmationCouponpric' and method 'onViewClicked'");
    target.orderConfirmationCouponpric = Utils.castView(view, R.id.order_confirmation_couponpric, "field 'orderConfirmationCouponpric'", RelativeLayout.class);
    couponpricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    OrderConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released; the activity sees null fields from
    // here on.
    target.orderConfirmationParticipate = null;
    target.orderConfirmationForm = null;
    target.orderConfirmationLogo = null;
    target.orderConfirmationShopname = null;
    target.orderConfirmationAttributes = null;
    target.orderConfirmationPrice = null;
    target.orderConfirmationNumber = null;
    target.orderConfirmationAlipay = null;
    target.orderConfirmationCashpay = null;
    target.orderConfirmationWechatpay = null;
    target.orderConfirmationPaytype = null;
    target.orderConfirmationIntegral = null;
    target.orderConfirmationRemarks = null;
    target.orderConfirmationInvoice = null;
    target.orderConfirmationInvoicenumber = null;
    target.orderConfirmationInvoiceremarks = null;
    target.orderConfirmationAmount = null;
    target.orderConfirmationShipping = null;
    target.orderConfirmationService = null;
    target.orderConfirmationDeductionintegral = null;
    target.orderConfirmationRealpayment = null;
    target.orderConfirmationSubmit = null;
    target.orderConfirmationCouponpricTitle = null;
    target.orderConfirmationCouponpricPrice = null;
    target.orderConfirmationCouponpricName = null;
    target.orderConfirmationCouponpric = null;

    // Listeners are removed through the views kept by this binding, since the activity's fields
    // are already null.
    submitView.setOnClickListener(null);
    submitView = null;
    couponpricView.setOnClickListener(null);
    couponpricView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Binds the settlement screen's views into SettlementActivity's fields and sends clicks on five of
 * them to its onViewClicked; unbind undoes both. The constructor looks up each id under the given
 * root with ButterKnife's Utils, which fails on a missing or mistyped view and puts the quoted
 * field name in the error. The five clickable views are also kept here, so unbind can detach their
 * listeners after the activity's fields are cleared. The superclass binding runs first on
 * construction and last on unbind, so its toolbar bindings wrap this screen's.
 */
package com.elratix.elratix.view.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SettlementActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set in the constructor and cleared first in unbind, which is how a
   * second unbind is detected.
   */
  private SettlementActivity target;

  /**
   * Clickable views are kept apart from the activity's fields, so unbind can still reach them
   * after those fields are set to null.
   */
  private View payTypeView;

  private View invoiceView;

  private View commitView;

  private View addressInfoView;

  private View couponpricView;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    // The toolbar base binds its own views before this screen's views are looked up.
    super(target, source);

    this.target = target;

    target.settlementConsignee = Utils.findRequiredViewAsType(source, R.id.settlement_consignee, "field 'settlementConsignee'", TextView.class);
    target.settlementPhone = Utils.findRequiredViewAsType(source, R.id.settlement_phone, "field 'settlementPhone'", TextView.class);
    target.settlementAddress = Utils.findRequiredViewAsType(source, R.id.settlement_address, "field 'settlementAddress'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.settlement_recycleview, "field 'recycleview'", RecyclerView.class);
    // Fetched as a plain View first because the same view serves as the typed payType field, the
    // saved payTypeView and the click target.
    View view = Utils.findRequiredView(source, R.id.settlement_pay_type, "field 'payType' and method 'onViewClicked'");
    target.payType = Utils.castView(view, R.id.settlement_pay_type, "field 'payType'", RadioGroup.class);
    payTypeView = view;
    // Each of the five listeners passes the clicked view to the single onViewClicked, so that
    // method must tell them apart from the view it receives. DebouncingOnClickListener drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four pay options are bound only as RadioButtons; only the RadioGroup above carries a
    // click listener.
    target.payTypeAli = Utils.findRequiredViewAsType(source, R.id.settlement_pay_type_ali, "field 'payTypeAli'", RadioButton.class);
    target.settlement_pay_type_wx = Utils.findRequiredViewAsType(source, R.id.settlement_pay_type_wx, "field 'settlement_pay_type_wx'", RadioButton.class);
    target.payTypeCash = Utils.findRequiredViewAsType(source, R.id.settlement_pay_type_cash, "field 'payTypeCash'", RadioButton.class);
    target.payTypeBalance = Utils.findRequiredViewAsType(source, R.id.settlement_pay_type_balance, "field 'payTypeBalance'", RadioButton.class);
    target.settlementGoldNum = Utils.findRequiredViewAsType(source, R.id.settlement_gold_num, "field 'settlementGoldNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement_invoice, "field 'settlementInvoice' and method 'onViewClicked'");
    target.settlementInvoice = Utils.castView(view, R.id.settlement_invoice, "field 'settlementInvoice'", ImageView.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settlementGoodsNum = Utils.findRequiredViewAsType(source, R.id.settlement_goods_num, "field 'settlementGoodsNum'", TextView.class);
    target.settlementCosts = Utils.findRequiredViewAsType(source, R.id.settlement_costs, "field 'settlementCosts'", TextView.class);
    target.settlement_costs_2 = Utils.findRequiredViewAsType(source, R.id.settlement_costs_2, "field 'settlement_costs_2'", TextView.class);
    target.settlementDeductionPoint = Utils.findRequiredViewAsType(source, R.id.settlement_deduction_point, "field 'settlementDeductionPoint'", TextView.class);
    target.settlementPayAmount = Utils.findRequiredViewAsType(source, R.id.settlement_pay_amount, "field 'settlementPayAmount'", TextView.class);
    target.settlementPrompt = Utils.findRequiredViewAsType(source, R.id.settlement_prompt, "field 'settlementPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement_commit, "field 'settlementCommit' and method 'onViewClicked'");
    target.settlementCommit = Utils.castView(view, R.id.settlement_commit, "field 'settlementCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_address_info, "field 'settlementAddressInfo' and method 'onViewClicked'");
    target.settlementAddressInfo = Utils.castView(view, R.id.settlement_address_info, "field 'settlementAddressInfo'", LinearLayout.class);
    addressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Invoice text, invoice row and remark are plain fields with no listener.
    target.settlementInvoiceEt = Utils.findRequiredViewAsType(source, R.id.settlement_invoice_et, "field 'settlementInvoiceEt'", EditText.class);
    target.settlementInvoiceRl = Utils.findRequiredViewAsType(source, R.id.settlement_invoice_rl, "field 'settlementInvoiceRl'", LinearLayout.class);
    target.settlementRemark = Utils.findRequiredViewAsType(source, R.id.settlement_remark, "field 'settlementRemark'", EditText.class);
    target.settlementDeductionCouponpricTitle = Utils.findRequiredViewAsType(source, R.id.settlement_deduction_couponpric_title, "field 'settlementDeductionCouponpricTitle'", TextView.class);
    target.settlementDeductionCouponpricPrice = Utils.findRequiredViewAsType(source, R.id.settlement_deduction_couponpric_price, "field 'settlementDeductionCouponpricPrice'", TextView.class);
    target.settlementDeductionCouponpricName = Utils.findRequiredViewAsType(source, R.id.settlement_deduction_couponpric_name, "field 'settlementDeductionCouponpricName'", TextView.class);
    // Coupon row: the fifth and last clickable view, bound after its three text children.
    view = Utils.findRequiredView(source, R.id.settlement_deduction_couponpric, "field 'settlementDeductionCouponpric' and method 'onViewClicked'");
    target.settlementDeductionCouponpric = Utils.castView(view, R.id.settlement_deduction_couponpric, "field 'settlementDeductionCouponpric'", RelativeLayout.class);
    couponpricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fires on any later call.
    this.target = null;

    // Dropping each view reference lets the activity outlive its view hierarchy without holding
    // those views.
    target.settlementConsignee = null;
    target.settlementPhone = null;
    target.settlementAddress = null;
    target.recycleview = null;
    target.payType = null;
    target.payTypeAli = null;
    target.settlement_pay_type_wx = null;
    target.payTypeCash = null;
    target.payTypeBalance = null;
    target.settlementGoldNum = null;
    target.settlementInvoice = null;
    target.settlementGoodsNum = null;
    target.settlementCosts = null;
    target.settlement_costs_2 = null;
    target.settlementDeductionPoint = null;
    target.settlementPayAmount = null;
    target.settlementPrompt = null;
    target.settlementCommit = null;
    target.settlementAddressInfo = null;
    target.settlementInvoiceEt = null;
    target.settlementInvoiceRl = null;
    target.settlementRemark = null;
    target.settlementDeductionCouponpricTitle = null;
    target.settlementDeductionCouponpricPrice = null;
    target.settlementDeductionCouponpricName = null;
    target.settlementDeductionCouponpric = null;

    // Listeners are removed so the views stop holding the anonymous listeners that capture target;
    // each saved view is then dropped.
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    addressInfoView.setOnClickListener(null);
    addressInfoView = null;
    couponpricView.setOnClickListener(null);
    couponpricView = null;

    // Base bindings are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}

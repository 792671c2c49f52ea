/*
 * Connects CarPayActivity's annotated fields to the views in its layout and routes the ok and
 * cancel buttons to onViewClicked; unbind reverses all of this. Each view is looked up by id in
 * the source view, and a missing view or one of the wrong class fails at once. unbind may run only
 * once per binding.
 */
package com.elratix.elratix.view.activity.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class CarPayActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private CarPayActivity target;

  private View viewCarPayOk;

  private View viewCarPayCancel;

  public CarPayActivity_ViewBinding(CarPayActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarPayActivity_ViewBinding(final CarPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not found or the view is not of the given class; the quoted text names
    // the field in that error.
    target.carPayReceiver = Utils.findRequiredViewAsType(source, R.id.car_pay_receiver, "field 'carPayReceiver'", TextView.class);
    target.carPayPhone = Utils.findRequiredViewAsType(source, R.id.car_pay_phone, "field 'carPayPhone'", TextView.class);
    target.carPayAddress = Utils.findRequiredViewAsType(source, R.id.car_pay_address, "field 'carPayAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_pay_shoplist, "field 'recyclerView'", RecyclerView.class);
    target.carPayGoodsAllPrice = Utils.findRequiredViewAsType(source, R.id.car_pay_goods_allPrice, "field 'carPayGoodsAllPrice'", TextView.class);
    target.car_pay_shipping_costs = Utils.findRequiredViewAsType(source, R.id.car_pay_shipping_costs, "field 'car_pay_shipping_costs'", TextView.class);
    target.car_pay_shipping_costs_2 = Utils.findRequiredViewAsType(source, R.id.car_pay_shipping_costs_2, "field 'car_pay_shipping_costs_2'", TextView.class);
    target.carPayDeduction = Utils.findRequiredViewAsType(source, R.id.car_pay_deduction, "field 'carPayDeduction'", TextView.class);
    target.carPayPaynum = Utils.findRequiredViewAsType(source, R.id.car_pay_paynum, "field 'carPayPaynum'", TextView.class);
    // Fetched untyped so one lookup serves both the field cast and the listener, and kept here so
    // unbind can still reach it after the target fields are cleared.
    view = Utils.findRequiredView(source, R.id.car_pay_ok, "field 'carPayOk' and method 'onViewClicked'");
    target.carPayOk = Utils.castView(view, R.id.car_pay_ok, "field 'carPayOk'", TextView.class);
    viewCarPayOk = view;
    // The debouncing listener ignores a second click that arrives before it re-enables, so a quick
    // double tap on ok calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_pay_cancel, "field 'carPayCancel' and method 'onViewClicked'");
    target.carPayCancel = Utils.castView(view, R.id.car_pay_cancel, "field 'carPayCancel'", TextView.class);
    viewCarPayCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.car_pay_address_rl = Utils.findRequiredViewAsType(source, R.id.car_pay_address_rl, "field 'car_pay_address_rl'", LinearLayout.class);
    target.carPayForm = Utils.findRequiredViewAsType(source, R.id.car_pay_form, "field 'carPayForm'", RecyclerView.class);
    target.carPayCoupon = Utils.findRequiredViewAsType(source, R.id.car_pay_coupon, "field 'carPayCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    CarPayActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carPayReceiver = null;
    target.carPayPhone = null;
    target.carPayAddress = null;
    target.recyclerView = null;
    target.carPayGoodsAllPrice = null;
    target.car_pay_shipping_costs = null;
    target.car_pay_shipping_costs_2 = null;
    target.carPayDeduction = null;
    target.carPayPaynum = null;
    target.carPayOk = null;
    target.carPayCancel = null;
    target.car_pay_address_rl = null;
    target.carPayForm = null;
    target.carPayCoupon = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewCarPayOk.setOnClickListener(null);
    viewCarPayOk = null;
    viewCarPayCancel.setOnClickListener(null);
    viewCarPayCancel = null;

    // Superclass bindings are cleared after this class's own.
    super.unbind();
  }
}

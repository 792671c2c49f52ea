/*
 * Payment screen for one or more orders. A sticky CarPayEvent supplies the order ids,
 * CarPayPresenter loads the order, and showCarPay fills the summary views and both lists. The ok
 * button asks the presenter to choose a payment method; showPayError starts Alipay and onPayResult
 * opens the cash dialog, whose tag comes back through onEvent to trigger payWithCash. The orderIds
 * field is the state these steps share. The screen closes on cancel, a reported success, a WeChat
 * success event or any Alipay result.
 */
package com.elratix.elratix.view.activity.car;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.contract.CarPayView;
import com.elratix.elratix.model.entity.eventbus.WXPayEvent;
import com.elratix.elratix.model.entity.eventbus.car.CarPayEvent;
import com.elratix.elratix.model.entity.res.car.pay.CarPayResManager;
import com.elratix.elratix.presenter.cart.CarPayPresenter;
import com.elratix.elratix.thirdlib.alipay.AlipayHelper;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.car.ShopOrderListAdapter;
import com.elratix.elratix.view.adapter.order.EnrollInfoAdapter;
import com.elratix.elratix.view.fragment.order.CashPaymentDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarPayActivity extends ToolbarBaseActivity implements CarPayView, AlipayHelper.PayCallback {
    @BindView(R.id.car_pay_shoplist)
    RecyclerView recyclerView;
    @BindView(R.id.car_pay_receiver)
    TextView carPayReceiver;
    @BindView(R.id.car_pay_phone)
    TextView carPayPhone;
    @BindView(R.id.car_pay_address)
    TextView carPayAddress;
    @BindView(R.id.car_pay_goods_allPrice)
    TextView carPayGoodsAllPrice;
    @BindView(R.id.car_pay_shipping_costs)
    TextView car_pay_shipping_costs;
    @BindView(R.id.car_pay_shipping_costs_2)
    TextView car_pay_shipping_costs_2;
    @BindView(R.id.car_pay_deduction)
    TextView carPayDeduction;
    @BindView(R.id.car_pay_paynum)
    TextView carPayPaynum;
    @BindView(R.id.car_pay_ok)
    TextView carPayOk;
    @BindView(R.id.car_pay_cancel)
    TextView carPayCancel;
    @BindView(R.id.car_pay_address_rl)
    LinearLayout car_pay_address_rl;
    @BindView(R.id.car_pay_form)
    RecyclerView carPayForm;
    @BindView(R.id.car_pay_coupon)
    TextView carPayCoupon;

    private ShopOrderListAdapter shopAdapter;
    private CarPayPresenter presenter;
    /**
     * Set by the fromCarPay and fromAllPay events and read later by choosePayment and payWithCash,
     * so it stays null until one of those events arrives.
     */
    private String orderIds;
    private CashPaymentDialogFragment cashPayFragment;
    private CarPayActivity selfActivity;
    private EnrollInfoAdapter enrollAdapter;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_car_pay);
    }

    @Override
    protected void initView() {
        presenter = new CarPayPresenter(this);
        selfActivity=this;
        // Both lists scroll vertically with dividers; the shop list shows the order's shops, and
        // carPayForm shows enrollment entries for ticket orders.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        carPayForm.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        carPayForm.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        setCenterTitle("付款页面");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventBus() {
        EventBusHelper.register(this);
    }

    /**
     * Cancel only closes the screen; ok hands the stored orderIds and this activity to the
     * presenter's choosePayment.
     */
    @OnClick({R.id.car_pay_cancel, R.id.car_pay_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_pay_cancel:
                finish();
                break;
            case R.id.car_pay_ok:
                presenter.choosePayment(orderIds,selfActivity);
                break;
        }
    }

    @Override
    public void showCarPay(CarPayResManager carPay) {
        carPayReceiver.setText(carPay.getReceiver());
        carPayPhone.setText(carPay.getPhone());
        carPayAddress.setText(carPay.getAddress());
        carPayGoodsAllPrice.setText(carPay.getPrice());
        car_pay_shipping_costs.setText("0");
        car_pay_shipping_costs_2.setText("0");
        car_pay_shipping_costs.setText(carPay.getFreightprice());
        car_pay_shipping_costs_2.setText(carPay.getSevericeprice());
        carPayDeduction.setText(carPay.getPayDeduction());
        carPayPaynum.setText(carPay.getAllPrice());
        carPayCoupon.setText("￥"+carPay.getCouponPrice());
        // The ok button is made visible here, once order data has been shown.
        carPayOk.setVisibility(View.VISIBLE);
        // A ticket order (isTicket equal to "1") fills carPayForm with enrollment info; any other
        // value shows the address row, even if a fromAllPay event hid it earlier.
        if (carPay.getIsTicket().equals("1")) {
            enrollAdapter = new EnrollInfoAdapter(R.layout.item_enroll, carPay.getEnrollInfo());
            carPayForm.setAdapter(enrollAdapter);
        } else  {
            car_pay_address_rl.setVisibility(View.VISIBLE);
        }

        shopAdapter = new ShopOrderListAdapter(R.layout.item_car_pay_shop, carPay.getShopList());
        recyclerView.setAdapter(shopAdapter);
        // State 2 here, against 1 set when loading starts and 3 set on failure.
        getLoadLayout().setLayoutState(2);
    }

    @Override
    public void showPayError(String payInfo) {
        AlipayHelper helper = AlipayHelper.getInstance((Activity) this);
        helper.setCallback(this);
        helper.pay(payInfo);
    }

    @Override
    public void onPayResult(String orderId, String price, String balancePayType) {
        cashPayFragment = CashPaymentDialogFragment.newInstance(price, orderId, "fromCarPayWithCash",balancePayType);
        cashPayFragment.show(getSupportFragmentManager(), "paycash");
    }

    @Override
    public void showPayStatus(String resultStatus) {
        MyApplication.reloadOnReturn=true;
        ToastUtils.showShort("支付成功");
        CarPayActivity.this.finish();
    }

    @Override
    public void showPayNotice(String resultStatus) {
        CarPayActivity.this.finish();
    }

    @Override
    public void loadCarPay() {
        onDetailLoaded();
    }

    @Override
    public void onCarPayLoadFailed() {
        getLoadLayout().setLayoutState(3);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initEventBus so the destroyed activity receives no more
        // events.
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Sticky, so an event posted before this screen registers is still delivered; removing it at
     * once stops it being delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CarPayEvent event) {
        EventBusHelper.removeStickyEvent(event);
        // fromCarPay and fromAllPay both store the ids and start loading, and fromAllPay also
        // hides the address row; fromCarPayWithCash pays with the stored orderIds plus the event's
        // ids and balance pay type; any other tag is ignored.
        if ("fromCarPay".equals(event.getFrom())) {
            orderIds = event.getOrderIds();
            getLoadLayout().setLayoutState(1);
            presenter.loadOrderInfo(orderIds);
        }else if ("fromCarPayWithCash".equals(event.getFrom())) {
            showLoading("支付中...");
            presenter.payWithCash(orderIds,event.getOrderIds(), event.getBalancePayType());
        }else if ("fromAllPay".equals(event.getFrom())) {
            car_pay_address_rl.setVisibility(View.GONE);
            orderIds = event.getOrderIds();
            getLoadLayout().setLayoutState(1);
            presenter.loadOrderInfo(orderIds);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        if (event.getMsg().equals("微信支付成功")) {
            finish();
        }

    }

    @Override
    public void onResult(String resultMsg) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows one order's details and lets the user act on it according to the order's state. A sticky
 * OrderDetailEvent arrives once EventBus registration is done. It records the order number and,
 * depending on its source flag, asks OrderDetailPresenter to load the details, load logistics, or
 * pay with cash. The presenter is built with this activity as its OrderDetailView, and each
 * show...State callback fills the shared text fields through fillOrderInfo. It then swaps the
 * payment chooser for plain text, except in the unpaid state, relabels the two action buttons and
 * rebuilds the goods list. Button clicks and payment-mode changes go back to the presenter, whose
 * replies post sticky events, open other screens, start an Alipay payment or close this one.
 */
package com.elratix.elratix.view.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.presenter.order.OrderDetailPresenter;
import com.elratix.elratix.contract.OrderDetailView;
import com.elratix.elratix.model.entity.eventbus.WXPayEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1ResManager;
import com.elratix.elratix.thirdlib.alipay.AlipayHelper;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.EnrollInfoAdapter;
import com.elratix.elratix.view.adapter.order.OrderDetailAdapter;
import com.elratix.elratix.view.fragment.order.CashPaymentDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends ToolbarBaseActivity implements
        RadioGroup.OnCheckedChangeListener, OrderDetailView, AlipayHelper.PayCallback {
    /**
     * Kept after showPayCashDialog shows it under the tag "paycash" in the support fragment
     * manager.
     */
    private CashPaymentDialogFragment payCashDialog;
    @BindView(R.id.order_details_order_status_top)
    TextView orderDetailsOrderStatusTop;
    @BindView(R.id.order_details_receiver)
    TextView orderDetailsReceiver;
    @BindView(R.id.order_details_phone)
    TextView orderDetailsPhone;
    @BindView(R.id.order_details_address)
    TextView orderDetailsAddress;
    @BindView(R.id.order_details_order_pay_invoice_tv)
    TextView order_details_order_pay_invoice_tv;
    @BindView(R.id.order_details_goodslist)
    RecyclerView orderDetailsGoodslist;
    @BindView(R.id.order_details_order_num)
    TextView orderDetailsOrderNum;
    @BindView(R.id.order_details_order_pay_type)
    RadioGroup payTypeRadio;//支付方式布局
    @BindView(R.id.order_details_order_pay_cash)
    RadioButton orderPayCash;
    @BindView(R.id.order_details_order_pay_ffl)
    RadioButton orderPayFfl;
    @BindView(R.id.order_details_order_pay_wx)
    RadioButton orderPayWX;
    @BindView(R.id.order_details_order_pay_ali)
    RadioButton orderPayAli;
    @BindView(R.id.order_details_order_pay_type_text)
    TextView PayTypeText;//支付方式显示

    @BindView(R.id.order_details_order_status)
    TextView orderDetailsOrderStatus;
    @BindView(R.id.order_details_order_time)
    TextView orderDetailsOrderTime;
    @BindView(R.id.order_details_goods_allPrice)
    TextView orderDetailsGoodsAllPrice;
    @BindView(R.id.order_details_shipping_costs)
    TextView orderDetailsShippingCosts;
    @BindView(R.id.order_details_shipping_costs_2)
    TextView orderDetailsShippingCosts_2;
    @BindView(R.id.order_details_deduction)
    TextView orderDetailsDeduction;
    @BindView(R.id.order_details_paynum)
    TextView orderDetailsPaynum;
    @BindView(R.id.order_details_pay)
    TextView orderDetailsPay;
    @BindView(R.id.order_details_cancel)
    TextView orderDetailsCancel;
    @BindView(R.id.order_details_order_pay_time_tv)
    TextView orderDetailsOrderPayTimeTv;
    @BindView(R.id.order_details_order_pay_time)
    TextView orderDetailsOrderPayTime;
    @BindView(R.id.order_details_addressinfo)
    RelativeLayout orderDetailsAddressinfo;
    @BindView(R.id.order_details_form)
    RecyclerView orderDetailsForm;


    private EnrollInfoAdapter enrollAdapter;
    private OrderDetailAdapter goodsAdapter;
    private OrderDetailPresenter presenter;
    /**
     * Set by fillOrderInfo from the order shown last, and null until details arrive; payWithCash
     * and payment-mode updates send this value.
     */
    private String orderId;
    /**
     * Set only from the latest OrderDetailEvent, not from the loaded details; the cancel button
     * and onEvaluateRequestWithOrder read it.
     */
    private String orderNum;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.order_details_coupon)
    TextView orderDetailsCoupon;
    private OrderDetailV1ResManager orderDetail;

    @Override
    protected void initViews() {
        // The layout must be in place before ButterKnife.bind in onCreate looks up the @BindView
        // fields.
        setContentView(R.layout.activity_order_details);
    }

    @Override
    protected void initData() {
        setCenterTitle("订单详情");
        // Passing this as the view means the presenter's results come back through the
        // OrderDetailView callbacks below.
        presenter = new OrderDetailPresenter(this);
    }

    @Override
    protected void initPresenter() {
        // Registering delivers any pending sticky OrderDetailEvent at once, and its handler calls
        // presenter, so presenter has to exist before this runs.
        EventBusHelper.register(this);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * @param orderDetail 订单信息
     */
    @Override
    public void showOrderDetail(OrderDetailV1ResManager orderDetail) {

        // Unpaid state: this is the one state that keeps the selectable payment radio group rather
        // than plain payment text.
        fillOrderInfo(orderDetail);
        // Runs after fillOrderInfo so orderId is already set when the initial radio check reaches
        // onCheckedChanged and the presenter.
        setPayTypeVisibility(orderDetail.getPayTypeIdInt(), orderDetail.getGoodArea(), orderDetail.isGoodFflArea(),orderDetail.isGoodHappyLlfArea());

        orderDetailsPay.setText("立即支付");
        orderDetailsCancel.setText("取消订单");
        setGoodsList(orderDetail);
    }

    /**
     * @param paymentMode 支付方式
     */
    private void setPayTypeVisibility(int paymentMode, boolean isGoodArea, boolean isGoodFflArea, boolean isHappyLlfArea) {
        // Hides the read-only payment text and shows the selectable group; showPayTypeText does
        // the reverse.
        PayTypeText.setVisibility(View.GONE);
        payTypeRadio.setVisibility(View.VISIBLE);
        // The three area flags are tested in order and only the first true one applies; with none
        // true, the cash and ffl buttons keep their current visibility. The WX and Ali buttons are
        // not touched here.
        if (isGoodArea) {
            orderPayCash.setVisibility(View.VISIBLE);
            orderPayFfl.setVisibility(View.GONE);
        }else if(isGoodFflArea){
            orderPayFfl.setVisibility(View.VISIBLE);
            orderPayCash.setVisibility(View.GONE);
        }else if(isHappyLlfArea){
            orderPayFfl.setVisibility(View.GONE);
            orderPayCash.setVisibility(View.GONE);
        }
        // The listener is attached before the initial check, so checking the current mode below
        // also fires onCheckedChanged and sends that mode to the presenter.
        payTypeRadio.setOnCheckedChangeListener(this);
        // paymentMode is used as a child index, not a view id: 0 checks the group's first child, 1
        // the second. An index past the last child yields null, and the next line then throws.
        RadioButton radioButton = (RadioButton) payTypeRadio.getChildAt(paymentMode);
        radioButton.setChecked(true);

    }

    private void showPayTypeText(String payTypeText) {
        PayTypeText.setVisibility(View.VISIBLE);
        payTypeRadio.setVisibility(View.GONE);
        PayTypeText.setText(payTypeText);
    }

    private void setGoodsList(OrderDetailV1ResManager orderDetail) {
        // A new layout manager and adapter are created on every state callback, replacing the
        // previous goods list.
        orderDetailsGoodslist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodsAdapter = new OrderDetailAdapter(R.layout.item_order_shop_list, orderDetail.getOrderDetailBeanList());
        orderDetailsGoodslist.setAdapter(goodsAdapter);
    }

    private void fillOrderInfo(OrderDetailV1ResManager orderDetail) {
        // Every state callback calls this first, so orderId and orderDetail always follow the
        // order last shown.
        this.orderDetail = orderDetail;
        orderId = orderDetail.getOrderId();
        orderDetailsOrderStatusTop.setText(orderDetail.getTopTitle());
        orderDetailsReceiver.setText(orderDetail.getConsignee());
        orderDetailsPhone.setText(orderDetail.getPhone());
        orderDetailsAddress.setText(orderDetail.getAddress());
        orderDetailsCoupon.setText(orderDetail.getCouponPrice());
        orderDetailsOrderNum.setText(orderDetail.getOrderNum());
        orderDetailsOrderStatus.setText(orderDetail.getPayStatue());
        orderDetailsOrderTime.setText(orderDetail.getCreateTime());
        // An empty or missing remark shows "无" instead of a blank field.
        if (StringUtils.isNotEmpty(orderDetail.getRemark())) {
            order_details_order_pay_invoice_tv.setText(orderDetail.getRemark());
        } else {
            order_details_order_pay_invoice_tv.setText("无");
        }
        orderDetailsGoodsAllPrice.setText(orderDetail.getGoodsPrice());
        orderDetailsShippingCosts.setText(orderDetail.getFreightprice());
        orderDetailsShippingCosts_2.setText(orderDetail.getSevericeprice());
        orderDetailsDeduction.setText(orderDetail.getGoodsPoint());
        orderDetailsPaynum.setText(orderDetail.getTotalMoney());
    }

    /**
     * @param orderDetail 订单信息
     */
    @Override
    public void showDeliveryState(OrderDetailV1ResManager orderDetail) {

        // Awaiting shipment: payment is shown as text, and the cancel button is relabeled for a
        // refund request.
        fillOrderInfo(orderDetail);
        showPayTypeText(orderDetail.getpayType());
        orderDetailsPay.setText("提醒发货");
        // INVISIBLE rather than GONE hides the reminder button but keeps its space in the layout.
        orderDetailsPay.setVisibility(View.INVISIBLE);
        orderDetailsCancel.setText("申请退款");
        setGoodsList(orderDetail);
    }


    /**
     * @param orderDetail 订单信息
     */
    @Override
    public void showReceiveState(OrderDetailV1ResManager orderDetail) {

        // Shipped state: only the pay button remains, relabeled to confirm receipt.
        fillOrderInfo(orderDetail);
        showPayTypeText(orderDetail.getpayType());

        orderDetailsPay.setText("确认收货");
        orderDetailsCancel.setVisibility(View.GONE);
        setGoodsList(orderDetail);
    }

    /**
     * @param orderDetail 订单信息
     */
    @Override
    public void showAfterSaleState(OrderDetailV1ResManager orderDetail) {
        // Received state: the two buttons offer after-sale service and a review.
        fillOrderInfo(orderDetail);
        showPayTypeText(orderDetail.getpayType());

        setGoodsList(orderDetail);
        orderDetailsPay.setText("申请售后");
        orderDetailsCancel.setText(" 评  价  ");
    }

    /**
     * @param orderDetail 订单信息
     */
    @Override
    public void showEvaluatedState(OrderDetailV1ResManager orderDetail) {
        // Already reviewed: both action buttons are removed, leaving a read-only page.
        fillOrderInfo(orderDetail);
        showPayTypeText(orderDetail.getpayType());
        setGoodsList(orderDetail);
        orderDetailsPay.setVisibility(View.GONE);
        orderDetailsCancel.setVisibility(View.GONE);
    }

    @Override
    public void showEnrollInfo(List<CarPayRes.EnrollInfoBean> enrollInfoList) {
        // An empty list leaves the address block showing. A non-empty list hides it and shows the
        // enrollment rows instead.
        if (enrollInfoList.size() > 0) {
            orderDetailsAddressinfo.setVisibility(View.GONE);
            enrollAdapter = new EnrollInfoAdapter(R.layout.item_enroll, enrollInfoList);
            orderDetailsForm.setAdapter(enrollAdapter);
            orderDetailsForm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
    }

    @Override
    public void showPayTime(String tv, String time) {
        orderDetailsOrderPayTimeTv.setVisibility(View.VISIBLE);
        orderDetailsOrderPayTime.setVisibility(View.VISIBLE);
        orderDetailsOrderPayTimeTv.setText(tv);
        orderDetailsOrderPayTime.setText(time);
    }

    @Override
    public void hidePayTime() {
        orderDetailsOrderPayTimeTv.setVisibility(View.GONE);
        orderDetailsOrderPayTime.setVisibility(View.GONE);
    }

    @Override
    public void showPayCashDialog(String orderNum, String orderTotalPrice, String payTypeId) {
        // Raises the shared MyApplication.reloadOnReturn flag before handing off to the cash
        // dialog; payByThirdParty, finishAfterPay and finishWithFlag raise it too.
        MyApplication.reloadOnReturn = true;
        // The dialog receives the total, the order number, the "payDetail" source tag and the pay
        // type id.
        payCashDialog = CashPaymentDialogFragment.newInstance(orderTotalPrice, orderNum
                , "payDetail", payTypeId);
        payCashDialog.show(getSupportFragmentManager(), "paycash");
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void payByThirdParty(String orderInfo) {
        MyApplication.reloadOnReturn = true;
        // The Alipay result comes back through onResult, which closes this screen whatever the
        // result string is.
        AlipayHelper alipayHelper = AlipayHelper.getInstance(this);
        alipayHelper.setCallback(this);
        alipayHelper.pay(orderInfo);
    }

    @Override
    public void closeOnDone() {
        finish();
    }

    @Override
    public void closeOnError(String message) {
        finish();
    }

    /**
     * 发货提醒
     *
     * @param orderId  订单ID
     * @param orderNum 订单编号
     */
    @Override
    public void remindDelivery(String orderId, String orderNum) {
        // Shows a loading indicator before asking the presenter to send the shipping reminder.
        showLoading("正在提醒...");
        presenter.remindShipment(orderId, orderNum);
    }

    @Override
    public void onEvaluateRequestWithOrder(String orderId) {
        // Pairs the given orderId with the orderNum field from the last OrderDetailEvent; the
        // sticky event is posted before the screen for code 1035 is opened.
        EventBusHelper.postSticky(new OrderRequestReturnEvent(orderId, orderNum, "orderEvaluatedToRequest"));
        ActivityLauncher.jumpByCode(this, 1035, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageState is shared through MyApplication. "finish" closes this screen on resume, and it
        // is replaced with "over" so later resumes don't close it again.
        if (MyApplication.pageState.equals("finish")) {
            MyApplication.pageState = "over";
            finish();
        }
    }

    @Override
    public void onEvaluateRequest(String orderId) {
        // Same target as onEvaluateRequestWithOrder, but the event carries no order number.
        EventBusHelper.postSticky(new OrderRequestReturnEvent(orderId, "orderEvaluatedToRequest"));
        ActivityLauncher.jumpByCode(this, 1035, false);
    }

    @Override
    public void finishAfterPay() {
        MyApplication.reloadOnReturn = true;
        finish();
    }

    @Override
    public void onCommentSubmitted(String orderId) {
        // Sends two ids in this order: this.orderId from the loaded details, then the orderId
        // passed in.
        EventBusHelper.postSticky(new OrderCommentEvent(this.orderId, orderId));
        ActivityLauncher.jumpByCode(this, 1034, false);
    }

    @Override
    public void onDeliveryConfirmed(String orderNum) {
        // Passes the order number where the other callbacks pass an order id, tagged
        // "orderDelivered".
        EventBusHelper.postSticky(new OrderRequestReturnEvent(orderNum, "orderDelivered"));
        ActivityLauncher.jumpByCode(this, 1035, false);
    }

    @Override
    public void finishWithFlag() {
        MyApplication.reloadOnReturn = true;
        finish();
    }

    @Override
    public void refreshOrder() {
        // Delegates to onDetailLoaded rather than calling the presenter here.
        this.onDetailLoaded();
    }

    @Override
    public void closeOnBack() {
        finish();
    }

    /**
     * The pay-type group is bound here too, but its id matches no case below, so a click on the
     * group itself does nothing; mode changes arrive through onCheckedChanged.
     */
    @OnClick({R.id.order_details_cancel, R.id.order_details_pay,R.id.order_details_order_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_details_cancel:
                // The presenter decides the cancel button's action from orderNum.
                presenter.handleExtraAction(orderNum);
                break;
            case R.id.order_details_pay:
                presenter.handleOrderAction();
                break;
        }
    }

    /**
     * Sticky, so an event posted before this screen registers is still delivered on registration;
     * handlers run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderDetailEvent event) {
        // Recorded before dispatch so later button handlers use this event's order number.
        orderNum = event.getOrderNum();
        handleOrderEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        // Only this exact message closes the screen; any other WXPayEvent is ignored.
        if (event.getMsg().equals("微信支付成功")) {
            finish();
        }
    }


    private void handleOrderEvent(OrderDetailEvent event) {
        String flag = event.getFromFlag();
        // Coming from the order list: types "3" and "4" load logistics details, and any other type
        // loads the plain order details.
        if ("orderToDetailOrder".equals(flag)) {
            if ("3".equals(event.getType()) || "4".equals(event.getType())) {
                presenter.loadLogisticsDetail(event.getOrderNum());
            } else {
                presenter.loadOrderDetail(event.getOrderNum());
            }

        } else if ("orderDialogToDetailOrder".equals(flag)) {
            // Coming from the payment dialog: pays using the orderId of the details already shown
            // and the balance pay type carried by the event.
            showLoading("支付中...");
            presenter.payWithCash(orderId, event.getOrderNum(), event.getBalancePayType());
        } else if ("settlementToDetailOrder".equals(flag)) {
            presenter.loadOrderDetail(event.getOrderNum());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to the destroyed activity; EventBus would otherwise keep holding it
        // as a subscriber.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResult(String result) {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to a fixed payment code, sent with orderId. The initial check in
        // setPayTypeVisibility also lands here, and an unmatched id does nothing.
        switch (checkedId) {
            case R.id.order_details_order_pay_cash:
                presenter.updatePaymentMode(orderId, "4");
                break;
            case R.id.order_details_order_pay_ali:
                presenter.updatePaymentMode(orderId, "1");
                break;
            case R.id.order_details_order_pay_ffl:
                presenter.updatePaymentMode(orderId, "5");
                break;
            case R.id.order_details_order_pay_wx:
                presenter.updatePaymentMode(orderId, "2");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers through OrderDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


}

/*
 * Drives the detail screen of one order and turns its buttons into server calls through the shared
 * OrderModel. An order is loaded either by id (loadOrderDetail) or by logistics number
 * (loadLogisticsDetail). Each result is wrapped in an OrderDetailV1ResManager and kept with its
 * raw CarPayRes, then passed to updateStatusView, which works out orderStatus and picks the view
 * state. handleOrderAction and handleExtraAction branch on that saved orderStatus, so they act
 * only after a load has succeeded; before that orderStatus is null and neither does anything.
 * Payment goes through payByType to Alipay, WeChat or a cash-account password dialog, whose
 * password comes back through payWithCash.
 */
package com.elratix.elratix.presenter.order;

import android.app.Activity;
import android.view.View;

import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderDetailView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1ResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.order.OrderDetailActivity;
import com.elratix.elratix.view.widget.ConfirmDialog;
import com.elratix.elratix.wxapi.WXPayManager;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    private static final String TAG = OrderDetailPresenter.class.getSimpleName();
    private OrderModel orderModel;

    // Variables
    private OrderDetailV1ResManager orderDetail;
    private String logisticsNo;
    /**
     * The effective status code set by updateStatusView, possibly overridden by the logistics
     * state; the action handlers branch on it.
     */
    private String orderStatus;
    /**
     * True after loadLogisticsDetail and false after loadOrderDetail; only status "12" reads it,
     * to choose the receive view over the delivery view.
     */
    private boolean fromList = true;
    private String logisticState;
    /**
     * The raw record of the loaded order: the first list element after loadOrderDetail, or the
     * single record after loadLogisticsDetail. The ticket and logistics fields are read from it.
     */
    private CarPayRes orderInfo;

    public OrderDetailPresenter(OrderDetailView view) {
        super(view);
        orderModel = OrderModel.getInstance();
    }

    /**
     * Fetches the order by its id. The whole returned list goes into the manager with the flag
     * false, while only its first element is kept as orderInfo.
     */
    public void loadOrderDetail(String extraId) {


        orderModel.getUserOrderinfo2(extraId, new HttpArrayObserver<CarPayRes>() {
            @Override
            public void onNext(String message, List<CarPayRes> o) {
                handleOrderResult(message, o);
            }

            private void handleOrderResult(String message, List<CarPayRes> orderResList) {

                orderDetail = new OrderDetailV1ResManager(orderResList, false);
                orderInfo = orderResList.get(0);
                // Set before updateStatusView, because that method reads fromList for status "12".
                fromList = false;
                updateStatusView();

                // For a ticket order (isTicket "1") the enrollment info is shown as well as the
                // status view.
                String isTicket = orderInfo.getIsTicket();
                if (isTicket.equals("1")) {

                    //门票
                    view.showEnrollInfo(orderInfo.getEnrollInfo());


                }

            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }


    /**
     * Works like loadOrderDetail, but for one record looked up by logistics number, which is
     * wrapped in a one-element list with the manager flag true.
     */
    public void loadLogisticsDetail(String logisticsNo) {
        // Kept so a later receipt confirmation from the dialog sends this number. It stays null if
        // only loadOrderDetail has run; the order id is sent then.
        this.logisticsNo = logisticsNo;
        orderModel.getDetailsoflogisticssingle(logisticsNo, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleDetailResult(message, (CarPayRes) o);
            }

            public void handleDetailResult(String message, CarPayRes detail) {
                List<CarPayRes> list = new ArrayList<>();
                list.add(detail);
                orderDetail = new OrderDetailV1ResManager(list, true);
                orderInfo = detail;
                fromList = true;
                updateStatusView();

                String isTicket = orderInfo.getIsTicket();
                if (isTicket.equals("1")) {

                    //门票
                    view.showEnrollInfo(orderInfo.getEnrollInfo());

                }


            }


            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);

            }
        }, view.getLifecycleSubject());
    }


    /**
     * Starts from the manager's status code, then a non-empty logistics state overrides it: "2"
     * becomes "4" and any other value becomes "3". For example, order status "2" with
     * logisticState "1" ends as "3", showing the receive state with the pay time. Codes with no
     * branch below, such as "6", leave the view unchanged, but orderStatus still holds the code.
     */
    private void updateStatusView() {
        orderStatus = orderDetail.getOrderStatusId();


        //有物流状态时按物流状态覆盖订单状态
        logisticState = orderInfo.getLogisticState();
        if (StringUtils.isNotEmpty(logisticState)) {
            if (logisticState.equals("2")) {

                orderStatus = "4";
            } else {

                orderStatus = "3";

            }
        }




        // Each branch picks one state view and the label and time shown under it; pending payment
        // hides the time row instead.
        if ("1".equals(orderStatus)) {//待付款
            view.showOrderDetail(orderDetail);
            view.hidePayTime();
        } else if ("2".equals(orderStatus)) {
            view.showDeliveryState(orderDetail);
            view.showPayTime("支付时间：", orderDetail.getPayTime());
        } else if ("3".equals(orderStatus)) {//待收货
            view.showReceiveState(orderDetail);
            view.showPayTime("支付时间：", orderDetail.getPayTime());
        } else if ("4".equals(orderStatus)) {//待评价
            view.showAfterSaleState(orderDetail);
            view.showPayTime("收货时间：", orderDetail.getSignTime());
        } else if ("5".equals(orderStatus)) {
            view.showEvaluatedState(orderDetail);
            view.showPayTime("完成时间：", orderDetail.getOrderComplateTime());
        } else if ("12".equals(orderStatus)) //已发货
        {

            // Status "12" looks different depending on how the order was loaded: a
            // logistics-number load shows the receive state, an id load shows the delivery state.
            if (fromList) {
                view.showReceiveState(orderDetail);
                view.showPayTime("支付时间", orderDetail.getPayTime());
            } else {
                view.showDeliveryState(orderDetail);
                view.showPayTime("支付时间", orderDetail.getPayTime());
            }
        } else if ("8".equals(orderStatus)) //待发货
        {
            view.showDeliveryState(orderDetail);
            view.showPayTime("支付时间：", orderDetail.getPayTime());
        }
    }

    /**
     * Returns without a request when checkPayId reports that the chosen type matches the current
     * one. On success it sets MyApplication.reloadOnReturn.
     */
    public void updatePaymentMode(String extraId, String payTypeId) {
        if (orderDetail.checkPayId(payTypeId)) { // Payment Mode identical
            return;
        }
        orderModel.updatePaymode(extraId, payTypeId, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                ToastUtils.showShort("修改成功！");
                MyApplication.reloadOnReturn = true;
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * Pay type "1" fetches Alipay info and "2" fetches WeChat info. "4" and "5" open the cash
     * dialog with the tag "cashApp" or "cashFFL", which payWithCash later sends as payType. Any
     * other id does nothing.
     */
    public void payByType(String payTypeId, String extraId, String totalMoney) {
        LogUtil.error(payTypeId);
        if ("1".equals(payTypeId)) {
            ToastUtils.showShort("支付宝支付");
            loadPayInfo(extraId);
        } else if ("2".equals(payTypeId)) {
            ToastUtils.showShort("微信支付");
            loadWxPayInfo(extraId);
        } else if ("4".equals(payTypeId)) {
            ToastUtils.showShort("现金支付");
            view.showPayCashDialog(extraId, totalMoney, "cashApp");
        } else if ("5".equals(payTypeId)) {
            ToastUtils.showShort("翻翻乐现金支付");
            view.showPayCashDialog(extraId, totalMoney, "cashFFL");
        }
    }

    /**
     * 支付宝支付
     */
    public void loadPayInfo(String 订单id) {


        // The server's pay-info string is handed to the view's payByThirdParty.
        orderModel.appShowPayInfo(订单id, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String payInfo) {
                view.payByThirdParty(payInfo);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 微信支付
     */
    private void loadWxPayInfo(String 订单id) {
        orderModel.appShowWXPayInfo(订单id, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (WXPayRES) o);
            }

            public void handleResult(String message, WXPayRES payInfo) {
                // The view is cast to Activity here, so WeChat payment requires the view to be an
                // Activity.
                WXPayManager.getInstance().pay((Activity) view, payInfo);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * The password is checked locally first: if it is empty or shorter than 6 characters, the
     * method toasts and refreshes without a server call. Every outcome refreshes the order, and
     * only success also closes the screen.
     */
    public void payWithCash(String extraId, String password, String payType) {
        if (!StringUtils.isNotEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            view.refreshOrder();
            return;
        }
        if (password.length() < 6) {
            view.refreshOrder();
            ToastUtils.showShort("密码至少6位");
            return;
        }
        orderModel.payOrderWithCash(extraId, password, payType, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                view.refreshOrder();
                ToastUtils.showShort("支付成功");
                view.closeOnDone();
            }

            @Override
            public void onError(int code, String message) {
                view.refreshOrder();
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    public void handleOrderAction() {
        if ("1".equals(orderStatus))  //1待付款
        {
            ToastUtils.showShort("立即支付");
            // For goods-area orders, the first character of the goods price string is dropped
            // before it is parsed. A value of zero or less stops payment with an error toast.
            if (orderDetail.getGoodArea() && StringUtils.toDouble(orderDetail.getPayGoodsPrice()
                    .substring(1)) <= 0) { // Goods Area & goods money not above zero. Abnormal.
                ToastUtils.showShort("订单异常");
                return;
            }
            // The server order check must pass before paying; its returned list is ignored, and
            // onNext calls payByType with the saved pay type, order id and total.
            orderModel.checkOrder(orderDetail.getOrderId(), new HttpArrayObserver<OrderCheckRes>() {
                @Override
                public void onNext(String message, List<OrderCheckRes> o) {

                    payByType(orderDetail.getPayTypeId(), orderDetail.getOrderId(), orderDetail.getTotalMoneyNumber());
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.showShort(message);
                }
            }, view.getLifecycleSubject());
        } else if ("2".equals(orderStatus)) {//待发货
            ToastUtils.showShort("提醒发货");
            // Status "2" only hands the order number and vendor id to the view; remindShipment is
            // the method that posts the reminder.
            view.remindDelivery(orderDetail.getOrderNum(),orderDetail.getVendorid());
        } else if ("3".equals(orderStatus)) {//待收货

            // The view is cast to OrderDetailActivity so it can host the dialog.
            final ConfirmDialog dialog = new ConfirmDialog((OrderDetailActivity) view);
            dialog.setMessage("是否确认收货");
            dialog.setTitle("提示");
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the logistics number saved by loadLogisticsDetail, or the order id when
                    // the order was loaded by id. The status "12" branch below repeats this dialog.
                    confirmReceipt(logisticsNo != null ? logisticsNo : orderDetail.getOrderId(), orderDetail.getOrderNum());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if ("4".equals(orderStatus)) { //待评论

            // In status "4", a returnstate of "2" blocks the return with a message about the 7-day
            // period; any other value starts the return request.
            if (orderDetail.getReturnstate().equals("2")) {


                ToastUtils.showShort("已过7天无理由退换期");

            } else {
                ToastUtils.showShort("申请退货");
                view.onEvaluateRequestWithOrder(orderDetail.getOrderId());

            }

        } else if ("5".equals(orderStatus)) { //已完成
            ToastUtils.showShort("查看详情");
            view.onEvaluateRequest(orderDetail.getOrderId());
        } else if ("12".equals(orderStatus)) { //已发货
            // Status "12" shows the same receipt-confirmation dialog as status "3".
            final ConfirmDialog dialog = new ConfirmDialog((OrderDetailActivity) view);
            dialog.setMessage("是否确认收货");
            dialog.setTitle("提示");
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmReceipt(logisticsNo != null ? logisticsNo : orderDetail.getOrderId(), orderDetail.getOrderNum());
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    //确认收货
    private void confirmReceipt(String 订单详情id, String orderNum) {
        orderModel.updateConfirmReceipt(订单详情id, orderNum, new HttpObserver() {

            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                view.finishAfterPay();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * Handles the secondary button. The argument s is used only in status "4", where it is passed
     * as the comment. Statuses "2" and "12" both call onDeliveryConfirmed, "3" passes the order id
     * to showMessage, and "5" does nothing.
     */
    public void handleExtraAction(String s) {
        if ("1".equals(orderStatus)) {//待付款
            ToastUtils.showShort("取消支付");
            cancelOrder(orderDetail.getOrderId());
        } else if ("2".equals(orderStatus)) {//待发货
            view.onDeliveryConfirmed(orderDetail.getOrderId());
        } else if ("3".equals(orderStatus)) {//待收货
            ToastUtils.showShort("查看物流");
            view.showMessage(orderDetail.getOrderId());
        } else if ("4".equals(orderStatus)) {//待评价
            // Any exception thrown by the view while handling the comment is caught and shown as a
            // generic toast.
            try {

                ToastUtils.showShort("评论");
                view.onCommentSubmitted(s);
            } catch (Exception e) {
                ToastUtils.showShort("出现异常");
            }
        } else if ("5".equals(orderStatus)) { //已完成

        } else if ("12".equals(orderStatus)) { //已发货
            view.onDeliveryConfirmed(orderDetail.getOrderId());
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        orderModel.cancellationOfOrder(orderId, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                view.finishWithFlag();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    //提醒发货

        public void remindShipment(String orderNum, String vendorId) {
            // The order is refreshed whatever the outcome. On error, only the server's "already
            // reminded today" message is toasted; other errors are silent.
            orderModel.postMobileMessage(orderNum, vendorId, new HttpObserver() {
                @Override
                public void onNext(String message, Object o) {
                    handleResult(message, (String) o);
                }

                public void handleResult(String message, String result) {
                    view.refreshOrder();
                    ToastUtils.showShort("提醒成功");
                }

                @Override
                public void onError(int code, String message) {
                    view.refreshOrder();
                    if ("今日已提醒发货".equals( message)){
                        ToastUtils.showShort("今日已提醒发货");
                    }
                }
            }, view.getLifecycleSubject());
        }
}

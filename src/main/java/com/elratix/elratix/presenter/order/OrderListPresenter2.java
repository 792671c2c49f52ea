/*
 * Backs the tabbed order list: loadOrdersByTab maps tab index 0–4 to one of five list requests
 * (unpaid, to deliver, to receive, to evaluate, returns), and each request feeds its own view
 * method. Every list-load failure goes through handleLoadError, which tells an empty result apart
 * from other errors by the server's message text. The other public methods act on a single order
 * from a list, covering the order check, Alipay, WeChat and cash payment, receipt confirmation,
 * cancellation and shipment reminders. Each is one OrderModel call whose result is reported back
 * through the view, bound to the view's lifecycle subject.
 */
package com.elratix.elratix.presenter.order;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderListView2;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.wxapi.WXPayManager;

import java.util.List;

public class OrderListPresenter2 extends BasePresenter<OrderListView2> {
    private static final String TAG = OrderListPresenter2.class.getSimpleName();
    private OrderModel orderModel;

    public OrderListPresenter2(OrderListView2 view) {
        super(view);
        orderModel = OrderModel.getInstance();
    }

    /**
     * Tab indexes outside 0–4 load nothing and leave the view as it is.
     */
    public void loadOrdersByTab(int tab) {
        switch (tab) {
            case 0:
                loadUnpaidOrders();
                break;
            case 1:
                loadDeliveredOrders();
                break;
            case 2:
                loadReceivedOrders();
                break;
            case 3:
                loadEvaluatedOrders();
                break;
            case 4:
                loadReturnOrders();
                break;
            default:
                break;
        }
    }

    /**
     * 订单检查
     */
    public void showPaymentInfo(String orderId, OrderPaymentInfoRes paymentInfo) {
        orderModel.checkOrder(orderId, new HttpArrayObserver<OrderCheckRes>() {
            @Override
            public void onNext(String message, List<OrderCheckRes> o) {
                view.onOrderChecked(null, paymentInfo);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }


    /**
     * 退货
     */
    private void loadReturnOrders() {
        LogUtil.error("退换");
        orderModel.getMyOrderList_5(new HttpArrayObserver<OrderRequestReturnRes>() {
            @Override
            public void onNext(String message, List<OrderRequestReturnRes> o) {


                view.showReturns(o);
            }

            @Override
            public void onError(int code, String message) {
                handleLoadError(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 评价
     */
    private void loadEvaluatedOrders() {
        LogUtil.error("建议");
        orderModel.getMyOrderList_4("", new HttpArrayObserver<OrderEvaluatedRes>() {
            @Override
            public void onNext(String message, List<OrderEvaluatedRes> o) {
                LogUtil.error(o.toString());
                view.showEvaluated(o);
            }

            @Override
            public void onError(int code, String message) {
                handleLoadError(message);
            }
        }, view.getLifecycleSubject());


    }

    /**
     * 订单 待收货
     */
    private void loadReceivedOrders() {
        LogUtil.error("待收货");
        orderModel.getMyOrderList_3("", new HttpArrayObserver<OrderReceivedRes>() {
            @Override
            public void onNext(String message, List<OrderReceivedRes> o) {
                view.showReceived(o);
            }

            @Override
            public void onError(int code, String message) {
                handleLoadError(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * Only the exact message "数据为空" shows the empty state; any other error just hides the refresh
     * indicator, with no toast.
     */
    private void handleLoadError(String message) {
        if ("数据为空".equals(message)) {
            view.showEmpty();
        } else {
            view.hideRefresh();
        }
    }

    /**
     * 订单列表 待发货
     */
    private void loadDeliveredOrders() {
        LogUtil.error("待发货");
        orderModel.getMyOrderList_2(new HttpArrayObserver<OrderDeliveredRes>() {
            @Override
            public void onNext(String message, List<OrderDeliveredRes> o) {
                view.showDelivered(o);
            }

            @Override
            public void onError(int code, String message) {
                handleLoadError(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 订单列表 未付款
     */
    private void loadUnpaidOrders() {
        LogUtil.error("待付款");
        orderModel.getMyOrderList_1(new HttpArrayObserver<OrderPaymentInfoRes>() {
            @Override
            public void onNext(String message, List<OrderPaymentInfoRes> o) {
                view.showPaymentInfo(o);
            }

            @Override
            public void onError(int code, String message) {
                handleLoadError(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * Type "1" fetches Alipay info and "4" and "5" open the cash dialog with the tag "cashApp" or
     * "cashFFL". For WeChat, "2" sets MyApplication.reloadOnReturn before the request and pays
     * through the activity passed in. Any other id does nothing.
     */
    public void payByType(String payTypeId, String extraId, String totalMoney, FragmentActivity activity) {
        if ("1".equals(payTypeId)) {
            ToastUtils.showShort("支付宝支付");
            loadPayInfo(extraId);
        } else if ("2".equals(payTypeId)) {
            ToastUtils.showShort("微信支付");
            MyApplication.reloadOnReturn = true;
            payWithWeChat(activity,extraId);
        } else if ("4".equals(payTypeId)) {
            ToastUtils.showShort("现金账户");
            view.showCashPayment(extraId, totalMoney, "cashApp");
        } else if ("5".equals(payTypeId)) {
            ToastUtils.showShort("翻翻乐现金账户");
            view.showCashPayment(extraId, totalMoney, "cashFFL");
        }
    }

    /**
     * 现金支付
     */
    public void payWithCash(String extraId, String password, String payType) {
        // If the password is empty or shorter than 6 characters, the method toasts and dismisses
        // the dialog without sending a request.
        if (!StringUtils.isNotEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            view.dismissCashDialog();
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showShort("密码至少6位");
            view.dismissCashDialog();
            return;
        }
        orderModel.payOrderWithCash(extraId, password, payType, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                // On success the server's result string itself is toasted, then the list is
                // refreshed and the dialog closed.
                ToastUtils.showShort(result);
                view.refreshOrders();
                view.dismissCashDialog();
            }

            @Override
            public void onError(int code, String message) {
                // A failure closes the dialog and shows the reason, with no refresh.
                ToastUtils.showShort(message);
                view.dismissCashDialog();
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 支付宝支付
     */
    public void loadPayInfo(String 订单id) {
        orderModel.appShowPayInfo(订单id, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String payInfo) {
                // The Alipay pay-info string is delivered to the view through showMessage.
                view.showMessage(payInfo);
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
    public void payWithWeChat(final Activity activity, String 订单id) {
        // The activity is captured by the observer and used only when the WeChat pay info arrives.
        orderModel.appShowWXPayInfo(订单id, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (WXPayRES) o);
            }

            public void handleResult(String message, WXPayRES payInfo) {
                WXPayManager.getInstance().pay(activity, payInfo);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    //确认收货
    public void confirmReceipt(String 订单详情id, String orderNum) {
        orderModel.updateConfirmReceipt(订单详情id, orderNum, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                ToastUtils.showShort("确认收货成功");
                // Success toasts and calls showRefreshing on the view; failure only toasts the
                // server message.
                view.showRefreshing();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        orderModel.cancellationOfOrder(orderId, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                // Success is reported through showCancelSuccess, and failure through a toast of
                // the server message.
                view.showCancelSuccess();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getLifecycleSubject());
    }

    //提醒发货
    public void remindShipment(String orderNum, String vendorId) {
        // A successful reminder is reported through view.showError with a fixed text. On error,
        // only the "already reminded today" message is passed on and other errors are silent.
        // Unlike payWithCash, no refresh happens either way.
        orderModel.postMobileMessage(orderNum, vendorId, new HttpObserver() {
            @Override
            public void onNext(String message, Object o) {
                handleResult(message, (String) o);
            }

            public void handleResult(String message, String result) {
                view.showError("提醒发货");
            }

            @Override
            public void onError(int code, String message) {
                if ("今日已提醒发货".equals(message)) {
                    view.showError(message);
                }
            }
        }, view.getLifecycleSubject());
    }
}

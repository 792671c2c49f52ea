/*
 * Drives the order payment screen. loadOrderInfo fetches the order and keeps it in
 * carPayResManager, and choosePayment then picks a payment route from the order's order type or
 * pay type. WeChat and Alipay choices fetch pay data from OrderModel and hand it on. Balance
 * choices go back to the view through onPayResult, and cash payments are sent by payWithCash. When
 * a cash payment fails with a message that is not in the known list, checkOrderStatus reads the
 * order again to learn the real result, retrying on request errors with the shared
 * statusQueryFailures counter. Every request is tied to the view's lifecycle subject.
 */
package com.elratix.elratix.presenter.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.car.pay.CarPayResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CarPayView;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.car.CarPayActivity;
import com.elratix.elratix.view.widget.ConfirmDialog;
import com.elratix.elratix.wxapi.WXPayManager;

import java.util.List;

public class CarPayPresenter extends BasePresenter<CarPayView> {
    private OrderModel orderModel;
    /**
     * Holds the last loaded order. It is set only by loadOrderInfo and is read by choosePayment,
     * payWithCash and checkOrderStatus, so those calls must come after a successful load.
     */
    private CarPayResManager carPayResManager;
    /** Failed order status queries in a row; checkOrderStatus gives up after three. */
    private int statusQueryFailures;
    public CarPayPresenter(CarPayView view) {
        super(view);
        orderModel= OrderModel.getInstance();
    }
    /**
     * Fetches the order by id. On success it wraps the returned list in a new CarPayResManager,
     * replacing any earlier one, and shows it. On failure it only tells the view, so any previous
     * manager stays in place.
     */
    public void loadOrderInfo(String orderId){
        orderModel.getUserOrderinfo2(orderId, new HttpArrayObserver<CarPayRes>() {
            @Override
            public void onNext(String msg, List<CarPayRes> result) {
                carPayResManager=new CarPayResManager(result);
                view.showCarPay(carPayResManager);
            }

            @Override
            public void onError(int code, String msg) {
                view.onCarPayLoadFailed();
            }
        },view.getLifecycleSubject());
    }
    /**
     * Branches on the order type first. Types "1" and "4" open a dialog where the user picks a
     * method, with the balance row shown for "1" and the 翻翻乐 row for "4". Any other type pays at
     * once by the stored pay type: "1" goes to Alipay, "2" to WeChat, "4" and "5" go to the view
     * as cashApp or cashFFL, and any other value does nothing.
     */
    public void choosePayment(final String orderId, final CarPayActivity activity){
        final String payTypeId=carPayResManager.getPayType();
        String orderTypeId=carPayResManager.getOrderType();
        // The price is captured here, so the dialog callbacks below report the price as it was
        // when the dialog opened.
        final String currentPrice = carPayResManager.getAllPrice();
        if("1".equals(orderTypeId)||"4".equals(orderTypeId)){//现金账户支付,翻翻乐支付
            //弹出弹窗
            final ConfirmDialog confirmDialog=new ConfirmDialog(activity);
            // Reuses the camera-permission dialog layout and relabels its four rows as payment
            // choices.
            View dialogView= LayoutInflater.from(activity).inflate(R.layout.dialog_permission_camera,null);
           final TextView alipay= (TextView) dialogView.findViewById(R.id.dialog_camera);
            final  TextView wechat= (TextView) dialogView.findViewById(R.id.dialog_photo);
            final  TextView balance= (TextView) dialogView.findViewById(R.id.dialog_photo2);
            final TextView fanfanle= (TextView) dialogView.findViewById(R.id.dialog_photo3);
            TextView cancel= (TextView) dialogView.findViewById(R.id.dialog_cancel);
            alipay.setText("支付宝支付");
            wechat.setText("微信支付");
            wechat.setVisibility(View.VISIBLE);
            balance.setText("余额支付");
            fanfanle.setText("翻翻乐余额");
            if("1".equals(orderTypeId)){
                balance.setVisibility(View.VISIBLE);
                fanfanle.setVisibility(View.GONE);
            }else if ("4".equals(orderTypeId)){
                balance.setVisibility(View.GONE);
                fanfanle.setVisibility(View.VISIBLE);
            }
            wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("微信支付");
                    payWithWeChat(activity, orderId);
                    confirmDialog.dismiss();
                    MyApplication.reloadOnReturn = true;
                }
            });
            alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("支付宝支付");
                    payWithAlipay(orderId);
                    confirmDialog.dismiss();
                    MyApplication.reloadOnReturn = true;
                }
            });
            balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refuses the tap when the order type is "1" and the price, with its first
                    // character dropped, parses to zero or less. For example, if the text after
                    // the first character is "0.00", it parses to 0, 订单异常 is shown and the view is
                    // not called.
                    if ("1".equals(carPayResManager.getOrderType()) && StringUtils.toDouble(carPayResManager.getAllPrice().substring(1))<=0){
                        ToastUtils.showShort("订单异常");
                        return;
                    }
                    ToastUtils.showShort("现金账户");
                    // Hands the order id, the captured price and the cashApp tag to the view; no
                    // request is made here.
                    view.onPayResult(orderId, currentPrice, "cashApp");
                    confirmDialog.dismiss();
                    MyApplication.reloadOnReturn = true;
                }
            });
            fanfanle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(carPayResManager.getOrderType()) && StringUtils.toDouble(carPayResManager.getAllPrice().substring(1))<=0){
                        ToastUtils.showShort("订单异常");
                        return;
                    }
                    ToastUtils.showShort("翻翻乐现金账户");
                    view.onPayResult(orderId, currentPrice, "cashFFL");
                    confirmDialog.dismiss();
                    MyApplication.reloadOnReturn = true;
                }
            });
            // Cancel is the only button that sets MyApplication.reloadOnReturn back to false; every
            // pay choice sets it to true.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    MyApplication.reloadOnReturn = false;
                }
            });
            confirmDialog.setContentView(dialogView);
            confirmDialog.show();
        }else {
            if ("1".equals(payTypeId)) {//支付宝支付
                ToastUtils.showShort("支付宝支付");
                payWithAlipay(orderId);
            } else if ("2".equals(payTypeId)) {//微信支付
                ToastUtils.showShort("微信支付");
                payWithWeChat(activity, orderId);
            }else if("4".equals(payTypeId)){//4代表余额支付
                ToastUtils.showShort("现金账户");
                view.onPayResult(orderId, currentPrice, "cashApp");
            }else if ("5".equals(payTypeId)){//5代表翻翻乐支付
                ToastUtils.showShort("翻翻乐现金账户");
                view.onPayResult(orderId, currentPrice, "cashFFL");
            }
        }
    }

    /**
     * 微信支付
     */
    private void payWithWeChat(final CarPayActivity activity, String orderId) {
        // Requests WeChat pay parameters for the order and passes them, with the activity, to
        // WXPayManager. A failed request only shows the server message.
        orderModel.appShowWXPayInfo(orderId, new HttpObserver<WXPayRES>() {

            @Override
            public void onNext(String msg, WXPayRES result) {
                handleWXPay(msg,result);
            }
            public void handleWXPay(String msg, WXPayRES result){
                WXPayManager.getInstance().pay(activity, result);
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay(String orderId) {
        // Requests the Alipay pay-info string and hands it to the view through showPayError.
        // Request errors are shown as a toast.
        orderModel.appShowPayInfo(orderId, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String result) {
                handlePayInfo(msg,result);
            }

            public void handlePayInfo(String msg, String result){
                view.showPayError(result);
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 现金支付
     *
     * @param orderIds 订单号
     * @param moneyPwd 密码
     * @param payRemark    备注
     */
    public void payWithCash(final String orderIds, String moneyPwd, String payRemark) {
        // Checks the password locally before any request: an empty password, or one shorter than
        // six characters, reloads the view and stops. On success the view reloads and shows the
        // total price from carPayResManager.
        if (!(StringUtils.isNotEmpty(moneyPwd))) {
            ToastUtils.showShort("密码不能为空");
            view.loadCarPay();
            return;
        }
        if (moneyPwd.length() < 6) {
            view.loadCarPay();
            ToastUtils.showShort("密码至少6位");
            return;
        }
        orderModel.payOrderWithCash(orderIds, moneyPwd, payRemark, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String result) {
                handlePaySuccess(msg,result);
            }
            public void handlePaySuccess(String msg, String result){
                view.loadCarPay();
                view.showPayStatus(carPayResManager.getAllPrice());
            }
            // The listed exact messages, plus any message containing 库存不足, count as a definite
            // failure, so the view reloads and shows the message. Any other error leaves the
            // result uncertain, and only the first id of the comma-separated list is checked. For
            // "12,34", the status of order "12" decides what the user sees.
            @Override
            public void onError(int code, String msg) {
                //返回已知的失败信息时认为支付失败，用户可以再去订单中支付。
                if (msg.equals("订单不存在") || msg.equals("重新修改支付密码") || msg.equals("现金账户余额不足") || msg.equals("分享积分不足") || msg.equals("支付失败") || msg.equals("修改订单状态失败") || msg.equals("支付密码错误") || msg.equals("其他错误")||msg.contains("库存不足")) {
                    view.loadCarPay();
                    ToastUtils.showShort(msg);
                } else {
                    //其他情况通过查询订单状态确认支付结果
                    checkOrderStatus(orderIds.split(",")[0]);
                }
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 查询订单状态，请求失败时重新查询，连续失败三次后提示去订单详情查看
     *
     * @param orderId 订单号
     */
    public void checkOrderStatus(final String orderId) {
        // Reads the order again and acts on the first element's status. "2" shows the paid amount,
        // "1" adds nothing, and any other value warns the user to check the order details; the
        // view reloads in every case. The result list must not be empty, because get(0) is called
        // on it.
        orderModel.getUserOrderinfo2(orderId, new HttpArrayObserver<CarPayRes>() {
            @Override
            public void onNext(String msg, List<CarPayRes> result) {
                // A successful read ends the retry run, so the next series of failures starts
                // counting from zero.
                statusQueryFailures = 0;
                if (result.get(0).getOrderStatusId().equals("2")) {
                    view.showPayStatus(carPayResManager.getAllPrice());
                } else if (!result.get(0).getOrderStatusId().equals("1")) {
                    ToastUtils.showShort("网络异常，请去订单详情查看！");
                    view.showPayNotice("异常！ ");
                }
                view.loadCarPay();
            }

            @Override
            public void onError(int code, String msg) {
                // Queries again at once, up to three failures in a row; then shows the same
                // warning as an unknown status.
                if (++statusQueryFailures < 3) {
                    checkOrderStatus(orderId);
                } else {
                    // Failures one and two retry, and the third stops here. The counter is reset
                    // before the warning so that a later check gets its own three tries.
                    statusQueryFailures = 0;
                    ToastUtils.showShort("网络异常，请去订单详情查看！");
                    view.showPayNotice("异常！ ");
                    view.loadCarPay();
                }
            }
        }, view.getLifecycleSubject());
    }
}

/*
 * Backs the paged order list and the per-order action buttons. loadOrderList resets the page in
 * OrderAllMap and rebuilds OrderAllResManager from the first page, while loadMoreOrders sends the
 * same map and appends to the existing manager; both advance the page only when a non-empty page
 * arrives. The two button handlers read the order's status string from the manager by list
 * position and map each status to one view call, so they need a loaded list. The remaining methods
 * send payment, cancel, receipt and reminder requests through OrderModel and report results
 * through the view and toasts.
 */
package com.elratix.elratix.presenter.order;

import android.app.Activity;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderListView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.model.entity.res.order.OrderAllMap;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderAllResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.wxapi.WXPayManager;

import java.util.List;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    private static final String TAG = ExpressInfoPresenter.class.getSimpleName();
    private OrderModel orderModel = OrderModel.getInstance();

    /**
     * Holds the orders loaded so far; null until the first non-empty page, and read by position in
     * the action handlers and getSelectPrice.
     */
    private OrderAllResManager orderAllResManager;
    /**
     * Request parameters including the page counter; the same instance is sent on every list
     * request, so page changes persist between calls.
     */
    private OrderAllMap orderAllMap;

    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
        orderAllMap = new OrderAllMap();
    }

    /**
     * 加载订单列表
     */
    public void loadOrderList() {
        // Resetting before sending makes a refresh always ask for the first page; the counter
        // advances only after a non-empty reply.
        orderAllMap.resetProductPage();
        orderModel.getMyOrderList(orderAllMap.getMap(), new HttpArrayObserver<OrderAllRes>() {
            @Override
            public void onNext(String msg, List<OrderAllRes> list) {
                // An empty page ends paging: the counter is not advanced, so the next load-more
                // asks for the same page again.
                if (list.size() == 0) {
                    ToastUtils.showShort("没有数据了");
                    view.hideLoading();
                } else {
                    orderAllMap.addProductPage();
                    // A refresh replaces the manager instead of appending, and passes mode 0 to
                    // both the manager and showOrderList where loadMoreOrders passes 1.
                    orderAllResManager = new OrderAllResManager(list, 0);
                    view.showOrderList(orderAllResManager.getNewOrderAllBeanList(), 0);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 加载更多状态(state = 0 下拉刷新   state= 1 上滑加载)
     */
    public void loadMoreOrders() {
        // The map is used as earlier calls left it, without a reset; after a refresh that returned
        // one non-empty page the counter has advanced once, so this call fetches the following
        // page.
        orderModel.getMyOrderList(orderAllMap.getMap(), new HttpArrayObserver<OrderAllRes>() {
            @Override
            public void onNext(String msg, List<OrderAllRes> list) {
                if (list.size() == 0) {
                    ToastUtils.showShort("没有数据了");
                    view.hideLoading();
                } else {
                    orderAllMap.addProductPage();
                    // If no page has arrived yet, a new manager is built in load-more mode instead
                    // of appending.
                    if (orderAllResManager != null) {
                        orderAllResManager.addOrderAllResManager(list, 1);
                    } else {
                        orderAllResManager = new OrderAllResManager(list, 1);
                    }
                    view.showOrderList(orderAllResManager.getNewOrderAllBeanList(), 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * Delegates to the current manager, so a list must have been loaded.
     */
    public String getSelectPrice(String orderId, String goodsId) {
        return orderAllResManager.getSelectPrice(orderId, goodsId);
    }

    /**
     * 订单第一状态
     *
     * @param itemPosition 列表位置
     */
    public void handlePrimaryOrderAction(int itemPosition) {
        // The status string chooses the action: 1 opens the checkout detail, 2 does nothing, 3
        // opens logistics, 4 confirms receipt, 5 passes the order number to requestReturn; any
        // other value does nothing.
        String state = orderAllResManager.getStatue(itemPosition);
        String orderId = orderAllResManager.getOrderId(itemPosition);
        orderAllResManager.getPayType(itemPosition);
        orderAllResManager.getAllPrice(itemPosition);
        String orderNum = orderAllResManager.getOrderNum(itemPosition);
        orderAllResManager.getVendorid(itemPosition);
        orderAllResManager.getAllPrice(itemPosition);
        orderAllResManager.getType(itemPosition);
        if ("1".equals(state)) {//去付款
            // The map must hold list, goodIds, price and ordertype, since toString and equals are
            // called on those values.
            Map<String, Object> map = orderAllResManager.getCommodityMap(itemPosition);

            // The third argument is true here and false in the cancel branch of
            // handleSecondaryOrderAction; the fifth is true unless ordertype is 4 or 7, and the
            // last is true only for ordertype 4, e.g. ordertype 7 gives false, false and ordertype
            // 1 gives true, false.
            view.checkSingleDetail((List) map.get("list"), map.get("goodIds").toString(), true, map.get("price").toString(), !(map.get("ordertype").equals("4") || map.get("ordertype").equals("7")), map.get("ordertype").equals("4") ? true : false);


        } else if ("2".equals(state)) {
            // 无操作
        } else if ("3".equals(state)) {//查看物流
            view.viewOrderLogisticsDetail(orderAllResManager.getOrderId(itemPosition));

        } else if ("4".equals(state)) {//确认收货
            view.confirmReceive(orderId);
        } else if ("5".equals(state)) {//提醒发货
            view.requestReturn(orderNum);
        }

    }


    /**
     * 请求支付信息
     *
     * @param orderNum 订单号
     */
    public void requestAliPay(String orderNum) {
        // The returned data string goes unchanged to payWithThirdParty; only the error path shows
        // a toast.
        orderModel.appShowPayInfo(orderNum, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                showPayInfo(msg, data);
            }

            public void showPayInfo(String msg, String data) {
                view.payWithThirdParty(data);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 请求微信支付信息
     *
     * @param orderNum 订单号
     */
    public void requestWxPay(String orderNum) {
        orderModel.appShowWXPayInfo(orderNum, new HttpObserver<WXPayRES>() {
            @Override
            public void onNext(String msg, WXPayRES data) {
                launchWxPay(msg, data);
            }

            public void launchWxPay(String msg, WXPayRES data) {
                // The view is cast to Activity, so this path requires the view implementation to
                // be an Activity.
                WXPayManager.getInstance().pay((Activity) view, data);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 订单第二种状态
     */
    public void handleSecondaryOrderAction(int itemPosition) {
        // Same status values as handlePrimaryOrderAction, mapped to the second button: 1 cancels
        // or reopens checkout, 2 confirms delivery, 3 shows tracking, 4 opens evaluation, 5
        // confirms sign-off.
        String state = orderAllResManager.getStatue(itemPosition);
        String orderId = orderAllResManager.getOrderId(itemPosition);
        if ("1".equals(state)) {//取消订单
            Map<String, Object> map = orderAllResManager.getCommodityMap(itemPosition);

            // Orders whose commodity map state is "related" go to the checkout detail with the
            // paying flag false instead of being cancelled; other orders are cancelled by id.
            if (map.get("state").toString().equals("related")) {
                view.checkSingleDetail((List) map.get("list"), map.get("goodIds").toString(), false, map.get("price").toString(), !(map.get("ordertype").equals("4") || map.get("ordertype").equals("7")), map.get("ordertype").equals("4") ? true : false);

            } else {
                view.cancelOrder(orderId);

            }
        } else if ("2".equals(state)) {//付款
            view.confirmDelivered(orderId);
        } else if ("3".equals(state)) {//查看物流
            ExpressInfoEvent event = new ExpressInfoEvent();
            // The event takes the image of the order's first detail item, so the detail list must
            // be non-empty, plus the carrier key, carrier name and tracking number.
            event.setImagePath(orderAllResManager.getmOrderAllResList().get(itemPosition).getDetail().get(0).getImgPath());
            event.setCompanycode(orderAllResManager.getmOrderAllResList().get(itemPosition).getKeyStr());
            event.setCompanyname(orderAllResManager.getmOrderAllResList().get(itemPosition).getName());
            event.setNumber(orderAllResManager.getmOrderAllResList().get(itemPosition).getLogisticNum());
            view.showExpressInfo(event);
        } else if ("4".equals(state)) {//评价晒单
            view.evaluateOrder(orderId);
        } else if ("5".equals(state)) {//确认收货
            view.confirmSign(orderId);
        }
    }

    /**
     * 首页状态
     *
     * @param type    当前状态
     * @param orderId id
     */
    public void dispatchStatusAction(String type, String orderId) {
        // Maps a status string to a detail or result screen; values outside 1 to 5 do nothing.
        if ("1".equals(type)) {
            view.viewOrderPendingDetail(orderId);
        } else if ("2".equals(type)) {
            view.viewOrderDetail(orderId);
        } else if ("3".equals(type)) {
            view.viewOrderDetailLatest(orderId);
        } else if ("4".equals(type)) {
            view.commentOrder(orderId);
        } else if ("5".equals(type)) {
            view.onOrderSuccess(orderId);
        }
    }

    /**
     * 用余额支付
     *
     * @param orderId 订单号
     * @param pwd     密码
     */
    public void payWithCash(String orderId, final String pwd, String ordertype) {
        // Input is checked before any request: an empty password or one shorter than 6 characters,
        // e.g. "12345", closes the page, shows a toast and returns without calling the server.
        if (!StringUtils.isNotEmpty(pwd)) {
            view.finishPage();
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (pwd.length() < 6) {
            view.finishPage();
            ToastUtils.showShort("密码至少6位");
            return;
        }
        orderModel.payOrderWithCash(orderId, pwd, ordertype, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                onPaySuccess(msg, data);
            }

            public void onPaySuccess(String msg, String data) {
                // Success and failure both close the page first; only success triggers
                // onPaySuccessRefresh.
                view.finishPage();
                ToastUtils.showShort("支付成功");
                view.onPaySuccessRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                view.finishPage();
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 确认收货
     *
     * @param id      唯一标识
     * @param orderId 订单号
     */
    @Deprecated
    public void confirmReceipt(String id, String orderId) {
        orderModel.updateConfirmReceipt(id, orderId, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                onReceiptConfirmed(msg, data);
            }

            public void onReceiptConfirmed(String msg, String data) {
                // The page is closed on both paths, and the view is asked to refresh only on
                // success.
                view.finishPage();
                view.showRefreshing();
            }

            @Override
            public void onError(int code, String msg) {
                view.finishPage();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 取消订单
     *
     * @param orderId 订单 ID
     */
    public void cancelOrder(String orderId) {
        orderModel.cancellationOfOrder(orderId, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                onCancelSuccess(msg, data);
            }

            public void onCancelSuccess(String msg, String data) {
                // A successful cancel refreshes through the view's onPayFailedRefresh callback;
                // failures only show the server message.
                view.onPayFailedRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 提醒卖家发货
     */
    public void remindShipment(String orderNum, String openId) {
        orderModel.postMobileMessage(orderNum, openId, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                onRemindSent(msg, data);
            }

            public void onRemindSent(String msg, String data) {
                view.finishPage();
                ToastUtils.showShort("提醒成功");

            }

            @Override
            public void onError(int code, String msg) {
                view.finishPage();
                // Only the already-reminded-today message is shown; any other error closes the
                // page without a toast.
                if ("今日已提醒发货".equals(msg)) {
                    ToastUtils.showShort("今日已提醒发货");
                }
            }
        }, view.getLifecycleProvider());
    }

}

/*
 * Wraps the order endpoints behind one shared instance. Each public method builds a single request
 * from RetrofitUtil.getApiService(), then passes it to RetrofitUtil.composeToSubscribe along with
 * the caller's observer and lifecycle subject. Most methods first add the current user's id, read
 * from UserInfoSPV1 at call time, so a call always uses whatever identity is stored at that
 * moment. The class holds no state and returns nothing, so results reach the caller only through
 * the observer.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderCommentJson;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1Res;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderExpressInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.model.entity.res.order.OrderRetuenLogisticsRes;
import com.elratix.elratix.model.entity.res.order.OrderReturnRes;
import com.elratix.elratix.model.entity.res.order.requestreturn.LogisticsCompany;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnV2;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/**
 * Stateless holder of order requests, reached only through getInstance; the constructor is
 * private.
 */
public class OrderModel {

    /**
     * Returns the one instance, which is created when SingletonHolder is first loaded; JVM class
     * initialization runs that assignment once, even under concurrent first calls.
     */
    public static OrderModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private so that getInstance stays the only way to get an OrderModel.
     */
    private OrderModel() {

    }

    /**
     * Nested holder whose class is loaded only on the first getInstance call, which makes creation
     * lazy.
     */
    private static class SingletonHolder {
        private static final OrderModel instance = new OrderModel();
    }

    /**
     * The caller's map goes through unchanged as extra request parameters, next to the current
     * user id.
     */
    public void getMyOrderList(Map<String, String> map, final HttpArrayObserver<OrderAllRes> httpArrayObserver,
                               PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyOrderList(UserInfoSPV1.getInstance().getUserId(), map), httpArrayObserver, lifeCycleSubject);
    }

    /**
     * getMyOrderList_1 through _5 differ only in endpoint and response type; they all add the user
     * id, and _3 and _4 also send the caller's orderType.
     */
    public void getMyOrderList_1(final HttpArrayObserver<OrderPaymentInfoRes> httpArrayObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyOrderList_1(UserInfoSPV1.getInstance().getUserId()), httpArrayObserver, lifeCycleSubject);
    }

    public void getMyOrderList_2(final HttpArrayObserver<OrderDeliveredRes> httpArrayObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyOrderList_2(UserInfoSPV1.getInstance().getUserId()), httpArrayObserver, lifeCycleSubject);
    }

    public void getMyOrderList_3(String orderType, final HttpArrayObserver<OrderReceivedRes> httpArrayObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyOrderList_3(UserInfoSPV1.getInstance().getUserId(), orderType), httpArrayObserver, lifeCycleSubject);
    }

    public void getMyOrderList_4(String orderType, final HttpArrayObserver<OrderEvaluatedRes> httpArrayObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyOrderList_4(UserInfoSPV1.getInstance().getUserId(), orderType), httpArrayObserver, lifeCycleSubject);
    }

    /**
     * Keyed by order number rather than order id, and delivers OrderEvaluatedRes items, the same
     * element type as getMyOrderList_4.
     */
    public void getOrderPostOrderInfo(String orderNo, final HttpArrayObserver<OrderEvaluatedRes> httpArrayObserver,
                                      PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getOrderPostOrderInfo(UserInfoSPV1.getInstance().getUserId(), orderNo), httpArrayObserver, lifeCycleSubject);
    }

    public void getMyOrderList_5(final HttpArrayObserver<OrderRequestReturnRes> httpArrayObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyOrderList_5(UserInfoSPV1.getInstance().getUserId()), httpArrayObserver, lifeCycleSubject);
    }

    /**
     * Delivers one OrderDetailV1Res to an HttpObserver instead of a list.
     */
    public void getUserOrderinfo(String orderId, final HttpObserver<OrderDetailV1Res> httpObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserOrderinfo(UserInfoSPV1.getInstance().getUserId(), orderId), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends the user id, orderId and a fixed third argument, and delivers CarPayRes items to a
     * list observer.
     */
    public void getUserOrderinfo2(String orderId, final HttpArrayObserver<CarPayRes> httpArrayObserver,
                                  PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserOrderinfo2(UserInfoSPV1.getInstance().getUserId(), orderId, ""), httpArrayObserver, lifeCycleSubject);
    }


    /**
     * Delivers a single CarPayRes to an HttpObserver, while getUserOrderinfo2 delivers the same
     * type as a list.
     */
    public void getDetailsoflogisticssingle(String orderId, final HttpObserver<CarPayRes> httpArrayObserver,
                                            PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getDetailsoflogisticssingle(UserInfoSPV1.getInstance().getUserId(), orderId), httpArrayObserver, lifeCycleSubject);
    }

    /**
     * Identifies the user by getUserName rather than getUserId; payMoney and remark are forwarded
     * as strings with no checks here.
     */
    public void payOrderWithCash(String orderNo, String payMoney, String remark, final HttpObserver<String> stringHttpObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().payOrderWithCash(UserInfoSPV1.getInstance().getUserName(), orderNo, payMoney, remark), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * Sends the chosen paymode string for orderId under the current user id.
     */
    public void updatePaymode(String orderId, String paymode, final HttpObserver<String> httpObserver,
                              PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updatePaymode(UserInfoSPV1.getInstance().getUserId(), orderId, paymode), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends no user identity, only the order id and the caller's code.
     */
    public void getExpressInfo(String orderId, String code, final HttpObserver<OrderExpressInfoRes> httpObserver,
                               PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getExpressInfo(orderId, code), httpObserver, lifeCycleSubject);
    }

    /**
     * The request body is whatever json.toString() produces, so the wire format depends on
     * OrderCommentJson; a null json throws NullPointerException before any request is built.
     */
    public void postProductCommentFromOrderAndroid(OrderCommentJson json, final HttpObserver<String> httpObserver,
                                                   PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postProductCommentFromOrderAndroid(json.toString()), httpObserver,
                lifeCycleSubject);
    }


    /**
     * The only method here that passes an explicit base URL to getApiService; the others use the
     * default service. It also sends a fixed "2" after the order id.
     */
    public void appShowPayInfo(String orderId, final HttpObserver<String> httpObserver,
                               PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService("https://www.mall.example/").appShowPayInfo(UserInfoSPV1.getInstance().getUserId(), orderId, "2"), httpObserver, lifeCycleSubject);
    }

    /**
     * Uses the default service and the same fixed "2" as appShowPayInfo, but delivers a WXPayRES
     * instead of a string.
     */
    public void appShowWXPayInfo(String orderId, final HttpObserver<WXPayRES> httpObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().appShowWXPayInfo(UserInfoSPV1.getInstance().getUserId(), orderId, "2"), httpObserver, lifeCycleSubject);
    }

    /**
     * Passes the caller's paymode along with orderId and the current user id.
     */
    public void updateConfirmReceipt(String orderId, String paymode, final HttpObserver<String> httpObserver,
                                     PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updateConfirmReceipt(UserInfoSPV1.getInstance().getUserId(), orderId, paymode), httpObserver, lifeCycleSubject);
    }

    /**
     * Calls the getUserOrderRequestinfo endpoint, and its response type is written in full because
     * it is the requestreturn OrderRequestReturnRes, not the imported one used by
     * getMyOrderList_5.
     */
    public void getUserReturnOrderinfo(String orderId,
                                       final HttpObserver<com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes> httpObserver,
                                       PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserOrderRequestinfo(UserInfoSPV1.getInstance().getUserId(), orderId), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends requestId as well as orderId, and delivers OrderRequestReturnV2 items as a list.
     */
    public void getUserOrderRequestinfo2(String orderId, String requestId, final HttpArrayObserver<OrderRequestReturnV2> httpObserver,
                                         PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserOrderRequestinfo2(UserInfoSPV1.getInstance().getUserId(), orderId, requestId), httpObserver, lifeCycleSubject);
    }

    /**
     * Takes no parameters and sends no user identity.
     */
    public void getLogisticsList(final HttpArrayObserver<LogisticsCompany> httpObserver,
                                 PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getLogisticsList(), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends the map unchanged and adds no user id, unlike saveUserAddressInfo in ShoppingCarModel,
     * which puts userId into its map.
     */
    public void postRefundProductInfo(Map<String, String> map, final HttpObserver<String> stringHttpObserver,
                                      PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postRefundProductInfo(map), stringHttpObserver, lifeCycleSubject);
    }


    /**
     * Like postRefundProductInfo, forwards the caller's map as is.
     */
    public void updatereturnorderinfo(Map<String, String> map, final HttpObserver<String> stringHttpObserver,
                                      PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updatereturnorderinfo(map), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * Forwards the map unchanged and delivers an OrderRetuenLogisticsRes rather than a plain
     * string.
     */
    public void postReturnLogisticsInfo(Map<String, String> map, final HttpObserver<OrderRetuenLogisticsRes> res, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postReturnLogisticsInfo(map), res, lifeCycleSubject);
    }

    /**
     * Sends orderId with the current user id.
     */
    public void cancellationOfOrder(String orderId, final HttpObserver<String> httpObserver,
                                    PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().cancellationOfOrder(UserInfoSPV1.getInstance().getUserId(), orderId), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends a fixed "1" between the mobile number and the message; no user identity is added.
     */
    public void postMobileMessage(String mobile, String message, final HttpObserver<String> httpObserver,
                                  PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postMobileMessage(mobile, "1", message), httpObserver, lifeCycleSubject);
    }

    /**
     * Delivers one OrderReturnRes for orderId under the current user id.
     */
    public void getReturnOrderInfo(String orderId, final HttpObserver<OrderReturnRes> httpObserver,
                                   PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getReturnOrderInfo(UserInfoSPV1.getInstance().getUserId(), orderId), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends only orderId, with no user identity, and delivers OrderCheckRes items as a list.
     */
    public void checkOrder(String orderId, final HttpArrayObserver<OrderCheckRes> httpObserver, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().checkOrder(orderId), httpObserver, lifeCycleSubject);
    }
}

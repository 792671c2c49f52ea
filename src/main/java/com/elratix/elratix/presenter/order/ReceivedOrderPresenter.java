/*
 * Drives the to-be-received orders screen: it loads the user's orders awaiting receipt from the
 * OrderModel instance and lets the user confirm receipt of one order. A failed load is split into
 * an empty state or a generic failure by its error text. A failed confirmation only shows the
 * server message as a toast. A successful confirmation tells the view the order was signed.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderSignView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

/**
 * 待收货订单列表
 */

public class ReceivedOrderPresenter extends BasePresenter<OrderSignView> {

    private static final String TAG = ReceivedOrderPresenter.class.getSimpleName();
    private OrderModel orderModel;

    public ReceivedOrderPresenter(OrderSignView orderSignView) {
        super(orderSignView);
        orderModel = OrderModel.getInstance();
    }

    /**
     * Only the exact message 数据为空 leads to the no-signable-goods state; every other message, null
     * included, is treated as a load failure.
     */
    private void handleListResult(String error) {
        if ("数据为空".equals(error)) {
            view.onNoSignableGoods();
        } else {
            view.onLoadFailed();
        }
    }

    /**
     * 加载待收货的订单
     *
     * @param userid
     */
    public void loadReceivedOrders(String userid) {
        LogUtil.error("待收货");
        orderModel.getMyOrderList_3(userid, new HttpArrayObserver<OrderReceivedRes>() {
            @Override
            public void onNext(String s, List<OrderReceivedRes> orderReceivedRes) {
                view.showOrderList(orderReceivedRes);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handleListResult(errorMsg);
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 确认收货
     *
     * @param orderNum
     * @param userid
     */
    public void confirmReceipt(String orderNum, String userid) {
        orderModel.updateConfirmReceipt(orderNum, userid, new HttpObserver<String>() {
            @Override
            public void onNext(String s, String str) {
                ToastUtils.showShort("确认收货成功");
                view.onSignSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error text from the request is shown as-is and the view gets no callback, so
                // the list on screen stays unchanged.
                ToastUtils.showShort(errorMsg);
            }
        }, view.getLifecycleProvider());
    }


}

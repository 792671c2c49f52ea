/*
 * Loads the user's orders waiting for receipt and confirms receipt of one of them, both through
 * OrderModel with the caller's token and bound to the view's lifecycle. The loaded list is passed
 * straight to showOrders, and errors go through handleReceiveError. A confirmed receipt shows a
 * toast and calls onCommentSuccess.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderCommentsView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class OrderReceivePresenter extends BasePresenter<OrderCommentsView> {
    private static final String TAG = OrderReceivePresenter.class.getSimpleName();
    private OrderModel orderModel = OrderModel.getInstance();
    public OrderReceivePresenter(OrderCommentsView baseView) {
        super(baseView);
    }
    /**
     * 加载待收货状态数据
     */
    public void loadPendingReceiveOrders(String token) {
        LogUtil.error("待收货");
        orderModel.getMyOrderList_4(token, new HttpArrayObserver<OrderEvaluatedRes>() {
            @Override
            public void onNext(String msg, List<OrderEvaluatedRes> data) {
                view.showOrders(data);
            }

            @Override
            public void onError(int code, String msg) {
                handleReceiveError(msg);
            }
        }, view.getLifecycleProvider());
    }
    /**
     * A failure whose message equals the data-empty text asks the view to finish instead of
     * showing the empty state; every other error shows the empty state.
     */
    private void handleReceiveError(String msg) {
        if ("数据为空".equals(msg)) {
            view.onFinishRequested();
        } else {
            view.showEmptyState();
        }
    }
    /**
     * 确认收货
     */
    public void confirmReceipt(String token, String id) {
        // The token goes in the first position, where OrderListPresenter.confirmReceipt passes an
        // id; errors only show the server message.
        orderModel.updateConfirmReceipt(token, id, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                onReceiptConfirmed(msg, data);
            }

            public void onReceiptConfirmed(String msg, String data) {
                ToastUtils.showShort("确认收货成功");
                view.onCommentSuccess();
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleProvider());
    }

}

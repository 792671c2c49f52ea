/*
 * Fetches the user's evaluated orders through the shared OrderModel instance and sends the outcome
 * to the view: the list on success, or an empty-state or failure callback chosen from the error
 * message.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.EvaluatedOrderView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

/**
 * 已评价的订单列表
 */
public class EvaluatedOrderPresenter extends BasePresenter<EvaluatedOrderView> {

    private static final String TAG = EvaluatedOrderPresenter.class.getSimpleName();

    private OrderModel orderModel;

    public EvaluatedOrderPresenter(EvaluatedOrderView evaluatedOrderView) {
        super(evaluatedOrderView);
        orderModel = OrderModel.getInstance();
    }


    /**
     * Only the exact message 数据为空 ("data is empty") leads to the no-items state; every other
     * message, null included, is treated as a load failure.
     */
    private void handleListResult(String error) {
        if ("数据为空".equals(error)) {
            view.onNoItems();
        } else {
            view.onLoadFailed();
        }
    }

    /**
     * 加载已评价的订单
     *
     * @param data
     */
    public void loadEvaluatedOrders(String data) {
        LogUtil.error("建议");
        // The data string goes to the model unchanged, and a successful list goes straight to the
        // view without filtering.
        orderModel.getOrderPostOrderInfo(data, new HttpArrayObserver<OrderEvaluatedRes>() {
            @Override
            public void onNext(String s, List<OrderEvaluatedRes> orderEvaluatedRes) {
                view.showOrderList(orderEvaluatedRes);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handleListResult(errorMsg);
            }
        }, view.getLifecycleProvider());
    }
}

/*
 * Fetches tracking details for a shipment through the shared OrderModel and hands them to an
 * ExpressView. queryExpressInfo sends the carrier code and tracking number, the observer's onNext
 * filters the reply before showing it, and onError shows the server message as a short toast. The
 * request is bound to the view's lifecycle provider passed as the last argument.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ExpressView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.order.OrderExpressInfoRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

public class ExpressInfoPresenter extends BasePresenter<ExpressView> {

    private static final String TAG = ExpressInfoPresenter.class.getSimpleName();
    private OrderModel orderModel = OrderModel.getInstance();


    public ExpressInfoPresenter(ExpressView baseView) {
        super(baseView);
    }

    /**
     * 查询物流信息
     *
     * @param code   物流公司
     * @param number 单号
     */
    public void queryExpressInfo(String code, String number) {
        orderModel.getExpressInfo(code, number, new HttpObserver<OrderExpressInfoRes>() {
            @Override
            public void onNext(String msg, OrderExpressInfoRes expressInfoRes) {
                handleExpressInfo(msg, expressInfoRes);
            }

            public void handleExpressInfo(String msg, OrderExpressInfoRes expressInfoRes) {
                // The view is skipped when the reply message is the fixed unsupported-carrier text
                // or the data is null, so showExpress only receives a response that carries data;
                // in those cases the user sees nothing.
                if (!"不支持此快递公司".equals(expressInfoRes.getMessage())) {
                    if (expressInfoRes.getData() != null) {
                        view.showExpress(expressInfoRes);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        },view.getLifecycleProvider());
    }
}

/*
 * View contract that receives one OrderExpressInfoRes to display.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderExpressInfoRes;

public interface ExpressView extends BaseView {

    void showExpress(OrderExpressInfoRes orderExpressInfoRes);

}

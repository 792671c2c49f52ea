/*
 * Return request contract: shows return info and the logistics company list, fills in an express
 * name, and toggles the express input; commit success and page finish are separate callbacks.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderReturnresManager;
import com.elratix.elratix.model.entity.res.order.requestreturn.ILogisticsCompanyManager;

public interface OrderReturnView extends BaseView {
    void showReturnInfo(OrderReturnresManager data);

    void showLogisticsList(ILogisticsCompanyManager data);

    void showExpressName(String expressName);

    void finishPage();

    void onCommitSuccess();

    void hideExpressInput();

    void showExpressInput();
}

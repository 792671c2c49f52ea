/*
 * Return order contract: one ReturnOrderManagerV3 feeds the goods, evaluated and delivered views;
 * other callbacks cover unreturnable or unexchangeable goods, errors, loading, submit success and
 * the reason text.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderManagerV3;

public interface ReturnOrderView extends BaseView {
    void showGoods(ReturnOrderManagerV3 data);

    void showEvaluatedDetails(ReturnOrderManagerV3 data);

    void showDeliveredDetails(ReturnOrderManagerV3 data);

    void onNoReturnableGoods();

    void onExchangeUnsupported();

    void showError();

    void showLoading();

    void hideLoading();

    void onSubmitSuccess();

    void showReason(String res);
}

/*
 * Order confirmation contract: shows the settlement, coupon choices and integral, relays apply
 * results, updates participants and receives the order number. Messages and errors have separate
 * string callbacks.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.ApplyRes;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;

public interface OrderConfirmationView extends BaseView {
    void showMessage(String message);

    void showErrorMessage(String message);

    void showSettlement(SettlementResManager data);

    void onApplySuccess(ApplyRes data);

    void showCoupons(SelectCouponRes data);

    /**
     * name and phone are strings and position is an int; keep that order when calling.
     */
    void onParticipantUpdated(String name, String phone, int position);

    /**
     * Failure still carries an ApplyRes, the same type that onApplySuccess takes.
     */
    void onApplyError(ApplyRes data);

    void onOrderNoReceived(String orderNo);

    void setIntegral(String integral);
}

package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.ApplyRes;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;

/**
 * Apply results have two callbacks that take the same ApplyRes type.
 */
public interface OrderConfirmationView extends BaseView {
    void showMessage(String message);

    void showError(String message);

    void showSettlement(SettlementResManager data);

    void showApply(ApplyRes data);

    void showCoupons(SelectCouponRes data);

    /**
     * acount and total are strings and count is an int; keep that order when calling.
     */
    void showPrice(String acount, String total, int count);

    void showApplyResult(ApplyRes data);

    void showAddress(String message);

    void showCoupon(String message);
}

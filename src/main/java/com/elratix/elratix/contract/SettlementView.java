/*
 * View contract for checkout settlement. Address, settlement data, checked products and coupon
 * each arrive in their own display method. Quantity and amount are passed as ints. Messages,
 * errors and warnings are strings.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.car.SettlementAddressManager;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;

public interface SettlementView extends BaseView {

    void loadSettlement();

    //更新UI 地址
    void showAddress(SettlementAddressManager.SettlementAddressRes addresss);

    //更新UI
    void showSettlement(SettlementResManager settlementResManager);


    //显示选中商品结算信息
    void showCheckedProduct(CartCheckProductBean cartCheckProductBean);


    void showCoupon(SelectCouponRes couponRes);


    void showMessage(String msg);

    /**
     * Receives the enabled state of the submit control as one boolean.
     */
    void setSubmitEnabled(boolean upper);


    //订单数量
    void updateQuantity(int qty);

    //金额
    void updateCount(int count);


    void showError(String error);


    void showWarning(String wraning);


    void hideLoading();

    /**
     * A missing address and a missing coupon each get their own no-argument callback.
     */
    void onAddressEmpty();

    void onCouponEmpty();
}

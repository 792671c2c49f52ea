package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.car.pay.CarPayResManager;

/**
 * Payment outcome arrives through onPayResult with key, value and error text; onCarPayLoadFailed
 * reports that the order to pay could not be loaded.
 */
public interface CarPayView extends BaseView {

    void loadCarPay();

    void showCarPay(CarPayResManager carPayResManager);

    void showPayError(String msg);

    void onPayResult(String key, String value, String errorMessage);

    void showPayStatus(String result);

    void showPayNotice(String result);

    void onCarPayLoadFailed();

}

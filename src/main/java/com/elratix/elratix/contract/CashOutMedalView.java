/*
 * View contract that receives either a MyCanCashOutMedalRes to show or an error message string.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;

public interface CashOutMedalView extends BaseView {

    void showCashOutMedal(MyCanCashOutMedalRes medalRes);

    void showCashOutError(String msg);

}

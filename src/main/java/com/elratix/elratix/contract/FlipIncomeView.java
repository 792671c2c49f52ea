/*
 * View contract in which the same FlipHappyIncomeRes type feeds both the summary and detail
 * displays. Error and notice arrive as strings.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.FlipHappyIncomeRes;

public interface FlipIncomeView extends BaseView {

    void showFlipIncome(FlipHappyIncomeRes incomeRes);

    void showFlipError(String msg);

    void showFlipDetail(FlipHappyIncomeRes incomeRes);

    void showFlipNotice(String notice);

}

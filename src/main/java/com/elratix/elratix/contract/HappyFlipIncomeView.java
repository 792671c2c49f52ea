/*
 * View contract in which the same HappyFlipIncomeRes type feeds both the summary and detail
 * displays. Error and notice arrive as strings.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;

public interface HappyFlipIncomeView extends BaseView {

    void showHappyIncome(HappyFlipIncomeRes incomeRes);

    void showHappyError(String msg);

    void showHappyDetail(HappyFlipIncomeRes incomeRes);

    void showHappyNotice(String notice);

}

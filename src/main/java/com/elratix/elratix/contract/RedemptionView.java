/*
 * View contract with a load trigger and a display method that receives a RedemptionResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.four.RedemptionResManager;

public interface RedemptionView extends BaseView {
    void loadRedemptions();

    void showRedemptions(RedemptionResManager redemptionResManager);
}

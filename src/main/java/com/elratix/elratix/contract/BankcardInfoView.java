/*
 * View contract that pairs a load trigger with a display method; the card arrives typed as the
 * IBankcardRes interface.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.IBankcardRes;

public interface BankcardInfoView extends BaseView {

    void loadBankcard();

    void showBankcard(IBankcardRes bankcardRes);

}

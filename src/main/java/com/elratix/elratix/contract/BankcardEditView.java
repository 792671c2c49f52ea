/*
 * View contract for bank card editing. Seven no-argument callbacks each signal one finished card
 * operation. loadBankcards requests data and showBankcard receives a BankcardRes. Five String
 * methods carry error, notice, warning, info and tip text, and hideBankcardLoading ends the
 * loading state.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.BankcardRes;

public interface BankcardEditView extends BaseView {

    void onBankcardAdded();

    void onBankcardDeleted();

    void onBankcardUpdated();

    void onBankcardVerified();

    void onBankcardBound();

    void onBankcardUnbound();

    void onBankcardCleared();

    void loadBankcards();

    void showBankcard(BankcardRes bankcardRes);

	void showBankcardError(String msg);

	void showBankcardNotice(String notice);

	void showBankcardWarning(String error);

	void hideBankcardLoading();

	void showBankcardInfo(String msg);

	void showBankcardTip(String notice);

}

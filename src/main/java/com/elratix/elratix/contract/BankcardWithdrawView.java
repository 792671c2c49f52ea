/*
 * View contract for withdrawing to a bank card. Seven no-argument callbacks cover the withdrawal
 * steps from start through confirm, cancel, reset, success, failure and done. Display methods take
 * the chosen BankcardRes, the amount and message strings.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.BankcardRes;

public interface BankcardWithdrawView extends BaseView {

    void onWithdrawStart();

    void onWithdrawSuccess();

    void onWithdrawFailed();

    void onWithdrawCancel();

    void onWithdrawConfirm();

    void onWithdrawReset();

    void onWithdrawDone();

    void loadWithdraw();

    void showWithdrawCard(BankcardRes bankcardRes);

    void showWithdrawError(String msg);

	/**
	 * The amount arrives as a String, not a number.
	 */
	void showWithdrawAmount(String amount);

	void showWithdrawWarning(String msg);

	void hideWithdrawLoading();

	void showWithdrawInfo(String msg);

	void showWithdrawTip(String notice);

}

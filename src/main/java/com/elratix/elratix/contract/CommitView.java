package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.BankcardRes;

/**
 * Withdraw commit screens: identity and bank card checks, amount and fee display, submit result.
 */
public interface CommitView extends BaseView {
    void disableCommit();

    void onCommitSuccess();

    void showCashNote(String note);

    void setAmount(String amount);

    void setMaxAmount(String amount);

    void showFee(String fee);

    void showIncome(String income);

    void showBankcard(BankcardRes data);

    void enableCommit();

    void hideProgress();

    void onAmountEmpty();

    void showBankcardAuditing();

    void showNoBankcard();

    void toBindBankcard();

    void toIdentityAuth();
}

package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.BankcardRes;

/**
 * Has one callback per empty input field, plus separate ready, start, success and error callbacks.
 */
public interface CommitView extends BaseView {
    void onCommitStart();

    void onCommitSuccess();

    void showCommitError(String message);

    void showPhone(String phone);

    void showCardNumber(String cardNumber);

    void showBankName(String name);

    void showBranchName(String name);

    void showBankcard(BankcardRes data);

    void onNameEmpty();

    void onPhoneEmpty();

    void onCardEmpty();

    void onBankEmpty();

    void onCodeEmpty();

    void onAddressEmpty();

    void onSubmitReady();
}

package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Modify flow callbacks: loading, code verified (next step), code sent (countdown), success.
 */
public interface ModifyPayView extends BaseView{
    void showLoading();

    void goNext();

    void startCountdown();

    void hideLoading();

    void onSuccess();
}

package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Modify flow callbacks, with separate steps for code sending and countdown.
 */
public interface ModifyPayView extends BaseView{
    void onModifyStart();

    void onCodeCountdown();

    void onCodeSent();

    void onModifySuccess();

    void onModifyFailed();
}

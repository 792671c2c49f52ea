package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Sending a code and verifying it are reported separately; only the error callback carries a
 * message.
 */
public interface CodeView extends BaseView {
    void onCodeSent();

    void showCodeError(String msg);

    void onCodeVerified();
}

package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Sending a code and verifying it are reported separately; showPhone fills in the stored number.
 */
public interface CodeView extends BaseView {
    void onCodeSent();

    void showPhone(String phone);

    void onCodeVerified();
}

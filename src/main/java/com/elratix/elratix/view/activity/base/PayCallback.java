package com.elratix.elratix.view.activity.base;

/**
 * Result of a verification or payment step; the verification code dialog hands back the code
 * typed and the key of its captcha.
 */
public interface PayCallback {
    void onPayResult(String code, String key);
}

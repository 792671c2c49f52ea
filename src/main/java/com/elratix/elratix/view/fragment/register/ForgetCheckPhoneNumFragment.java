/*
 * Forgot-password first step that reuses ForgetCheckPhoneNumFragment2 and only makes the phone
 * number field editable.
 */
package com.elratix.elratix.view.fragment.register;

import android.os.Bundle;

/**
 * 忘记密码第一步（未登录时从登录页进入）：与 ForgetCheckPhoneNumFragment2 相同，但手机号由用户输入。
 */
public class ForgetCheckPhoneNumFragment extends ForgetCheckPhoneNumFragment2 {

    public static ForgetCheckPhoneNumFragment restoreSavedState() {
        ForgetCheckPhoneNumFragment fragment = new ForgetCheckPhoneNumFragment();
        // Arguments are an empty Bundle, so no value is preset.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Set after super.initViews so it overrides whatever state the parent gave the field.
        forgetCheckPhonenum.setEnabled(true);
    }
}

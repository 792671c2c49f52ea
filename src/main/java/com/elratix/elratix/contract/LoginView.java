package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Login reports a start callback, then success or error callbacks carrying a message.
 */
public interface LoginView extends BaseView {
    void onLoginStart();

    void onLoginSuccess(String message);

    void onLoginError(String message);
}

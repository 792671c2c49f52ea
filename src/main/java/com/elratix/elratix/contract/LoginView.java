package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;

/**
 * Login reports the cached avatar path, then success or a failure carrying the server's message.
 */
public interface LoginView extends BaseView {
    void onCacheLoaded(String cache);

    void onLoginSuccess();

    void onLoginFailed(String error);
}

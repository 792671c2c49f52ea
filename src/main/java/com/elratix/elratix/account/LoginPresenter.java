/*
 * Logs a user in through the LoginModel singleton and, on success, saves the session into the
 * UserInfoSPV1 store before telling the LoginView. The login response is also posted as a sticky
 * EventBus event, so subscribers registered later still receive it. loadAvatar reads a cached
 * avatar path from the same store, separately from login.
 */
package com.elratix.elratix.account;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.LoginView;
import com.elratix.elratix.model.LoginModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;

public class LoginPresenter extends BasePresenter<LoginView> {

    private LoginModel loginModel = LoginModel.getInstance();
    private String imgPath;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void init(){

    }

    public void login(String phone, String password){
        // Phone and password are normalized for the request, but the raw password parameter is the
        // one saved locally on success.
        loginModel.postLogin(StringUtils.normalize(phone), StringUtils.normalize(password), new HttpObserver<LoginRes>() {
            @Override
            public void onNext(String tag, LoginRes res) {
                // All local writes finish before the sticky post and the success callback, so code
                // reacting to either can already read the saved login data.
                UserInfoSPV1.getInstance().saveLoginInfo(res);
                UserInfoSPV1.getInstance().saveLoginPaw(password);
                UserInfoSPV1.getInstance().saveFirst();
                UserInfoSPV1.getInstance().saveIsNew(res.getIs_new());
                EventBusHelper.postSticky(res);
                view.onLoginSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.onLoginFailed(msg);
            }

        }, view.bindLifecycle());

    }

    public void loadAvatar() {
        imgPath = UserInfoSPV1.getInstance().getImgPath();
        // When the cached path is empty the view receives no callback at all.
        if ( StringUtils.isNotEmpty(imgPath) ){
           view.onCacheLoaded(imgPath);
        }
    }
}

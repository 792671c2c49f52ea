/*
 * Handles the forgotten-password screen by sending three kinds of server request through the
 * shared RegisterModel singleton: request an SMS code, check a code, and store a new login
 * password. Each request is bound to the view's lifecycle through view.bindLifecycle(). Each
 * result comes back through HttpObserver's onNext or onError and becomes a ProgressView call or a
 * toast.
 */
package com.elratix.elratix.account;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ProgressView;
import com.elratix.elratix.model.RegisterModel;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

public class ForgetPasswordPresenter extends BasePresenter<ProgressView> {

    private RegisterModel registerModel = RegisterModel.getInstance();


    public ForgetPasswordPresenter(ProgressView view) {
        super(view);
    }


    /**
     * Success only hides the loading indicator. Any failure shows a fixed wrong-code toast and
     * ignores the server's code and message.
     */
    public void verifyCode(String phone, String code) {
        registerModel.useMobileVerificationCode(phone, code, new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                view.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("验证码错误！");
            }
        }, view.bindLifecycle());
    }

    /**
     * Asks for a code with the fixed "public" purpose. On success the server's text is toasted
     * before the view is called. On failure the server's message is toasted instead.
     */
    public void sendPublicCode(String phone, String code, String type) {
        registerModel.postPhoneNum(phone, code, type, "public", new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                ToastUtils.showShort(s);
                view.onError();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    public void resetPassword(String phone, String password, String confirmPassword) {
        // Checks run locally before any request. A 5-character password fails here. "abcdef" with
        // confirmation "abcdeg" passes length but fails the match. Either case ends with a toast
        // and no network call, and a null password throws on length().
        if (password.length()<6){
            ToastUtils.showShort("密码至少6位");
            return;
        }else if (!password.equals(confirmPassword)){
            ToastUtils.showShort("密码不一致");
            return;
        }

        // All three values pass through StringUtils.normalize before sending. The confirmation is
        // sent as well, although it already equals the password.
        registerModel.updateUserPWD(StringUtils.normalize(phone), StringUtils.normalize(password), StringUtils.normalize(confirmPassword), new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                LogUtil.error(s);
                view.onFinish2();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                view.onStart();
            }
        }, view.bindLifecycle());
    }
}

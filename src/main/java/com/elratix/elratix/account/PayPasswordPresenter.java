/*
 * Drives the payment-password change through the RegisterModel singleton: request a
 * "public"-purpose SMS code, verify it, then submit the new pay password. Each result maps to a
 * ModifyPayView call (start a countdown, advance a step, report success, hide loading) or to a
 * toast. Every request is tied to the view's lifecycle by view.bindLifecycle().
 */
package com.elratix.elratix.account;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ModifyPayView;
import com.elratix.elratix.model.RegisterModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

public class PayPasswordPresenter extends BasePresenter<ModifyPayView> {

    private RegisterModel registerModel = RegisterModel.getInstance();


    public PayPasswordPresenter(ModifyPayView view) {
        super(view);
    }


    /**
     * A verified code advances the view through goNext. Any failure shows the fixed wrong-code
     * toast rather than the server's message.
     */
    public void verifyCode(String phone, String code) {
        registerModel.useMobileVerificationCode(phone, code, new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                view.goNext();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("验证码错误！");
            }
        }, view.bindLifecycle());
    }

    /**
     * On success the server's text is toasted and the view starts its countdown. A failure only
     * toasts, so no countdown starts.
     */
    public void sendPublicCode(String phone, String code, String type) {
        registerModel.postPhoneNum(phone, code, type, "public", new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                ToastUtils.showShort(s);
                view.startCountdown();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    /**
     * Unlike the login-password reset, no length or match check runs here, and the phone is sent
     * without normalization. Only the two passwords are normalized.
     */
    public void updatePayPassword(String phone, String password, String confirmPassword) {
        registerModel.updateUserPayPWD(phone,StringUtils.normalize(password), StringUtils.normalize(confirmPassword), new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                view.onSuccess();
            }

            @Override
            public void onError(int code, String msg){
                ToastUtils.showShort(msg);
                view.hideLoading();
            }

            // The three-argument onError overload is handled like the two-argument one, so either
            // error callback shows the message and hides the loading state.
            @Override
            public void onError(int code, String msg, String s) {
                ToastUtils.showShort(msg);
                view.hideLoading();
            }
        }, view.bindLifecycle());
    }

}

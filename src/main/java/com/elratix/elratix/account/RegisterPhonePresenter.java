/*
 * Backs the phone-number step of a CodeView: it requests a "register"-purpose SMS code, submits a
 * phone change with a code, and shows the locally stored phone number. The two network calls go
 * through the RegisterModel singleton with lifecycle-bound HttpObserver callbacks.
 * submitStoredPhone only reads local storage.
 */
package com.elratix.elratix.account;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CodeView;
import com.elratix.elratix.model.RegisterModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

public class RegisterPhonePresenter extends BasePresenter<CodeView> {

    private RegisterModel registerModel = RegisterModel.getInstance();

    public RegisterPhonePresenter(CodeView view) {
        super(view);
    }

    public void sendRegisterCode(String phone, String code, String type) {
        // The view is told the code was sent only on success, after the server's text is toasted.
        registerModel.postPhoneNum(phone, code, type, "register", new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                ToastUtils.showShort(s);
                view.onCodeSent();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    public void changePhone(String phone, String code) {
        registerModel.updatephone(phone, code, new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                view.onCodeVerified();
            }

            @Override
            public void onError(int code, String msg) {
                // Every failure shows the same wrong-code toast, whatever the server returned.
                ToastUtils.showShort("验证码错误！");
            }
        }, view.bindLifecycle());
    }

    public void submitStoredPhone() {
        // Takes the phone number saved in UserInfoSPV1 and hands it to the view without any
        // request.
        view.showPhone(UserInfoSPV1.getInstance().getPhoneNum());
    }

}

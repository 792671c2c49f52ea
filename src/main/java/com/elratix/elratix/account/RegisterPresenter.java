/*
 * Registers a new account from the fields collected in the shared RegisterMap singleton, which
 * ScanResultPresenter also writes introducer data into. onRegisterEvent routes a RegisterEvent
 * either to sending a registration SMS code or to the commit path. On commit, an introducer given
 * by ID (else by phone) is looked up and shown in a confirmation dialog. The full map is posted
 * only after the user confirms, or at once when no introducer is set. A successful registration
 * clears the map, so a later attempt starts empty.
 */
package com.elratix.elratix.account;

import android.app.Activity;
import android.view.View;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MessageView;
import com.elratix.elratix.model.RegisterModel;
import com.elratix.elratix.model.entity.eventbus.register.RegisterEvent;
import com.elratix.elratix.model.entity.res.RegUserRes;
import com.elratix.elratix.model.entity.res.register.RegistIntroducerRes;
import com.elratix.elratix.model.entity.res.register.RegisterMap;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

public class RegisterPresenter extends BasePresenter<MessageView> {

    private RegisterModel registerModel = RegisterModel.getInstance();
    private RegisterMap registerMap = RegisterMap.getInstance();

    public RegisterPresenter(MessageView messageView) {
        super(messageView);
    }

    public void sendRegisterCode(String phone, String code, String type) {
        registerModel.postPhoneNum(phone, code, type, "register", new HttpObserver<String>() {
            @Override
            public void onNext(String tag, String s) {
                ToastUtils.showShort(s);
                view.onCompleted();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    public void checkIntroducer() {
        // When registerMap.check() returns true, only showProgress is called and no request is
        // made. Otherwise the introducer lookup or a direct registration follows.
        if (registerMap.check()) {
            view.showProgress();
        } else {
            String Id = "";
            //当注册方式为ID优先
            if (StringUtils.isNotEmpty((String) registerMap.getRegMap().get("IntroducerId"))) {
                Id = (String) registerMap.getRegMap().get("IntroducerId");
            } else if (StringUtils.isNotEmpty((String) registerMap.getRegMap().get("IntroducerPhone"))) {
                Id = (String) registerMap.getRegMap().get("IntroducerPhone");
            }else{
                // With neither value set there is nothing to confirm, so registration starts
                // immediately and the lookup status text is skipped.
                registerUser();
                return;
            }

            // showFailure is used here to display the in-progress text while the introducer lookup
            // runs.
            view.showFailure("查询中...");
            registerModel.getIntroducerInfo(Id, new HttpObserver<RegistIntroducerRes>() {
                @Override
                public void onNext(String tag, RegistIntroducerRes res) {
                    DialogUtil.showDoubleChoiceDialog("提示", "请确认您的邀请人是\n" + res.getRealname() + "(" + res.getPhone() + ")",
                            (Activity) view, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    view.hideProgress();
                                    // Registration proceeds only from the confirming button. The
                                    // other button just calls hideProgress and sends nothing.
                                    registerUser();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    view.hideProgress();
                                }
                            });
                }

                @Override
                public void onError(int code, String msg) {
                    // A failed lookup calls hideProgress without a toast and does not register.
                    view.hideProgress();
                }
            }, view.bindLifecycle());
        }
    }

    private void registerUser() {
        // An introducer field that is null or empty is rewritten as an empty string before the map
        // is posted.
        if (!StringUtils.isNotEmpty((String) registerMap.getRegMap().get("IntroducerId"))) {
            registerMap.putIntroducerId("");
        }
        if (!StringUtils.isNotEmpty((String) registerMap.getRegMap().get("IntroducerPhone"))) {
            registerMap.putIntroducerPhone("");
        }

        view.showFailure("注册中...");
        registerModel.postRegisterUser(registerMap.getRegMap(), new HttpObserver<RegUserRes>() {
            @Override
            public void onNext(String tag, RegUserRes res) {
                view.showSuccess(tag);
                // The map is cleared only on success. After a failure the collected data stays in
                // place for another commit.
                registerMap.clear();
            }

            @Override
            public void onError(int code, String msg) {
                view.showProgress();

                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    /*
        // 获取事件
    */
    public void onRegisterEvent(RegisterEvent event) {
        String type = event.getType();
        // Event types other than "getCode" and "commit" are ignored.
        if ("getCode".equals(type)) {
            sendRegisterCode(event.getPhone(), event.getCode(), event.getT());
        } else if ("commit".equals(type)) {
            checkIntroducer();
        }
    }
}

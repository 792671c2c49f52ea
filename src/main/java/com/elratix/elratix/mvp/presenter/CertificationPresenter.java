/*
 * Keeps one CertificationProfileResManager as edit state. getCertificationInfo creates it from the
 * fetched profile, the setters write form values into it, and submitCertification sends its map.
 * Calls must follow that order: until the first load succeeds, manager is null and the setters or
 * submit throw NullPointerException.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CertificationView;
import com.elratix.elratix.model.UserCertificationModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.user.CertificationProfileResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 实名认证：读取已有资料，提交姓名与身份证号（type 2）
 */
public class CertificationPresenter extends BasePresenter<CertificationView> {
    private UserCertificationModel model = UserCertificationModel.getInstance();
    private CertificationProfileResManager manager;

    public CertificationPresenter(CertificationView view) {
        super(view);
    }

    public void getCertificationInfo() {
        model.getUserProfile(new HttpObserver<UserProfileRes>() {
            @Override
            public void onNext(String msg, UserProfileRes res) {
                // Replaced on every successful load, which discards any values set earlier.
                manager = new CertificationProfileResManager(res);
                view.showCertification(manager);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void setRealName(String realName) {
        manager.putRealName(realName);
    }

    public void setIdCardNo(String idCardNo) {
        manager.putIdnumber(idCardNo);
    }

    public void setCertificationType(String type) {
        manager.putType(type);
    }

    public void submitCertification() {
        model.updateUserInfo(manager.getFlapMap(), new HttpObserver<UserProfileRes>() {
            @Override
            public void onNext(String msg, UserProfileRes res) {
                // Reads idnumber back from the same map that was sent, so the locally saved ID
                // matches the submitted one.
                UserInfoSPV1.getInstance().saveIdCard(manager.getFlapMap().get("idnumber"));
                view.loadCertification();
            }

            @Override
            public void onError(int code, String msg) {
                // A failure shows no toast here; only the view is notified.
                view.onCertificationSaved();
            }
        }, view.getLifecycleSubject());
    }
}

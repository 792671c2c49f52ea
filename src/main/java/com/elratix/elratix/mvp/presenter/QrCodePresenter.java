/*
 * Builds one registration address from a fixed prefix plus the current user id. It either renders
 * that address as a 500×500 QR bitmap for the view, or hands it to the view with a title and a
 * description for sharing.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.AvatarView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.utils.QrCodeHelper;

/**
 * 我的二维码：以当前用户为推荐人的注册地址
 */
public class QrCodePresenter extends BasePresenter<AvatarView> {

    public QrCodePresenter(AvatarView view) {
        super(view);
    }

    /**
     * The user id is read on each call, so a change of logged-in user is picked up without
     * recreating the presenter.
     */
    private String getRegisterUrl() {
        return "http://www.store.example/appNewRegister?IntroducerId=" + UserInfoSPV1.getInstance().getUserId();
    }

    public void loadQrCode() {
        view.showAvatar(QrCodeHelper.createQrBitmap(getRegisterUrl(), 500, 500));
    }

    public void shareQrCode() {
        view.onAvatarUploaded("邀请注册", getRegisterUrl(), "扫码注册成为我的推荐用户");
    }
}

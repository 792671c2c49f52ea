/*
 * Loads the user profile into a UserProfileResManager, applies the view's sex and update-type
 * changes to that manager, and then posts the manager's field map as the update. The manager is
 * shared state, so getProfile has to succeed first. Until then, setSex and setUpdateType are
 * dropped silently and updateProfile stops with a loading toast. Edits build up in the manager
 * until updateProfile sends them.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.UserProfileView;
import com.elratix.elratix.model.UserProfileModel;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.entity.res.user.UserProfileResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 个人资料：读取与修改（type 1）
 */
public class ProfileModifyPresenter extends BasePresenter<UserProfileView> {
    private UserProfileModel model = UserProfileModel.getInstance();
    /**
     * Null until getProfile succeeds; each later successful getProfile replaces it, which discards
     * edits that were not yet saved.
     */
    private UserProfileResManager manager;

    public ProfileModifyPresenter(UserProfileView view) {
        super(view);
    }

    public void getProfile() {
        model.getUserProfile(new HttpObserver<UserProfileRes>() {
            @Override
            public void onNext(String msg, UserProfileRes res) {
                manager = new UserProfileResManager(res);
                view.showProfile(manager);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void setSex(String sex) {
        if (manager != null) {
            manager.putSex(sex);
        }
    }

    public void setUpdateType(String type) {
        if (manager != null) {
            manager.putType(type);
        }
    }

    /**
     * 保存成功后关闭页面；密码已失效时重新登录
     */
    public void updateProfile() {
        if (manager == null) {
            ToastUtils.showShort("网络加载中");
            return;
        }
        // The request body is whatever getFlapMap returns at this moment, so edits made after this
        // call are not part of it.
        model.updateUserInfo(manager.getFlapMap(), new HttpObserver<UserProfileRes>() {
            @Override
            public void onNext(String msg, UserProfileRes res) {
                ToastUtils.showShort("保存成功");
                view.loadProfile();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // Only this exact server message leads to onProfileSaved; any other error just
                // shows the toast.
                if ("密码不正确".equals(msg)) {
                    view.onProfileSaved();
                }
            }
        }, view.getLifecycleSubject());
    }
}

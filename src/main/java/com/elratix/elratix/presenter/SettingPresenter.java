/*
 * Drives the settings screen: it checks the stored login state, compares the server's current
 * version with the installed versionName, and clears the stored user on logout. Nothing is kept
 * between calls; each call reads UserInfoSPV1 or the server afresh.
 */
package com.elratix.elratix.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.VersionView;
import com.elratix.elratix.model.MainModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ActivityTracker;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 设置页：登录状态、检查新版本、退出登录。
 */
public class SettingPresenter extends BasePresenter<VersionView> {

    public SettingPresenter(VersionView view) {
        super(view);
    }

    /**
     * 未登录时隐藏退出按钮
     */
    public void loadData() {
        // The view is called only when this check returns true; otherwise nothing happens.
        if (UserInfoSPV1.getInstance().checkUesrIdNoToast()) {
            view.onVersionFailed();
        }
    }

    /**
     * 服务器版本与当前版本不同时提示更新
     */
    public void checkVersion() {
        MainModel.getInstance().getAppVersionInfo(new HttpObserver<VersionRes>() {
            @Override
            public void onNext(String msg, VersionRes res) {
                // This is an exact string comparison, so any difference, including a lower server
                // version, goes to showVersion.
                if (res.getNow_version().equals(ActivityTracker.getVersionName())) {
                    ToastUtils.showShort("当前已是最新版本");
                } else {
                    view.showVersion(res);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.bindLifecycle());
    }

    /**
     * 清除本地用户信息，页面随后关闭
     */
    public void logout() {
        // The stored user is cleared before the view is called, so anything the view reads
        // afterwards already sees the logged-out state.
        UserInfoSPV1.getInstance().clearUser();
        view.checkVersion();
    }
}

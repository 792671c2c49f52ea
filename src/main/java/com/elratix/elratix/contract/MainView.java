package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.main.MainData;
import com.elratix.elratix.model.entity.res.main.VersionRes;

import java.util.List;

/**
 * showMainData and onLoadMoreSuccess take the same element type, so first and later pages share one
 * list format.
 */
public interface MainView extends BaseView {
    void showUserInfo(UserInfoRes data);

    void showForceUpdate(VersionRes data);

    void showMainData(List<MainData> data);

    void showVersionUpdate(VersionRes data);

    void dismissLoading();

    void showError();

    void onLoadMoreSuccess(List<MainData> data);

    void onLoadMoreFailed();

    void onUserInfoError();
}

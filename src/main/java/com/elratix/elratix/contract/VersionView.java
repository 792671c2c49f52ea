/*
 * View contract that triggers a version check, receives a VersionRes, or gets a no-argument
 * failure callback.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.main.VersionRes;

public interface VersionView extends BaseView{

    void checkVersion();

    void showVersion(VersionRes versionInfo);

    void onVersionFailed();
}

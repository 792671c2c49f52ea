/*
 * Hands the view a fixed title, caption and download page URL for sharing; no request is made.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ActionView;

/**
 * app下载页：分享下载地址
 */
public class DownloadPresenter extends BasePresenter<ActionView> {

    public DownloadPresenter(ActionView view) {
        super(view);
    }

    public void shareDownloadCode() {
        view.onActionResult("app下载", "扫描二维码下载app", "http://www.shop.example/gonggao");
    }
}

/*
 * Connects a DownloadView to the DownloadModel. startDownload hands the URL and target file to the
 * model, and maps the model's observer callbacks onto the view's success or error method.
 */
package com.elratix.elratix.thirdlib.updownload;

import com.elratix.elratix.model.DownloadModel;
import com.elratix.elratix.model.net.HttpFileObserver;
import com.elratix.elratix.presenter.HomePresenter;
import com.elratix.elratix.base.BasePresenter;

import java.io.File;

public class DownloadPresenter extends BasePresenter<DownloadView> {
    private static final String TAG = HomePresenter.class.getSimpleName();
    private DownloadModel downloadModel;

    public DownloadPresenter(DownloadView downloadView) {
        super(downloadView);
        downloadModel = DownloadModel.getInstance();
    }

    public void startDownload(String url, File apkFile) {
        downloadModel.download(url,new HttpFileObserver() {
            @Override
            public void onNext(boolean aBoolean) {
                // The boolean passed to onNext is ignored, so any onNext call counts as success.
                view.onDownloadSuccess();
            }

            @Override
            public void onError(int code,String message) {
                // The error code and message are dropped; the view only learns that the download
                // failed.
                view.onDownloadError();
            }
        }, apkFile);
    }
}

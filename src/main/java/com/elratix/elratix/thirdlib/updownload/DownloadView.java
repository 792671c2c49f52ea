package com.elratix.elratix.thirdlib.updownload;

import com.elratix.elratix.base.BaseView;

public interface DownloadView extends BaseView {
    void onDownloadSuccess();
    void onDownloadError();
}

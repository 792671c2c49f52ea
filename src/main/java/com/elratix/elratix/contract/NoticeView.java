/*
 * View contract for notices: a load trigger, a display method taking one NoticeInfoRes per call,
 * and empty, refresh and loading callbacks.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.NoticeInfoRes;

public interface NoticeView extends BaseView {

    void loadNotices();

    void showNotice(NoticeInfoRes noticeInfoRes);

    void onNoticesEmpty();

    void hideNoticeLoading();

    void onNoticeRefresh();

}

/*
 * Sends a notice-detail request and two kinds of meeting-enrollment request for the user id read
 * from UserInfoSPV1 at call time, and reports each outcome back to the NoticeView. Each request is
 * bound to the view's lifecycle subject, and no state is kept between calls. Every failure shows
 * the server message as a toast; enrollWithInfo also calls the view's onNoticesEmpty when it
 * fails.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.NoticeView;
import com.elratix.elratix.model.LeaderNoticeInfoModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.NoticeInfoRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 公告详情与会议报名（自己报名 / 填写报名信息）
 */
public class NoticeInfoPresenter extends BasePresenter<NoticeView> {
    /**
     * One shared model instance serves all three requests.
     */
    private LeaderNoticeInfoModel model = LeaderNoticeInfoModel.getInstance();

    public NoticeInfoPresenter(NoticeView view) {
        super(view);
    }

    public void loadNoticeInfo(String type, String noticeId) {
        // The argument order here is user id, notice id, type, which differs from this method's
        // own (type, noticeId) order.
        model.getNoticeInfo(UserInfoSPV1.getInstance().getUserId(), noticeId, type, new HttpObserver<NoticeInfoRes>() {
            @Override
            public void onNext(String msg, NoticeInfoRes res) {
                view.showNotice(res);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void enrollSelf(String noticeId) {
        // Self-enrollment sends only the notice and user ids; the returned data is ignored and
        // success just calls the view's loadNotices.
        model.enteredMeetingType1(noticeId, UserInfoSPV1.getInstance().getUserId(), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                view.loadNotices();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    public void enrollWithInfo(String noticeId, String name, String phone) {
        // The entered name and phone are sent together with the ids; success calls
        // hideNoticeLoading.
        model.enteredMeetingType2(noticeId, UserInfoSPV1.getInstance().getUserId(), name, phone, new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                view.hideNoticeLoading();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                view.onNoticesEmpty();
            }
        }, view.getLifecycleSubject());
    }
}

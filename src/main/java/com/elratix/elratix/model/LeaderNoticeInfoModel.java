/*
 * A single shared instance handles one notice and its sign-up actions: loading details, marking
 * the notice as read, signing up, listing sign-ups and cancelling. Each method passes its string
 * arguments unchanged to the matching API-service call and hands that call, with the caller's
 * observer and lifecycle subject, to RetrofitUtil.composeToSubscribe. In every method here the
 * user id comes from the caller, not from UserInfoSPV1.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.EnteredMeetingNameListRes;
import com.elratix.elratix.model.entity.res.NoticeInfoRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：领导告知-界面网络请求数据
 */
public class LeaderNoticeInfoModel {
    public static LeaderNoticeInfoModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final LeaderNoticeInfoModel instance = new LeaderNoticeInfoModel();
    }

    private LeaderNoticeInfoModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 获取通知详情
     */
    public void getNoticeInfo(String userId,String id,String type,HttpObserver<NoticeInfoRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // userId, id and type are passed positionally in that order. Nothing here checks them, so
        // null or empty strings are forwarded as given.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getNoticeInfo(userId,id,type), callback, lifeCycleSubject);
    }

    /**
     * 提交 内容已阅读
     */
    public void enteredMeetingType1(String noticeId,String userId,HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().enteredMeetingType1(noticeId,userId), callback, lifeCycleSubject);
    }

    /**
     * 提交 报名
     */
    public void enteredMeetingType2(String noticeId,String userId,String type,String sex,HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Besides the two ids used by enteredMeetingType1, this call sends type and sex,
        // positionally after noticeId and userId.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().enteredMeetingType2(noticeId,userId,type,sex), callback, lifeCycleSubject);
    }

    /**
     * 获取报名列表
     */
    public void getEnteredMeetingNameList(String noticeId,String userId,HttpArrayObserver<EnteredMeetingNameListRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Sign-ups come back as a list through the array observer, while the other actions in this
        // class report a single value.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getEnteredMeetingNameList(noticeId,userId), callback, lifeCycleSubject);
    }

    /**
     * 提交 取消报名
     */
    public void cancelEnteredMeeting(String noticeId,String userId,String reason,HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The caller's reason string is sent as the third argument, and the outcome arrives as a
        // String through the observer.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().cancelEnteredMeeting(noticeId,userId,reason), callback, lifeCycleSubject);
    }
}

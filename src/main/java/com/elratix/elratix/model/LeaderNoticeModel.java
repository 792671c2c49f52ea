/*
 * A single shared instance requests one page of the notice list. getNoticeList forwards the user
 * id, type, page number, page size and keyword to the API service and hands the call, with the
 * caller's observer and lifecycle subject, to RetrofitUtil.composeToSubscribe.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.leader.LeaderNoticeRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：领导告知-获取通知列表数据
 */
public class LeaderNoticeModel {
    public static LeaderNoticeModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final LeaderNoticeModel instance = new LeaderNoticeModel();
    }

    private LeaderNoticeModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 获取通知列表信息
     */
    public void getNoticeList(String userId,String type,int page,int pageSize,String keyword,HttpObserver<LeaderNoticeRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // page and pageSize are ints passed with no range check, and keyword is forwarded as
        // given, including null or empty.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getNoticeList(userId,type,page,pageSize,keyword), callback, lifeCycleSubject);
    }
}

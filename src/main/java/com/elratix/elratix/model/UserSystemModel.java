/*
 * Requests the user's message list, and a single message's details, by type. The list call takes
 * an HttpArrayObserver over UserSystemRes, while the detail call takes an HttpObserver for one
 * UserSystemInfoRes. Both go through RetrofitUtil.composeToSubscribe with the caller's lifecycle
 * subject.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.UserSystemInfoRes;
import com.elratix.elratix.model.entity.res.UserSystemRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class UserSystemModel {

    public static UserSystemModel getInstance() {
        return SingletonHolder.instance;
    }

    private UserSystemModel() {
    }

    private static class SingletonHolder {
        private static final UserSystemModel instance = new UserSystemModel();
    }

    /**
     * 获取我的消息
     */
    public void getSystemMessage(String type,HttpArrayObserver<UserSystemRes> subscriber,
                                PublishSubject<LifeCycleEvent> lifeSubject){

        // No user identity is added here; only type reaches the service.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getSystemMessage(type), subscriber, lifeSubject);
    }

    /**
     * 获取我的消息详情
     */
    public void getSystemMessageInfo(String type,String id,HttpObserver<UserSystemInfoRes> subscriber,
                                     PublishSubject<LifeCycleEvent> lifeSubject){

        // Needs both type and id, and neither is checked for null before the request is built.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getSystemMessageinfo(type,id), subscriber, lifeSubject);
    }

}

/*
 * A single shared instance sends one paged request. getMytest passes the page string to the API
 * service's getMytest call and hands it, with the caller's array observer and lifecycle subject,
 * to RetrofitUtil.composeToSubscribe.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.order.OrderReturnRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class MtTestModel {
    /**
     * Returns the instance built once, when the JVM first loads the nested holder class.
     */
    public static MtTestModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final MtTestModel instance = new MtTestModel();
    }

    private MtTestModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * pulltorefresh_view test
     *
     */
    public void getMytest(String page,HttpArrayObserver<OrderReturnRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMytest(page,page), callback, lifeCycleSubject);
    }
}

package com.elratix.elratix.base;

import com.elratix.elratix.model.net.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * Every view exposes lifecycle events, which presenters pass into each network request.
 */
public interface BaseView<T> {
    /**
     * 将生命周期事件作为可观察的数据源暴露给调用者
     * @return 生命周期事件序列
     */
    PublishSubject<LifeCycleEvent> getLifecycleSubject();

    /** The same stream under the names that presenters call it by. */
    default PublishSubject<LifeCycleEvent> bindLifecycle() {
        return getLifecycleSubject();
    }

    default PublishSubject<LifeCycleEvent> getLifecycleProvider() {
        return getLifecycleSubject();
    }

    default PublishSubject<LifeCycleEvent> getRequestTag() {
        return getLifecycleSubject();
    }
}

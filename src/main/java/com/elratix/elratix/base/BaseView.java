package com.elratix.elratix.base;

import com.elratix.elratix.model.net.LifeCycleEvent;

import io.a.n.e_2;

/**
 * Every view exposes lifecycle events, which presenters pass into each network request.
 */
public interface BaseView<T> {
    /**
     * 将生命周期事件作为可观察的数据源暴露给调用者
     * @return 生命周期事件序列
     */
    e_2<LifeCycleEvent> getLifecycleSubject();
}

package com.elratix.elratix.model.net;

/**
 * 页面生命周期事件：页面在 DESTROY 时结束其未完成的请求（见 RetrofitUtil.composeToSubscribe）。
 */
public enum LifeCycleEvent {
    PAUSE, STOP, DESTROY
}

/*
 * Base callback for enveloped requests; every error form falls through to onError(int, String)
 * unless overridden.
 */
package com.elratix.elratix.model.net;

/**
 * 请求回调：成功时 onNext(message, data)；失败码、网络或解析错误都走 onError。
 */
public abstract class HttpObserver<T> {

    public abstract void onNext(String msg, T data);

    public abstract void onError(int code, String msg);

    /**
     * 失败时附带服务端返回的 data（无则为 null），默认交给 onError(code, msg)。
     */
    public void onError(int code, String msg, String data) {
        // ResultObserver always calls this form, so overriding it is the only way to read failure
        // data.
        onError(code, msg);
    }

    public void onError(Throwable e) {
        onError(RetrofitUtil.errorCode(e), e.getMessage());
    }
}

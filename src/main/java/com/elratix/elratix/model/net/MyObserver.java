/*
 * Adapts an RxJava Observer to the two-method callback style for raw bodies. onNext always passes
 * an empty message, errors map to an HTTP status or -1, and the Disposable from onSubscribe is not
 * kept.
 */
package com.elratix.elratix.model.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 直接接收接口返回体（返回体自带 code/message，不经 HttpResult 外层）的回调。
 */
public abstract class MyObserver<T> implements Observer<T> {

    public abstract void onNext(String msg, T data);

    public abstract void onError(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onNext("", t);
    }

    @Override
    public void onError(Throwable e) {
        onError(RetrofitUtil.errorCode(e), e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

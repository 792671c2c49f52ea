/*
 * Download callbacks; onNext only ever receives true, and failures arrive through onError.
 */
package com.elratix.elratix.model.net;

/**
 * 文件下载回调：写完文件后 onNext(true)，出错时 onError。
 */
public abstract class HttpFileObserver {

    public abstract void onNext(boolean success);

    public abstract void onError(int code, String msg);
}

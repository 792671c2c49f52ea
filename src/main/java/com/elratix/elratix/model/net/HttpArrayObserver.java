package com.elratix.elratix.model.net;

import java.util.List;

/**
 * data 为数组的请求回调。
 */
public abstract class HttpArrayObserver<T> extends HttpObserver<List<T>> {
}

/*
 * Response envelope filled by Gson through reflection, so it has only getters; a missing code
 * stays 0 and counts as failure.
 */
package com.elratix.elratix.model.net;

/**
 * 接口返回的统一外层：{"code":200,"message":"...","data":...}，code 为 200 时表示成功。
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

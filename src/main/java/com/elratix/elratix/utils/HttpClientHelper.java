/*
 * Wraps one shared OkHttpClient that sends GET requests in the background and delivers the results
 * on the Android main thread. getInstance creates a single instance lazily, using double-checked
 * locking on a volatile field. get and getWithHeaders build a request and enqueue it with an
 * HttpCallbackAdapter. The adapter reads the body on OkHttp's worker thread and then posts onError
 * or onSuccess to mainHandler. getSync does not use the shared client: it builds a new one and
 * blocks its caller.
 */
package com.elratix.elratix.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class HttpClientHelper {

    public interface ResponseCallback {
        void onError(okhttp3.Request request, IOException e);
        void onSuccess(okhttp3.Request request, String response);
    }

    /**
     * The field is volatile so that other threads never see a partly constructed instance through
     * the double-checked lock.
     */
    private static volatile HttpClientHelper instance;
    private okhttp3.OkHttpClient client;
    private Handler mainHandler;

    private HttpClientHelper() {
        client = new okhttp3.OkHttpClient();
        // Bound to the main looper, so callbacks may touch UI.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static HttpClientHelper getInstance(Context context) {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if(instance == null) {
            synchronized (HttpClientHelper.class) {
                if(instance == null) {
                    instance = new HttpClientHelper();
                }
            }
        }
        return instance;
    }

    public void get(String url, ResponseCallback responseCallback) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        // enqueue returns at once, and the adapter runs later on an OkHttp thread.
        client.newCall(request).enqueue(new HttpCallbackAdapter(request, responseCallback));
    }

    public void getWithHeaders(String url, okhttp3.Headers headers, ResponseCallback responseCallback) {
        okhttp3.Request request  = new okhttp3.Request.Builder().url(url).headers(headers).build();
        client.newCall(request).enqueue(new HttpCallbackAdapter(request, responseCallback));
    }

    public static String getSync(String url) throws IOException {
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient.Builder().build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        // Blocks the calling thread until the whole body has been read, so it must run off the
        // main thread.
        String responseStr = okHttpClient.newCall(request).execute().body().string();
        return responseStr;
    }

    /**
     * Declared as an inner class so it can reach the outer mainHandler.
     */
    class HttpCallbackAdapter implements okhttp3.Callback {

        private okhttp3.Request request;
        private ResponseCallback callback;

        public HttpCallbackAdapter(okhttp3.Request request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(final okhttp3.Call call, final IOException e) {
            // When the callback is null, the outcome is silently dropped.
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                    }
                });
            }
        }

        @Override
        public void onResponse(final okhttp3.Call call, final okhttp3.Response response) throws IOException {
            // The body is read before posting because string() does I/O. Any response, including
            // an HTTP 404, reaches onSuccess.
            final String body = response.body().string();
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(request, body);
                    }
                });
            }
        }
    }

}

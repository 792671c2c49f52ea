/*
 * Builds Retrofit ApiService instances over one shared OkHttpClient and runs requests on the io
 * scheduler, with results on the Android main thread. Enveloped calls go through ResultObserver,
 * which turns the HttpResult code into an HttpObserver onNext or onError. Raw calls reach the
 * given Observer unchanged, and downloads are written to a file with progress posted on EventBus.
 */
package com.elratix.elratix.model.net;

import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.thirdlib.updownload.DownloadProgress;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能：网络请求工具。接口地址取系统属性 elratix.baseUrl（启动命令与测试指向本机的桩服务），
 * 未设置时按 MyApplication.useTestServer 用测试或正式服务器。
 */
public class RetrofitUtil {
    private static final String API_URL = "https://api.mall.example/";
    private static final String TEST_API_URL = "http://test.mall.example/";
    private static final int SUCCESS = 200;
    /**
     * Every ApiService built here shares this client, so they all use the same timeouts and
     * connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    /**
     * Guarded by the class lock in getApiService; apiUrl records the resolved base URL that
     * mApiService was built for.
     */
    private static ApiService mApiService;
    private static String apiUrl;
    private static ApiService downApiService;

    /**
     * 设置了 elratix.baseUrl 时用它，否则用给定地址。
     */
    public static String baseUrl(String url) {
        String base = System.getProperty("elratix.baseUrl");
        if (base == null || base.isEmpty()) base = url;
        return base.endsWith("/") ? base : base + "/";
    }

    private static ApiService create(String url) {
        return new Retrofit.Builder().baseUrl(baseUrl(url)).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    /**
     * 地址（服务器切换或 elratix.baseUrl）变化时重建。
     */
    public static synchronized ApiService getApiService() {
        // Comparing the resolved URL means that flipping useTestServer or changing the property
        // both trigger a rebuild; otherwise the cached instance is returned.
        String url = baseUrl(MyApplication.useTestServer ? TEST_API_URL : API_URL);
        if (!url.equals(apiUrl)) {
            mApiService = create(url);
            apiUrl = url;
        }
        return mApiService;
    }

    /**
     * 使用调用方给定的服务器地址（设置了 elratix.baseUrl 时仍走该地址）。
     */
    public static ApiService getApiService(String baseUrl) {
        return create(baseUrl);
    }

    /**
     * 文件下载用，下载地址由 download(url) 给出完整 URL。
     */
    public static synchronized ApiService getDownApiService() {
        // Built once and never rebuilt, so later server switches or property changes do not reach
        // it.
        if (downApiService == null) downApiService = create(API_URL);
        return downApiService;
    }

    /**
     * 切换测试/正式服务器后重建接口服务。
     */
    public static synchronized void changemApiService() {
        // Clearing apiUrl makes the next comparison fail, which forces a rebuild even when the URL
        // is unchanged.
        apiUrl = null;
        getApiService();
    }

    /**
     * 后台线程请求、主线程回调，页面 DESTROY 时结束。
     */
    private static <T> Observable<T> schedule(Observable<T> observable, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Only DESTROY ends the stream; PAUSE and STOP pass through, and with a null subject
        // nothing here ends it. takeUntil completes the chain, so no callback fires afterwards.
        return lifecycleSubject == null ? observable
                : observable.takeUntil(lifecycleSubject.filter(event -> event == LifeCycleEvent.DESTROY));
    }

    public static <T> void composeToSubscribe(Observable<HttpResult<T>> observable, HttpObserver<T> observer,
                                              PublishSubject<LifeCycleEvent> lifecycleSubject) {
        schedule(observable, lifecycleSubject).subscribe(new ResultObserver<>(observer));
    }

    public static <T> void composeToSubscribe(Observable<HttpResult<T>> observable, HttpObserver<T> observer,
                                              CompositeDisposable disposables) {
        // No lifecycle subject is used here; the request stops only when the caller disposes the
        // composite.
        disposables.add(schedule(observable, null).subscribeWith(new ResultObserver<>(observer)));
    }

    /**
     * 返回体不带 HttpResult 外层的请求（见 MyObserver）。
     */
    public static <T> void composeToSubscribe(Observable<T> observable, Observer<T> observer,
                                              PublishSubject<LifeCycleEvent> lifecycleSubject) {
        schedule(observable, lifecycleSubject).subscribe(observer);
    }

    /**
     * 下载写入 destFile，进度以 DownloadProgress（粘性事件）发出。
     */
    public static void composeToSubscribeForDownloadWithService(Observable<ResponseBody> observable, HttpFileObserver observer, File destFile) {
        // writeFile runs inside map before observeOn, so the disk write happens on the io thread
        // rather than the main thread.
        observable.subscribeOn(Schedulers.io()).map(body -> writeFile(body, destFile))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, e -> observer.onError(errorCode(e), e.getMessage()));
    }

    private static boolean writeFile(ResponseBody body, File destFile) throws IOException {
        long total = body.contentLength(), done = 0;
        int last = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // Example: with a total of 20000, a first read of 8192 bytes gives 8192*100/20000
                // = 40. An unknown length, reported as -1, or a zero length keeps progress at 0.
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                // Posted only when the integer percent changes; because the event is sticky, the
                // latest value also reaches subscribers that register later.
                if (progress != last) EventBus.getDefault().postSticky(new DownloadProgress(last = progress));
            }
        }
        // Ensures a final 100, for example when the length was unknown and progress stayed at 0.
        if (last != 100) EventBus.getDefault().postSticky(new DownloadProgress(100));
        return true;
    }

    static int errorCode(Throwable e) {
        // Non-HTTP failures such as IO or parse errors get -1; HTTP errors keep their status, e.g.
        // 404.
        return e instanceof HttpException ? ((HttpException) e).code() : -1;
    }

    private static class ResultObserver<T> extends DisposableObserver<HttpResult<T>> {
        private final HttpObserver<T> observer;

        ResultObserver(HttpObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(HttpResult<T> result) {
            // SUCCESS compares the envelope code, not the HTTP status; an HTTP error status
            // arrives through onError instead.
            if (result.getCode() == SUCCESS) {
                observer.onNext(result.getMessage(), result.getData());
            } else {
                // Failure data is passed as its String.valueOf text, and null data stays null.
                observer.onError(result.getCode(), result.getMessage(), result.getData() == null ? null : String.valueOf(result.getData()));
            }
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(errorCode(e), e.getMessage(), null);
        }

        @Override
        public void onComplete() {
        }
    }
}

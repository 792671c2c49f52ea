/*
 * Runs an Alipay payV2 call for an order string signed by the server on an io thread. On the main
 * thread it then turns the result's resultStatus into a toast and, for 9000 only, calls the
 * optional PayCallback. Each getInstance call returns a new helper, so setCallback has to be
 * called on the same instance that runs pay.
 */
package com.elratix.elratix.thirdlib.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.elratix.elratix.utils.ToastUtils;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝支付：用服务端签好的订单信息调起支付宝，支付成功（resultStatus 9000）后回调 PayCallback
 */
public class AlipayHelper {
    private final Activity activity;
    /**
     * Optional: when it is null, a successful payment only shows the toast.
     */
    private PayCallback callback;

    private AlipayHelper(Activity activity) {
        this.activity = activity;
    }

    public static AlipayHelper getInstance(Activity activity) {
        return new AlipayHelper(activity);
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * payV2 blocks, so it runs off the main thread; the result comes back on the main thread.
     */
    public void pay(final String orderInfo) {
        // An exception thrown by payV2 reaches the error consumer, which shows the same failure
        // toast as an unknown status.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayResult, e -> ToastUtils.showShort("支付失败"));
    }

    private void onPayResult(Map<String, String> result) {
        // A missing resultStatus gives null, which matches neither code and is handled as a
        // failure.
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            ToastUtils.showShort("支付成功");
            if (callback != null) {
                callback.onResult("支付成功");
            }
        } else if ("6001".equals(status)) {
            ToastUtils.showShort("支付取消");
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    public interface PayCallback {
        void onResult(String result);
    }
}

/*
 * An eagerly created singleton that starts a WeChat payment. pay stores the server's app id,
 * registers it, copies the prepay fields into a PayReq and sends it. WXPayEntryActivity later
 * reads the stored id to receive the result.
 */
package com.elratix.elratix.wxapi;

import android.app.Activity;

import com.elratix.elratix.model.entity.res.WXPayRES;
import com.elratix.elratix.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端返回的预支付参数调起微信
 */
public class WXPayManager {
    private static final WXPayManager INSTANCE = new WXPayManager();
    /** 最近一次支付的 appid，WXPayEntryActivity 接收结果时用 */
    String appId;

    public static WXPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, WXPayRES res) {
        // Stored before sending so the result screen builds its API with the same id; a later pay
        // overwrites it.
        appId = res.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = res.getPartnerid();
        req.prepayId = res.getPrepayid();
        req.packageValue = res.getPackageValue();
        req.nonceStr = res.getNoncestr();
        req.timeStamp = res.getTimestamp();
        req.sign = res.getSign();
        // false: WeChat could not be started, nothing is paid
        if (!api.sendReq(req)) {
            ToastUtils.showShort("微信支付失败");
        }
    }
}

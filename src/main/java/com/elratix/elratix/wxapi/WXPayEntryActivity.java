/*
 * Receives the WeChat payment result. onCreate hands the launching intent to an IWXAPI built with
 * the app id that WXPayManager.pay stored, and the SDK reports back through onResp, which turns
 * the code into a toast and a posted WXPayEvent.
 */
package com.elratix.elratix.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.elratix.elratix.model.entity.eventbus.WXPayEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：微信把支付结果交给本页，转成 WXPayEvent 通知支付页后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WXPayManager.getInstance().appId).handleIntent(getIntent(), this);
        // The screen closes right after handing over the intent and shows nothing of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * errCode 0 成功，-2 用户取消，其他为失败
     */
    @Override
    public void onResp(BaseResp resp) {
        // Any code other than 0 and -2, such as -1, gives the failure text.
        String msg = resp.errCode == 0 ? "微信支付成功" : resp.errCode == -2 ? "微信支付取消" : "微信支付失败";
        ToastUtils.showShort(msg);
        EventBusHelper.post(new WXPayEvent(msg));
    }
}

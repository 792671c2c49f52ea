// Stand-in for the WeChat OpenSDK's com.tencent.mm.opensdk.openapi.IWXAPI (not served by a
// registry). As WeChat does, a sent request ends in the app's <package>.wxapi.WXPayEntryActivity,
// when the app has one, whose handleIntent hands the answer to its handler. The answer is unpaid
// (errCode -2, the user cancelled); only a test's own call of setPaidForTest(true) makes it 0.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class IWXAPI {
    private static volatile boolean paid;
    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean sendReq(BaseReq req) {
        Intent intent = new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("_wxapi_baseresp_errcode", paid ? 0 : -2);
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            context.startActivity(intent);
        }
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra("_wxapi_baseresp_errcode")) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
        handler.onResp(resp);
        return true;
    }
}

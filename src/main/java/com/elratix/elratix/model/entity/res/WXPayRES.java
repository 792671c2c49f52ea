/*
 * Read-only carrier for the seven WeChat Pay launch parameters. Each is a string with a getter and
 * no setter, so the values are filled from outside the class, for example by Gson.
 */
package com.elratix.elratix.model.entity.res;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数（appShowWXPayInfo），交给 WXPayManager 调起微信支付
 */
public class WXPayRES {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is the Java keyword package, so Gson maps it onto packageValue; without this
     * annotation the field would stay null.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

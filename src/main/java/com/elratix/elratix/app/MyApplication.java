package com.elratix.elratix.app;

import android.app.Application;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.utils.NotificationChannelHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化本地存储、提示、日志和图片加载；同意隐私协议后初始化推送
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /** 测试环境：页面按它选择测试或正式站点 */
    public static boolean isSandbox = false;
    /** 切换服务器：RetrofitUtil 按它重建接口 */
    public static boolean useTestServer = false;
    /** Set by a screen that changed an order or the cart; the list reloads when shown again. */
    public static boolean reloadOnReturn = false;
    /** Set when the order tabs should reload on return. */
    public static boolean refreshOrderList = false;
    public static String restartFlag = "";
    public static String finishReason = "";
    public static String pageState = "";
    /** Index of the order tab last shown (as text), per tab page. */
    public static String orderPagerIndex = "";
    public static String currentTab = "";
    public static String orderTabIndex = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserInfoSPV1.getInstance().init(this);
        ToastUtils.init(this);
        LogUtil.init(true, null);
        NotificationChannelHelper.createNotificationChannels(this);
        // Pure Java pipeline: heap buffers and the Java transcoder, no native libraries.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
        // 已同意隐私协议：每次启动初始化第三方 SDK（首次同意时由启动页调用）
        if (UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement()) {
            initSdks();
        }
    }

    /** 初始化第三方 SDK：极光推送 */
    public void initSdks() {
        JPushInterface.init(this);
    }
}

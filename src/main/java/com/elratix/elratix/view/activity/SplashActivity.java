/*
 * Runs the launch screen. On first use it shows a privacy dialog and leaves the next step to that
 * dialog's listeners; otherwise it goes straight to loading the ad. Loading the ad registers for
 * sticky SplashEvent messages, requests the three-second start-up ad, and starts the splash
 * presenter. Those events then decide the outcome: show a default image, finish, or open
 * MainActivity. onStart also passes the launch intent to the same presenter.
 */
package com.elratix.elratix.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.SplashEvent;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.view.activity.base.BaseActivity;

import common.core.app.ui.view.SplashView;
import common.core.app.ui.AdPresenter;
import common.core.app.util.PrivacyDialogUtil;
import common.core.app.util.ActivityUtil;
import common.core.app.util.EventBusUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity implements SplashView {
    /**
     * Hidden once showAdView runs.
     */
    ImageView adImageView;

    SimpleDraweeView socialImageView;

    /**
     * Skip control, wired to SkipClickListener and shown only together with the countdown.
     */
    TextView skipTextView;

    /***
     * 广告页面控制
     */
    AdPresenter adPresenter;
    /***
     * 启动页代码逻辑控制
     */
    private common.core.app.presenter.splash.SplashPresenter splashPresenter;
    /**
     * 广告页面倒计时
     */
    CountDownTimer countDownTimer = new SplashCountDownTimer(this, 3200, 1000);
    /**
     * 上下文
     */
    Context context;

    /**
     * 请求启动页广告信息
     */
    final void loadAd() {
        // Registering before the request lets onEvent receive sticky SplashEvents, even ones
        // posted before registration.
        EventBusUtil.register(this);
        // The request's subscription is tied to the activity's disposables, and its result is
        // handled by AdInfoObserver.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getadInfoAppStart3Second(), new AdInfoObserver(this), disposables);
        splashPresenter.start(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        context = this;
        setFullScreen(true);
        splashPresenter = new common.core.app.presenter.splash.SplashPresenter();
        adImageView = (ImageView) findViewById(R.id.showCustom);
        socialImageView = (SimpleDraweeView) findViewById(R.id.socialize_image_view);
        skipTextView = (TextView) findViewById(R.id.socialize_text_view);
        skipTextView.setOnClickListener(new SkipClickListener(this));
        adPresenter = new AdPresenter(this);

        // When getFirst is true, loadAd is not called here, so whether the ad loads depends on the
        // agree or disagree listener.
        if (UserInfoSPV1.getInstance().getFirst()) {
            PrivacyDialogUtil.show(SplashActivity.this, new PrivacyAgreeListener(this), new PrivacyDisagreeListener(this));
        }else {
            loadAd();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initOther() {

    }
    /***
     * 跳转到主页面
     */
    @Override
    public void jumpToMain() {
        ActivityUtil.start(this, MainActivity.class);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void showAdView() {
        adImageView.setVisibility(View.GONE);
        skipTextView.setVisibility(View.VISIBLE);
        // SplashCountDownTimer runs for 3200 ms and ticks every 1000 ms.
        countDownTimer.start();
        socialImageView.setVisibility(View.VISIBLE);
    }


    public void onAdDismissed() {
    }

    /**
     * Scans the running app processes for an exact name match and returns true at the first hit,
     * or false after the whole list.
     */
    public boolean isProcessRunning(String processName) {
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = mActivityManager.getRunningAppProcesses();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).processName.equals(processName)) {
                Log.i("aaaaaaaaaaaaaaaaa", list.get(i).processName);
                return true;
            }

        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(SplashActivity.this);
        adImageView = null;
    }

    /***
     * 统一处理Splash页面收到本地EventBus消息的方法
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SplashEvent event) {
        // Only the messages onFail, onSuccess and endAnim trigger an action; any other message is
        // ignored.
        if (event.getMsg().equals("onFail")) {
            adPresenter.showDefault(adImageView);
        } else if (event.getMsg().equals("onSuccess")) {
            finish();
        } else if (event.getMsg().equals("endAnim")) {
            jumpToMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the presenter sees the current intent each time the
        // activity becomes visible.
        splashPresenter.handleIntent(getIntent(), this);
    }
}

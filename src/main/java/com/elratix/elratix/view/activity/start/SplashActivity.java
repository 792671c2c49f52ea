/*
 * Shows the splash screen. On create it clears the stored user on first open, then shows the
 * agreement dialog if needed, and after that requests the start-screen ad. When an ad arrives, the
 * ad image is shown and a 3.2 second countdown runs on the skip text. Countdown end, a skip tap or
 * an endAnim event all reach showEmptyState, which opens MainActivity and finishes. An empty or
 * failed response shows a default image through SplashImageController. loadAdvertisement registers
 * for sticky EventBus events. onDestroy unregisters, cancels the countdown and emits DESTROY on
 * lifecycleSubject, the subject the ad request was given.
 */
package com.elratix.elratix.view.activity.start;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.SplashImageController;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.contract.PlainView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.SplashEvent;
import com.elratix.elratix.model.entity.res.AppStart3SecondRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.activity.MainActivity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends AppCompatActivity implements PlainView {

    private Context context;
    /**
     * Handed to composeToSubscribe with the ad request and returned by getLifecycleSubject.
     * onDestroy pushes DESTROY into it.
     */
    public PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();
    private ImageView splashImage;
    private ImageView adImage;
    private TextView skipText;
    private LinearLayout startLayout;
    private SplashImageController imageController;

    /**
     * Counts down 3200 ms in 1000 ms steps. The first tick comes at about 3200 ms left and shows
     * 3, because integer division drops the 200 ms, then 2 and 1 follow.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3200, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String s = String.valueOf((int) (millisUntilFinished / 1000));
            skipText.setText(s + " 跳过");
        }

        @Override
        public void onFinish() {
            // The natural end of the ad display takes the same exit as the skip tap.
            showEmptyState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void onPrepare() {

    }

    protected void initViews() {
        // The first-open flag clears the stored user once and is then switched off, so later
        // launches keep the user.
        if (UserInfoSPV1.getInstance().isFirstOpen()) {
            UserInfoSPV1.getInstance().clearUser();
            UserInfoSPV1.getInstance().setFirstOpen(false);
        }
        context = this;
        splashImage = findViewById(R.id.slash_img);
        adImage = findViewById(R.id.splash_guanggao);
        skipText = findViewById(R.id.splash_textview);
        startLayout = findViewById(R.id.splash_start);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmptyState();
                // showEmptyState has already started MainActivity and finished this screen; cancel
                // stops any further ticks and onFinish.
                countDownTimer.cancel();
            }
        });

        imageController = new SplashImageController(this);

        // If the first-launch flag is set or agreement is missing, the ad request waits for the
        // agree button, and the other button finishes the activity. The return keeps
        // loadAdvertisement from running before the user agrees.
        if (UserInfoSPV1.getInstance().getFirst()
                || !UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement()) {
            DialogUtil.showAgreementDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存第一次打开APP的动作
                    UserInfoSPV1.getInstance().saveFirst();
                    // SDKs are initialised only while agreement is still unrecorded. The flag is
                    // set to true right after, so they are not initialised a second time.
                    if (!UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement()) {
                        ((MyApplication) getApplication()).initSdks();
                        UserInfoSPV1.getInstance().setIsAgreePrivacyAgreement(true);
                    }

                    DialogUtil.dismissAgreementDialog();
                    loadAdvertisement();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        }

        loadAdvertisement();
    }

    private void loadAdvertisement() {
        // Registered here rather than in onCreate, so a sticky SplashEvent is delivered only once
        // the ad flow has started.
        EventBusHelper.register(this);

        RetrofitUtil.composeToSubscribe(
                RetrofitUtil.getApiService().getadInfoAppStart3Second(),
                new HttpObserver() {
                    @Override
                    public void onNext(String json, Object o) {
                        // The cast expects the ad call to yield an AppStart3SecondRes. A null
                        // result falls to the default-image branch.
                        showAdvert(json, (AppStart3SecondRes) o);
                    }

                    public void showAdvert(String json, AppStart3SecondRes res) {
                        if (res == null) {
                            imageController.showDefaultImage(splashImage);
                        } else {
                            ImageLoader.with(SplashActivity.this)
                                    .load(res.getImagepath())
                                    .apply()
                                    .into(adImage);
                            // showContent starts the countdown, so the ad stays up for about 3.2
                            // seconds unless it is skipped or tapped.
                            showContent();
                            // The tap area becomes visible only when the image path differs from
                            // one fixed placeholder path.
                            if (!res.getImagepath().equals("http://image.mall.example/")) {
                                startLayout.setVisibility(View.VISIBLE);
                            }
                            // The click handler is set only when a use type is present. It cancels
                            // the countdown first, so onFinish cannot open MainActivity a second
                            // time. It then opens MainActivity and jumps by type on top of it.
                            if (StringUtils.isNotEmpty(res.getUsetype())) {
                                startLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String id = res.getKeyword();
                                        String classCode = res.getTitle();
                                        String type = res.getUsetype();
                                        String imgUrl = res.getProductid();
                                        String bizId = res.getOther();
                                        countDownTimer.cancel();
                                        ActivityLauncher.startActivity((Activity) context, MainActivity.class);
                                        ActivityLauncher.jumpByType((Activity) context, type, imgUrl, classCode, id, bizId);
                                        finish();
                                    }
                                });

                            }

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // No countdown starts on this path, so leaving the screen relies on other
                        // triggers such as a SplashEvent.
                        imageController.showDefaultImage(splashImage);
                    }
                }, lifecycleSubject);
    }


    @Override
    public void showContent() {
        splashImage.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);
        countDownTimer.start();
        adImage.setVisibility(View.VISIBLE);
    }

    /**
     * Shared exit for countdown end, skip tap and the endAnim event.
     */
    @Override
    public void showEmptyState() {
        ActivityLauncher.startActivity(this, MainActivity.class);
        finish();
    }


    /**
     * Compares each running process name with flag exactly. Returns true at the first match and
     * false when none matches.
     */
    public boolean isProcessRunning(String flag) {
        //通过android的上下文获得Activity管理器
        android.app.ActivityManager mActivityManager = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
        //创建集合保存手机正在运行的进程
        List<android.app.ActivityManager.RunningAppProcessInfo> mAppProcessInfos =
                mActivityManager.getRunningAppProcesses();
        //循环遍历运行的进程集合，
        for (int i = 0; i < mAppProcessInfos.size(); i++) {
            //名称的对比可以判断该进程是否处于运行状态
            if (mAppProcessInfos.get(i).processName.equals(flag)) {
                Log.i("aaaaaaaaaaaaaaaaa", mAppProcessInfos.get(i).processName);
                return true;
            }
        }
        //没有找到返回false
        return false;
    }

    /**
     * Sticky, so an event posted before registration is still delivered. onFail shows the fail
     * image, onSuccess only finishes, endAnim opens MainActivity, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SplashEvent event) {
        if (event.getMsg().equals("onFail")) {
            imageController.showFailImage(splashImage);
        } else if (event.getMsg().equals("onSuccess")) {
            finish();
        } else if (event.getMsg().equals("endAnim")) {
            showEmptyState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // A countdown or ad request still running must not open MainActivity or touch the views.
        countDownTimer.cancel();
        // Tells subscribers of lifecycleSubject, including the ad request set up in
        // loadAdvertisement, that the screen is gone.
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
        splashImage = null;
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }
}

/*
 * Runs the settings screen. initView creates a SettingPresenter, loads its data, and fills in the
 * cache size, the app version and the exit button's visibility. onViewClicked routes row taps to
 * other screens, to cache clearing, or to the presenter's checkVersion or logout. When the
 * presenter delivers a VersionRes through showVersion, it is kept in versionInfo and an update
 * dialog offers a download through DownloadService. DownloadProgress events from the event bus
 * then drive the ProgressDialog held in pd until progress reaches 100, and onDestroy dismisses
 * that dialog and unregisters from the bus.
 */
package com.elratix.elratix.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.presenter.SettingPresenter;
import com.elratix.elratix.contract.VersionView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.user.SettingProtocolEvent;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.thirdlib.updownload.DownloadProgress;
import com.elratix.elratix.thirdlib.updownload.DownloadService;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.ActivityTracker;
import com.elratix.elratix.utils.CacheUtils;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.widget.ConfirmDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends ToolbarBaseActivity implements VersionView {
    @BindView(R.id.setting_about)
    TextView settingAbout;
    @BindView(R.id.setting_suggestion)
    TextView settingSuggestion;
    @BindView(R.id.setting_check)
    LinearLayout settingCheck;
    @BindView(R.id.settint_exit)
    Button settintExit;
    @BindView(R.id.setting_protocol)
    TextView settingProtocol;
    @BindView(R.id.setting_user)
    TextView settingUser;
    @BindView(R.id.setting_logout)
    TextView settingLogout;
    @BindView(R.id.setting_check_version)
    TextView settingCheckVersion;
    @BindView(R.id.setting_clear_cache)
    TextView settingClearCache;
    @BindView(R.id.setting_clear)
    LinearLayout setting_clear;

    private SettingPresenter presenter;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        presenter = new SettingPresenter(this);
        presenter.loadData();
        // Kept so the dialog's click listener can pass this screen to the permission helper, the
        // service intent and the ProgressDialog.
        activity=this;
        // Reading the cache size may throw; the exception is only logged, and the label keeps its
        // previous text.
        try {
            settingClearCache.setText(CacheUtils.getTotalCacheSize(this) + "  ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // There is no else branch, so without a user id the button keeps whatever visibility it
        // already had.
        if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId()))
            settintExit.setVisibility(View.VISIBLE);
        resetConfiguration();
    }

    private void resetConfiguration() {
        settingCheckVersion.setText("当前版本:" + ActivityTracker.getVersionName() + "  ");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        getToolbar().setTitle("设置");
    }

    @Override
    protected void initEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.setting_about, R.id.setting_check, R.id.setting_suggestion, R.id.setting_download, R.id.setting_clear, R.id.settint_exit, R.id.setting_protocol, R.id.setting_user, R.id.setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_about:
                ActivityLauncher.jumpByCode(this, 1016, false);
                break;
            case R.id.setting_suggestion:
                ActivityLauncher.jumpByCode(this, 1017, true);
                break;
            case R.id.setting_check:
                presenter.checkVersion();
                break;
            case R.id.setting_download:
                ActivityLauncher.jumpByCode(this, 1064, true);
                break;
            // After clearing, the size is read again so the label shows the new total.
            case R.id.setting_clear:
                CacheUtils.clearCache(this);
                ToastUtils.showShort("清除缓存成功");
                try {
                    settingClearCache.setText(CacheUtils.getTotalCacheSize(SettingActivity.this) + "  ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.settint_exit:
                presenter.logout();
                break;
            // The protocol and user rows open the same screen (code 1015) and differ only in the
            // event's second value, "1" or "2", which reaches that screen through the sticky
            // event.
            case R.id.setting_protocol:
                EventBusHelper.postSticky(new SettingProtocolEvent("toProtocol", "1"));
                ActivityLauncher.jumpByCode(this, 1015, false);
                break;
            case R.id.setting_user:
                EventBusHelper.postSticky(new SettingProtocolEvent("toProtocol", "2"));
                ActivityLauncher.jumpByCode(this, 1015, false);
                break;
            case R.id.setting_logout:
                ActivityLauncher.jumpByCode(this, 1067, true);
                break;
        }
    }

    /**
     * This VersionView callback shows a short toast and closes the screen.
     */
    @Override
    public void checkVersion() {
        ToastUtils.showShort("退出");
        finish();
    }

    /**
     * On failure the exit button is hidden.
     */
    @Override
    public void onVersionFailed() {
        settintExit.setVisibility(View.GONE);
    }

    /**
     * Set when a download starts and reset to null once progress reaches 100; onEvent and
     * onDestroy check it for null first.
     */
    private ProgressDialog pd;
    Activity activity;

    @Override
    public void showVersion(VersionRes info) {
        versionInfo = info;
        showUpdateDialog();
    }


    /**
     * A sticky main-thread subscription, so a progress event posted before registration is still
     * delivered; updates that arrive with no dialog open are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DownloadProgress dp) {
        if (pd != null) {
            // Switches the bar from indeterminate to a 0–100 scale, so progress 45 shows as 45 of
            // 100.
            pd.setIndeterminate(false);
            pd.setMax(100);
            pd.setProgress(dp.getProgress());
            // At 100 or more the dialog closes and pd is cleared, so later events do nothing.
            if (dp.getProgress() >= 100) {
                pd.dismiss();
                pd = null;
            }
        }
    }

    VersionRes versionInfo;
    private void showUpdateDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(versionInfo.getTip());
        confirmDialog.setCancelable(true);
        confirmDialog.setTitle("版本更新");
        confirmDialog.setPositiveButton("前去更新", new View.OnClickListener() {
            @Override
            public void onClick(View obj) {

                // The download starts only when requestStoragePermission returns true, with 2002
                // passed as its request code; otherwise a toast is shown and nothing starts.
                if (PermissionUtils.requestStoragePermission(activity, 2002)) {
                    Intent intent = new Intent(activity, DownloadService.class);
                    // DownloadService receives the file location from versionInfo.getPath() under
                    // the "url" extra.
                    intent.putExtra("url", versionInfo.getPath());
                    startService(intent);

                    pd = new ProgressDialog(activity);
                    pd.setCanceledOnTouchOutside(false);
                    pd.setTitle("正在下载");
                    pd.setIndeterminate(true);
                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // Back presses and outside touches cannot close it, so it stays until onEvent
                    // or onDestroy dismisses it.
                    pd.setCancelable(false);
                    pd.show();
                } else {
                    ToastUtils.showShort("请配置相应的权限！");
                }
            }
        });
        confirmDialog.show();
    }


}

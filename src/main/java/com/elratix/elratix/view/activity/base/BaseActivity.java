/*
 * Base screen that runs a fixed sequence of init hooks in onCreate and republishes pause, stop and
 * destroy as events on a shared PublishSubject. It also offers helpers for loading dialogs, the
 * soft keyboard, resources and status-bar styling. Subclasses override the hooks they need.
 * Streams opt into lifecycle ending through bindUntilEvent, which listens to the same subject that
 * the lifecycle callbacks feed. The status-bar helper and the loading dialog are created on first
 * use and then reused for the activity's lifetime, and Back goes to a registered BackPressListener
 * if one is set, otherwise the activity finishes.
 */
package com.elratix.elratix.view.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.utils.MemoryUtils;
import com.elratix.elratix.utils.ViewUtils;
import com.elratix.elratix.utils.WindowUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.widget.LoadingDialog;
import com.elratix.elratix.view.widget.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

/**
 * Activity基类
 */

abstract public class BaseActivity extends AbstractActivity implements
        ActivityResourceProvider {
    MessageDialog messageDialog;
    private LoadingDialog loadingDialog;
    /**
     * Created lazily by getStatusBarHelper and null until its first call, so read it through that
     * getter rather than directly.
     */
    private org.d.a.c_2 statusBarHelper;
    /**
     * Null by default, which makes Back, and the toolbar navigation click in the toolbar
     * subclasses, finish the activity; set it through setBackPressListener.
     */
    BackPressListener backPressListener;
    /**
     * A PublishSubject is hot: a subscriber only sees events emitted after it subscribes, so a
     * stream bound after onPause never sees that PAUSE.
     */
    public PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public PublishSubject<LifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Returns a transformer that completes the upstream at the next matching event; e.g.
     * compose(bindUntilEvent(LifeCycleEvent.DESTROY)) lets PAUSE and STOP fail the filter and ends
     * the stream at the DESTROY sent from onDestroy.
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(
            final LifeCycleEvent lifeCycleEvent) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // take(1) stops the trigger after the first matching event, so takeUntil fires
                // once and then drops its subscription to the subject.
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<LifeCycleEvent>() {
                    @Override
                    public boolean test(LifeCycleEvent event) throws Exception {
                        return event.equals(lifeCycleEvent);
                    }
                }).take(1));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the content view comes first, then initViews runs before the status bar,
        // data, listeners and presenter, so those steps can rely on the views it sets up. Each hook
        // of the second template runs beside its twin; the event bus is registered last.
        super.onCreate(savedInstanceState);
        // Logs the screen's class name under the okhttp tag, so screen changes appear among that
        // tag's log lines.
        Log.i("okhttp", this.getLocalClassName());
        // Runs before any content is inflated, so the defaulted configuration applies to every
        // view built afterwards.
        resetConfiguration();
        initContentView();
        initLayout();
        initViews();
        initView();
        initStatusBar();
        initData();
        initListeners();
        initListener();
        initPresenter();
        registerEventBus();
    }

    /** Hooks of the second screen template: content view, views, listeners, EventBus registration. */
    protected void initContentView() {
    }

    protected void initLayout() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void registerEventBus() {
    }

    /**
     * Replaces this Resources' configuration with setToDefaults values, for example a font scale
     * of 1, in place of the system's current settings.
     */
    private void resetConfiguration() {
        Resources resources = getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    protected abstract void initStatusBar();

    /**
     * Creates the helper on the first call and returns the same instance afterwards; every bar
     * setter below goes through here.
     */
    public org.d.a.c_2 getStatusBarHelper() {
        if (statusBarHelper == null) {
            statusBarHelper = new org.d.a.c_2(this);
        }
        return statusBarHelper;
    }

    public void setStatusBarPadding(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        getStatusBarHelper().a(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public void setStatusBarColor(int color, int alpha) {
        getStatusBarHelper().b(color, alpha);
    }

    public void setNavigationBarPadding(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        getStatusBarHelper().b(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public void setNavigationBarColor(int color, int alpha) {
        getStatusBarHelper().c(color, alpha);
    }

    public void setToolbarPadding(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        getStatusBarHelper().c(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public void setToolbarColor(int color, int alpha) {
        getStatusBarHelper().c(color, alpha);
    }

    public void setStatusBarDarkMode(boolean darkMode) {
        getStatusBarHelper().a(darkMode);
    }

    public void setNavigationBarDarkMode(boolean darkMode) {
        getStatusBarHelper().b(darkMode);
    }



    /**
     * @param useDarkFont 是否将状态栏字体和图标改为黑色
     */
    public boolean setWindowLightStatusBar(boolean useDarkFont) {
        return WindowUtils.setLightStatusBar(getWindow(), useDarkFont);
    }

    @Override
    protected void onPause() {
        // Emitted before super.onPause, so streams bound to PAUSE complete before the framework's
        // pause work runs.
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike PAUSE and STOP, DESTROY is sent after super.onDestroy, so streams bound to it
        // stay subscribed through the framework's teardown.
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
    }

    /**
     * 显示加载框
     *
     * @param tip 显示文字内容
     */
    public void showLoading(String tip) {
        // tip is used only when the dialog is first created; later calls reuse the existing dialog
        // with its first text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), tip);
        }
        loadingDialog.show();
    }

    public void showLoadingNotCancelable(String tip) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), tip);
        }
        loadingDialog.show();
        // The flag stays on the shared dialog, so a later showLoading also shows a non-cancelable
        // dialog.
        loadingDialog.setCancelable(false);
    }

    /**
     * 隐藏加载框
     */
    public void onDetailLoaded() {
        // A dialog created here with empty text is kept in the field, so a later showLoading
        // reuses it and ignores its own tip; dismissing a dialog that is not showing does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "");
        }
        loadingDialog.dismiss();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // peekDecorView returns null if the window's decor has not been created yet, and that null
        // is passed on to ViewUtils.hideSoftInput unchanged.
        View view = getWindow().peekDecorView();
        ViewUtils.hideSoftInput(getContext(), view);
    }

    @Override
    public int getColor2(int id) {
        // With a null theme, theme attributes referenced by the color resource are not resolved.
        return ResourcesCompat.getColor(getResources(), id, null);
    }

    @Override
    public String getString2(int id) {
        return getResources().getString(id);
    }

    @Override
    public String getFormattedString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    @Override
    public Drawable getDrawable2(int id) {
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    @Override
    public void onLowMemory() {
        LogUtil.error("内存不足");
        // 系统内存不足时,清空缓存
        MemoryUtils.clearCache();
        super.onLowMemory();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed by returning true; a set listener replaces finishing
            // entirely, so it must call finish itself if the screen should close.
            case KeyEvent.KEYCODE_BACK:
                if (backPressListener != null) {
                    backPressListener.onBackPress();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void setBackPressListener(BackPressListener listener) {
        backPressListener = listener;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public interface BackPressListener {
        void onBackPress();
    }
}

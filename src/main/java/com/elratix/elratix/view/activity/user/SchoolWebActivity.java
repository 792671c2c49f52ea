/*
 * Shows a school page for a given id in a WebView, with JavaScript, DOM storage and mixed content
 * enabled, and lets the user share the page's link from the toolbar menu. initData finds the
 * WebView, registers the menu listener and calls resetConfiguration, which builds the URL from the
 * launching intent's extras and loads it. A WebChromeClient sends full-screen video requests to
 * showCustomView and hideCustomView, which share the customView, customViewContainer and
 * customViewCallback fields. A non-null customView marks full-screen mode. The back key first
 * leaves full-screen mode, then steps back through page history, and only then closes the
 * activity.
 */
package com.elratix.elratix.view.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class SchoolWebActivity extends ToolbarBaseActivity implements Toolbar.OnMenuItemClickListener{
    private WebView webView;
    /**
     * One params instance is shared by both addView calls in showCustomView, so the video fills
     * its container and the container fills the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout customViewContainer;
    /**
     * Held while a custom view is showing so that hideCustomView can tell the WebView it was
     * dismissed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null only while full-screen content is attached, and showCustomView, hideCustomView and
     * onKeyUp all branch on it.
     */
    private View customView;

    private int schoolId;
    private String url;
    private String title;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_school_web);
    }

    @Override
    protected void initData() {
        webView = (WebView) findViewById(R.id.school_web_webView);
        // Share clicks from the toolbar menu come back to this activity through onMenuItemClick.
        getToolbar().setOnMenuItemClickListener(this);
        resetConfiguration();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void resetConfiguration() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        //禁止访问本地文件
        webSettings.setAllowFileAccess(false);
        //设置后可使网页适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //设置保留密码
        webSettings.setSavePassword(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //兼容http和https混合
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A missing "id" extra gives 0, and a missing "title" gives null, which is passed on
        // unchanged to the share call.
        Intent intent=getIntent();
        schoolId = intent.getIntExtra("id",0);
        title = intent.getStringExtra("title");
        // Chooses the sandbox or live base from MyApplication.isSandbox, and RetrofitUtil.baseUrl
        // decides the final prefix.
        url = RetrofitUtil.baseUrl(MyApplication.isSandbox ? "http://test.mall.example/":"https://api.mall.example/");
        // With id 12 the appended path is "api/businessCollge?id=12", and this same string is
        // later shared, so a change here affects both loading and sharing.
        url+="api/businessCollge?id="+schoolId;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the placeholder while a video loads.
                FrameLayout frameLayout = new FrameLayout(SchoolWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webView.loadUrl(url);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Add the custom view to its container.
        getWindow().getDecorView();
        // The decor view is cast to FrameLayout so that the container can be stacked over the
        // whole window, including the toolbar.
        final FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        // The container is black and swallows touches, so taps during playback do not reach the
        // page underneath.
        customViewContainer = new TouchBlockingFrameLayout(this);
        customViewContainer.addView(view, FULL_SCREEN_LAYOUT_PARAMS);
        frameLayout.addView(customViewContainer, FULL_SCREEN_LAYOUT_PARAMS);
        customView = view;
        // Passing false sets the window's fullscreen flag, and the callback is stored only after
        // the view is attached and customView is set.
        setFullscreen(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // Returns quietly when nothing is showing, so repeated hide calls, such as a back press
        // after the WebView already hid the view, do nothing.
        if (customView == null) {
            return;
        }

        setFullscreen(true);
        final FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        frameLayout.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // The fields are cleared before the WebView is notified, so a new showCustomView arriving
        // from this callback would find the slot free.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    // false sets the window fullscreen flag, true clears it
    private void setFullscreen(boolean enabled) {
        // enabled true gives 0 under the FLAG_FULLSCREEN mask, which clears only that flag, and
        // false sets it. The mask keeps setFlags from touching any other window flag.
        final int visibility = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        final int visibilityMask = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(visibility, visibilityMask);
    }

    /**
     * Full-screen holder that puts a black background behind the video.
     */
    static class TouchBlockingFrameLayout extends FrameLayout {
        public TouchBlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consuming every touch that reaches the container, including touches its child
            // ignores, keeps them from falling through to the views beneath.
            return true; // intercept touch events
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                // Back is reported as consumed in all three branches.
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_share:
                // Shares the same url that was loaded, together with the intent title and fixed
                // values for the remaining arguments. The method returns true for any item id.
                ShareHelper.getInstance().shareWebPageWithDesc(this,url,"4",title,"","");
                break;
        }
        return true;
    }
}

/*
 * Shows a cancel-account web page in a WebView under the toolbar. onCreate binds the view,
 * installs a chrome client that copies each page title into the centre title and configures the
 * WebView settings. It then keeps link navigation inside the same view and loads an address ending
 * in the stored phone number. The Back key steps back through WebView history before falling back
 * to the normal activity behaviour.
 */
package com.elratix.elratix.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class LogoutWebActivity extends ToolbarBaseActivity {

    @BindView(R.id.logout_webview)
    WebView logoutWebview;
    /**
     * Settings of logoutWebview, fetched once in onCreate after binding.
     */
    private WebSettings webSettings;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_logout_web);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fills logoutWebview, and every line below depends on it being bound.
        ButterKnife.bind(this);
        //注销页面修改标题
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs each time a loaded page reports its title, so the toolbar title follows
                // navigation.
                setCenterTitle(title);
            }
        };
        logoutWebview.setWebChromeClient(mWebChromeClient);
        logoutWebview.setFocusable(false);
        webSettings = logoutWebview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        // Cached resources are used even when expired, and the network is used only on a cache
        // miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content control exists from API level 21; compatibility mode lets an HTTPS
            // page load some HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        logoutWebview.requestFocus(View.FOCUS_DOWN);
        logoutWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps every link inside the
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        String phoneNum = UserInfoSPV1.getInstance().getPhoneNum();
        // The stored phone number becomes the last path segment of the page address.
        String url = "https://www.mall.example/cancelaccount/" + "userName/" + phoneNum;
        logoutWebview.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while history exists; on the first page, the activity handles it
        // as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && logoutWebview.canGoBack()) {  //点返回返回上一级
            logoutWebview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}

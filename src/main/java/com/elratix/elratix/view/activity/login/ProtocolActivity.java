/*
 * Shows a web page in a WebView whose toolbar title follows the title the page reports. The
 * address arrives in a sticky ProductTypeEvent delivered on the main thread; onEvent appends the
 * event's title as an encoded query parameter, loads the page and then leaves the event bus.
 * Network images are blocked until a page finishes loading. Links the page tries to open are
 * passed to an ACTION_VIEW intent instead of being loaded in the view.
 */
package com.elratix.elratix.view.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块：h5
 */
public class ProtocolActivity extends ToolbarBaseActivity{

    /**
     * Kept as a field so ProtocolWebViewClient can lift the image block once a page finishes.
     */
    private WebSettings webSettings;
    public WebView webView;
    private String url;

    private String title;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void initView() {
        // 使程序可以控制Webview的标题
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String vtitle) {
                super.onReceivedTitle(view, vtitle);
                // Each title the page reports replaces the toolbar's centred title.
                setCenterTitle(vtitle);
            }
        };

        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebChromeClient(wvcc);
        webView.setFocusable(false);
        webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked while the page loads; onPageFinished lifts the block so text
        // appears first.
        webSettings.setBlockNetworkImage(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8"); //设置默认为utf-8
        //混合内容，兼容http与https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new ProtocolWebViewClient());
        webView.requestFocus(View.FOCUS_DOWN);
        // Loads whatever url holds at this point; onEvent loads the page again once it has built
        // the full address.
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(ProductTypeEvent event){
        if(event.getFrom() != "web_view"){
            return;
        }
        title = event.getTitle();
        url = event.getId();
        try {
            //参数是url的一部分，所以要用URLEncoder对其进行编码
            url = url+"?title="+ URLEncoder.encode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            url = url+"?title="+title;
        }
        webView.loadUrl(url);
        // Unregistering after the first handled event keeps later sticky deliveries from reloading
        // the page.
        EventBusHelper.unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    private class ProtocolWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) { //网页加载完成
            super.onPageFinished(view, url);

            //加载完成后显示图片
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                // Any link the page follows is handed to whichever app handles ACTION_VIEW for
                // that address.
                startActivity(intent);
            }
            catch (Exception e)
            {
            }
            // Returning true stops the WebView from navigating itself; if no app can take the
            // intent, the exception is swallowed and the tap has no effect.
            return true;
        }
    }
}

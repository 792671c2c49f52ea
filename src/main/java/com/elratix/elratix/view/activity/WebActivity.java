/*
 * Hosts a WebView whose page address and title arrive in a sticky ProductTypeEvent tagged
 * "web_view". initData configures the view and its clients, initPresenter registers on the event
 * bus, and onEvent appends the URL-encoded title as a query, loads the page and unregisters. The
 * nested client routes tapped links: product and list links post sticky events and launch other
 * screens by code, non-HTTP schemes go to the system, and other store links either reload or open
 * a new screen. The toolbar menu shares the loaded address or shows it as a QR code, but only once
 * a title is known.
 */
package com.elratix.elratix.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.QrCodeHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.widget.ImageDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends ToolbarBaseActivity implements Toolbar.OnMenuItemClickListener {


    /**
     * Title from the last web_view event; it is both the query value appended to url and the share
     * text, and while it is empty the menu does nothing.
     */
    private String pageTitle;

    public WebView webView;
    private WebSettings webSettings;
    /**
     * Address actually loaded, including the appended ?title= query; its part before "?" is
     * compared with tapped links to decide whether to reload.
     */
    private String url;
    /**
     * This activity, kept so the nested client has a launch context.
     */
    private Activity hostActivity;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

        // Mirrors each page's document title into the toolbar's center title.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setCenterTitle(title);
            }
        };
        hostActivity = this;
        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebChromeClient(wvcc);
        webView.setFocusable(false);
        webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images are held back until the page has finished loading
        webSettings.setBlockNetworkImage(true);
        // 设置缓存模式
        webSettings.setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置支持缩放
        webSettings.setBuiltInZoomControls(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setDatabaseEnabled(true);

        webSettings.setDefaultTextEncodingName("UTF-8");

        // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new UrlLoadingWebViewClient());

        webView.requestFocus(View.FOCUS_DOWN);

        // Menu clicks come back to onMenuItemClick.
        getToolbar().setOnMenuItemClickListener(this);
    }

    /**
     * Every path here returns true, so the WebView never follows a tapped link itself; a new page
     * loads only through reload or the loadUrl in onEvent.
     */
    private class UrlLoadingWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in initData, so images download after the page text has
            // rendered.
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String _url) {
            //jump to product detail
            if (_url.indexOf("fenxiangproduct") >= 0) {
                // Takes everything after "proid" plus one more character, e.g.
                // ".../fenxiangproduct?proid=42" gives "42"; if "proid" is absent, indexOf returns
                // -1 and the substring starts at index 5.
                String proId = _url.substring(_url.indexOf("proid") + 6);
                // The event is sticky, so the launched screen still receives it on registering
                // even though it is posted after the launch.
                ActivityLauncher.jumpByCode(WebActivity.this, 1028, false);
                EventBusHelper.postSticky(new ShoppingDetailEvent(proId));
                return true;
            }


            // Other schemes such as tel: or mailto: are handed to the system; the empty catch
            // swallows failures such as no app handling the link, and the link is consumed either
            // way.
            if (!_url.startsWith("http:") && !_url.startsWith("https:")) {
                try {
                    // Otherwise allow the OS to handle it
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector keeps this a plain browsable view request,
                    // resolved only through apps' intent filters.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            if (_url.contains("http://www.store.example/app/fenxiangproduct?proid=")) {
                //JUMP 到商品详情界面
                String proId = _url.substring(51);
                EventBusHelper.postSticky(new ShoppingDetailEvent(proId));
                ActivityLauncher.jumpByCode(hostActivity, 1028, false);

            } else if (_url.contains("http://www.store.example/app/fenxianglist?")) {
                //内部跳转
                Uri uri = Uri.parse(_url);
                // Prefixing "" turns a missing parameter into the text "null" rather than a null
                // reference.
                String title = "" + uri.getQueryParameter("title");
                String id = "" + uri.getQueryParameter("id");
                String from = "" + uri.getQueryParameter("myfrom");
                EventBusHelper.postSticky(new ProductTypeEvent(from, title, id));
                ActivityLauncher.jumpByCode(hostActivity, 1027, false);
            } else if (_url.contains("www.store.example")) {
                try {
                    // Compares the loaded url without its query, so a link to the current page
                    // reloads in place; e.g. loaded ".../a?title=X" and tapped ".../a" reloads. If
                    // url is still null, the exception lands in the empty catch and nothing
                    // happens.
                    if (url.split("\\?")[0].equals(_url)) {
                        webView.reload();
                        return true;
                    } else {
                        // Opens the link in another screen by sending it as the id of a web_view
                        // event, reusing the current title.
                        EventBusHelper.postSticky(new ProductTypeEvent("web_view", pageTitle, _url));
                        ActivityLauncher.jumpByCode(hostActivity, 4002, false);
                    }
                } catch (Exception e) {

                }


            }


            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenter.
        EventBusHelper.unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mark, menu);
        getMenuInflater().inflate(R.menu.share, menu);

        return true;
    }

    @Override
    protected void initPresenter() {
        // As a sticky subscriber, onEvent can receive an event posted before this screen existed.
        EventBusHelper.register(this);
    }

    /**
     * Acts only on events from "web_view"; others are ignored and the subscription stays. The
     * title is URL-encoded, e.g. "a b" gives url + "?title=a+b"; if encoding fails the raw title
     * is appended. After loading, the activity unregisters, so it handles one page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ProductTypeEvent event) {
        if (event.getFrom() == "web_view") {
            pageTitle = event.getTitle();
            url = event.getId();
            try {
                url += "?title=" + URLEncoder.encode(pageTitle, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                url += "?title=" + pageTitle;
            }

            webView.loadUrl(url);
            EventBusHelper.unregister(this);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // pageTitle is set in onEvent together with url, so a non-empty title also means url is
        // set.
        if (StringUtils.isNotEmpty(pageTitle)) {
            if (item.getItemId() == R.id.action_share) {

                // Shares only when the helper returns true for request code 2001; otherwise this
                // click does nothing further.
                if (PermissionUtils.requestStoragePermission(this, 2001)) {
                    ShareHelper.getInstance().shareWebPageWithDesc(this, url, pageTitle, pageTitle, null, "");
                }

            } else if (item.getItemId() == R.id.action_mark) {
                try {
                    // Encodes the loaded url, title query included, into a 500x500 QR image shown
                    // in a dialog; any failure is swallowed and no dialog appears.
                    Bitmap bitmap = QrCodeHelper.createQrBitmap(url, 500, 500);
                    ImageDialog.Builder builder = new ImageDialog.Builder(this);
                    builder.setImage(bitmap);
                    builder.create().show();
                } catch (Exception e) {

                }

            }
        }


        // The click is reported as handled whether or not an action ran.
        return true;
    }
}

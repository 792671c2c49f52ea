/*
 * Shows the product's HTML description in a WebView. initViews reads the description from the
 * hosting DetailShoppingActivity, configures the WebView settings, and loads the description
 * wrapped in a small styled HTML page. reloadData loads the same stored string again. Network
 * images stay blocked until a page finishes, and DetailWebViewClient hands links with non-http
 * schemes to the system.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.fragment.base.BaseFragment;

public class ShoppingDetailWebFragment extends BaseFragment {
    /**
     * Null until initViews runs; reloadData checks for that.
     */
    public WebView detailWebView;
    private WebSettings webSettings;
    /**
     * 商品描述html
     */
    private String description;

    public static ShoppingDetailWebFragment newInstance() {
        return new ShoppingDetailWebFragment();
    }

    @Override
    protected void initViews() {
        // The description is read from the activity only once here and kept; every later reload
        // reuses this string.
        description = ((DetailShoppingActivity) activity).resetConfiguration().getDescribe_ch();//获取商品描述
        detailWebView = findView(R.id.detail_shopping_detail);//商品详情页的WebView
        detailWebView.setFocusable(false);// 取消webview的焦点
        webSettings = detailWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置适应屏幕

        webSettings.setLoadsImagesAutomatically(true);// 自动加载图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        // Blocked here and unblocked in DetailWebViewClient.onPageFinished, so the text lays out
        // before remote images start loading.
        webSettings.setBlockNetworkImage(true);//先不加载网络图片，页面加载完成后再加载
        webSettings.setDisplayZoomControls(false);
        // Uses cached data whenever any exists, even if it is stale, and goes to the network only
        // on a cache miss.
        webSettings.setCacheMode(
                WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON); // 启用插件
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
        // setMixedContentMode only exists from API 21 on; older versions keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        detailWebView.setWebViewClient(new DetailWebViewClient());
        // With a null base URL the page has no origin of its own, so relative links inside the
        // description have nothing to resolve against.
        detailWebView.loadDataWithBaseURL(null, wrapHtml(description), "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_web_detail;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    /**
     * 重新加载商品描述
     */
    public void reloadData() {
        // Skips the reload when called before initViews has created the WebView.
        if (detailWebView != null) {
            detailWebView.loadDataWithBaseURL(null, wrapHtml(description), "text/html", "utf-8", null);
        }
    }

    /**
     * 包装HTML
     */
    private String wrapHtml(String content) {
        // content is inserted as is, so it is parsed as HTML markup. The styles set 150% line
        // height and keep images and iframes no wider than the page.
        return "<html><head><style type=\"text/css\"> body { line-height:150%} </style> \n"
                + "<style>img{max-width: 100%; }</style>"
                + "<style>iframe {display: block;max-width:100%; width:100%; min-height:350;\n" +
                "       }</style>"
                + "<style type=\"text/css\"> \n" +
                "</style> \n</head>"
                + "<body>" + content + "</body></html>";
    }

    /**
     * 页面加载完成后加载网络图片，非http链接交给系统打开
     */
    private class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
            // Lifts the image block set in initViews; this runs for every finished page, including
            // reloads from reloadData.
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only schemes other than http and https are handed off. For example, a tel: link
            // becomes an ACTION_VIEW intent, while an https: link stays in the WebView.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component, and the selector where the API allows it, leaves the
                    // intent to resolve only by action, category and data.
                    intent.setComponent(null);
                    // setSelector is only available from API 15.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    // Any failure here, such as no app handling the scheme, is caught and ignored.
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
            // Returns true for the same non-http(s) URLs, so the WebView does not try to load them
            // itself; http and https return false and load in place.
            return !url.startsWith("http:") && !url.startsWith("https:");
        }
    }
}

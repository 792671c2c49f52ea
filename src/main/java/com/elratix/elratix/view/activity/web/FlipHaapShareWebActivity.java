package com.elratix.elratix.view.activity.web;

import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class FlipHaapShareWebActivity extends BaseActivity {


    @BindView(R.id.flip_happy_share_back)
    ImageView flipHappyShareBack;
    @BindView(R.id.flip_happy_share_title)
    TextView flipHappyShareTitle;
    @BindView(R.id.flip_happy_share_webview)
    WebView flipHappyShareWebview;

    /**
     * Kept from initData, where the settings object is fetched once; nothing else in this class
     * reads it after setup.
     */
    private WebSettings webSettings;

    /**
     * 要提现的勋章ID
     */
    private String medalId;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(true);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_flip_haap_share_web);
        // Binding has to follow setContentView, because the FlipHaapShareWebActivity_ViewBinding
        // class looks each view up in the window's decor view and throws on any that is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves this null, and the string concatenation below then puts the text
        // "null" into the URL.
        medalId = getIntent().getStringExtra("medal_id");
        String baseUrl = MyApplication.isSandbox ? "http://test.mall.example/" : "https://www.mall.example/";
        final String site = baseUrl + "fflWithdrawalHelp";//提现帮助
        // Example: with user id 7 and medal id 3 the address ends in
        // "fflWithdrawalHelp?user_id=7&medal_id=3"; neither value is URL-encoded.
        String url = site + "?user_id=" + UserInfoSPV1.getInstance().getUserId()+"&medal_id="+medalId;
        flipHappyShareWebview.setFocusable(false);
        webSettings = flipHappyShareWebview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        //支持JS
        webSettings.setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        //缩放操作
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放

        /*
         * LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
         * LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         * LOAD_NO_CACHE: 不使用缓存，只从网络获取数据。
         * LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         */
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //其他细节操作
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDatabaseEnabled(true); //设置数据库缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("UTF-8");
        flipHappyShareWebview.loadUrl(url);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When the page reports a title that StringUtils.isNotEmpty rejects, the fixed
                // text "活动" is shown instead.
                if (StringUtils.isNotEmpty(title)) {
                    flipHappyShareTitle.setText(title);
                } else {
                    flipHappyShareTitle.setText("活动");
                }
            }
        };
        flipHappyShareWebview.setWebChromeClient(wvcc);
        flipHappyShareWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The marker is matched anywhere in the URL, not only as its scheme, so any link
                // that contains it is treated as a share request.
                if (url.indexOf("tmj://share") >= 0) {
                    // Splitting runs before decoding, so an encoded "&" or "=" inside a value stays
                    // part of that value.
                    Map<String, String> map = parseQuery(url);//分享的参数
                    // The shared link is rebuilt from the url, user_id and name parameters. A
                    // parameter missing from the query gives null from the map, which appears as
                    // the text "null" in the link and is passed as null for the other arguments.
                    ShareHelper.getInstance().shareWebPageToSelected(FlipHaapShareWebActivity.this,
                            map.get("url") + "?user_id=" + map.get("user_id") + "&name=" + map.get("name"),
                            map.get("content"),
                            map.get("title"),
                            map.get("image"),
                            map.get("platform"));
                    // Returning true tells the WebView the navigation was handled, so the share
                    // URL itself is never loaded.
                    return true;
                }
                // Any other URL is left for the WebView to load as usual.
                return false;
            }
        });


    }

    @OnClick(R.id.flip_happy_share_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 要以test2xiha&b=2212&c=eff形式
     *
     * @param url 带参数的地址
     * @return 参数名到参数值的映射
     */
    private Map<String, String> parseQuery(String url) {
        // Everything after the first "?" is parsed. With no "?", indexOf gives -1, so the whole
        // string is taken.
        String subS1 = url.substring(url.indexOf("?") + 1);
        int i = 0;
        boolean isStart = true;
        String subS2;
        Map<String, String> map = new HashMap<>();
        while (isStart) {
            // The first pair is cut at the first "&" when there is one.
            if (i == 0 && subS1.indexOf("&") >= 0) {
                subS2 = subS1.substring(0, subS1.indexOf("&"));
            } else {
                // Later pairs are cut the same way. The last pair has no "&" after it, and reading
                // it ends the loop.
                if (subS1.indexOf("&") >= 0) {
                    subS2 = subS1.substring(0, subS1.indexOf("&"));

                } else {
                    subS2 = subS1;
                    isStart = false;
                }
            }
            // Drops the pair just read together with its "&". On the last pair indexOf is -1,
            // which leaves the string unchanged, but the loop is already set to stop.
            subS1 = subS1.substring(subS1.indexOf("&") + 1);
            i++;
            // The value runs from the first "=" to the end, and a pair without "=" is skipped. A
            // repeated key keeps its last value. Example: "x?a=1&b=2=3" gives {a=1, b=2=3}.
            int eq = subS2.indexOf("=");
            if (eq >= 0) {
                // decodeUrl also turns "+" into a space, so "name=a+b" stores "a b".
                String subS3 = decodeUrl(subS2.substring(eq + 1));
                map.put(decodeUrl(subS2.substring(0, eq)), subS3);
            }
        }
        return map;
    }

    /**
     * 按照UTF-8解码
     *
     * @param s 需要解码的字符串
     * @return 返回解码后的字符串
     */
    public static String decodeUrl(final String s) {
        // Stays empty if the decoder throws UnsupportedEncodingException, so callers get "" rather
        // than null both for null input and for that failure.
        String result = "";
        if (s == null)
            return "";
        try {
            // A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException. It
            // is not caught here, so it reaches the caller.
            result = URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void initListeners() {

    }
}

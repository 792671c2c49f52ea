/*
 * Shows a rules web page in a WebView, with a header title and a back button. After the views are
 * bound, initData reads the "page" intent extra, appends it to the sandbox or live base address
 * under the "fflPlayRules" path and loads it. A chrome client then copies each reported page title
 * into the header, falling back to the fixed text "规则" when the title is empty. The back button's
 * click finishes the activity.
 */
package com.elratix.elratix.view.activity.web;

import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;

public class FlipHappyRuleActivity extends BaseActivity {

    @BindView(R.id.flip_happy_rule_back)
    ImageView flipHappyRuleBack;
    @BindView(R.id.flip_happy_rule_title)
    TextView flipHappyRuleTitle;
    @BindView(R.id.flip_happy_rule_webview)
    WebView flipHappyRuleWebview;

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
        setContentView(R.layout.activity_flip_happy_rule);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    private String page;

    private String rulesUrl;

    @Override
    protected void initData() {
        // A missing extra is null, so the address then ends in "page=null"; the value is appended
        // without URL encoding.
        page = getIntent().getStringExtra("page");
        String site = MyApplication.isSandbox ? "http://test.mall.example/" : "https://www.mall.example/";
        rulesUrl = site + "fflPlayRules?page=" + page;
        flipHappyRuleWebview.loadUrl(rulesUrl);
        // Only a chrome client is installed here; no WebViewClient is set, so link clicks inside
        // the page are not intercepted by this class.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtils.isNotEmpty(title)) {
                    flipHappyRuleTitle.setText(title);
                } else {
                    flipHappyRuleTitle.setText("规则");
                }
            }
        };
        flipHappyRuleWebview.setWebChromeClient(wvcc);

    }

    @OnClick(R.id.flip_happy_rule_back)
    public void onViewClicked() {
        finish();
    }
}

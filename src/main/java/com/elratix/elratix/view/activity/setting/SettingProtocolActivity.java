/*
 * Shows one of two agreement pages in a WebView, chosen by a sticky SettingProtocolEvent. Because
 * the subscription is sticky, an event posted before this screen opened is delivered on
 * registration, and it then sets both the title and the page.
 */
package com.elratix.elratix.view.activity.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.user.SettingProtocolEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页打开的协议："1" 隐私协议，"2" 使用协议。
 */
public class SettingProtocolActivity extends ToolbarBaseActivity {
    private WebView webView;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView rather than passing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SettingProtocolEvent event) {
        // Only the exact string "1" selects the privacy page; any other type, including null,
        // shows the usage agreement.
        boolean privacy = "1".equals(event.getType());
        setCenterTitle(privacy ? "隐私协议" : "使用协议");
        webView.loadUrl(privacy ? "https://www.shop.example/agreement" : "https://www.shop.example/serviceAgreement");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}

/*
 * Hosts a web page in a WebView and turns calls from that page into native navigation. initView
 * loads the page for the stored user id, enables JavaScript, exposes UserJsInterface to the page
 * under the name "user" and keeps followed links inside the same view. When the page reports a
 * cart as JSON, setUsername builds a SettlementEvent from the cart lines: one goods row per line,
 * a comma-joined id list and a computed total. It then opens another screen and posts the event
 * sticky, and setCommodityId does the same for a single product id. Back presses step through the
 * page history before leaving the screen.
 */
package com.elratix.elratix.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.elratix.elratix.R;
import com.elratix.elratix.presenter.user.NewUserPresenter;
import com.elratix.elratix.contract.NewUserView;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.user.BatchAddCarRes;
import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewUserActivity extends ToolbarBaseActivity implements NewUserView {
    @BindView(R.id.newuser_webview)
    WebView webview;

    private WebSettings webSettings;

    private NewUserPresenter presenter;

    @Override
    protected void initContentView() {
        // The layout must be set before ButterKnife.bind, which looks up newuser_webview in it.
        setContentView(R.layout.activity_new_user);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page title the WebView reports replaces the toolbar's center title.
                setCenterTitle(title);
            }
        };
        presenter=new NewUserPresenter(this);
        // The host is chosen by MyApplication.isSandbox, and the stored user id is appended as the
        // user_id query parameter.
        webview.loadUrl((MyApplication.isSandbox ? "https://test.mall.example/" : "https://www.mall.example/") + "new_member_gift?user_id=" + UserInfoSPV1.getInstance().getUserId());
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(webChromeClient);
        // MIXED_CONTENT_COMPATIBILITY_MODE and setMixedContentMode exist only from API 21, hence
        // the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        jsInterface = new UserJsInterface();
        // Page script reaches the two @JavascriptInterface methods below as user.setUsername(...)
        // and user.setCommodityId(...).
        webview.addJavascriptInterface(jsInterface, "user");
        webview.setWebViewClient(new UrlWebViewClient());
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

    }

    @Override
    protected void initEventBus() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class UserJsInterface {

        /**
         * Called from page script with cart JSON that must parse as BatchAddCarRes with
         * info.cart_info present; each cart line becomes one goods row. For an item with
         * specification values "Red" and "L", amount 2 and skuprice 30, the row gets the spec "Red
         * L" and the text "x2  ￥30".
         */
        @JavascriptInterface
        public void setUsername(String json) {
            Gson g = new Gson();
            BatchAddCarRes orderinfo = g.fromJson(json, BatchAddCarRes.class);
            List<BatchAddCarRes.InfoBean.CartInfoBean> list = orderinfo.getInfo().getCart_info();

            String ids = "";
            List<SettlementEvent.SettlementGoodsBean> goods = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BatchAddCarRes.InfoBean.CartInfoBean info = list.get(i);
                String spcications = info.getSpecificationvalue1()+" "+info.getSpecificationvalue2();
                String count = "x" + info.getAmount();
                String price = "￥" + info.getSkuprice();
                SettlementEvent.SettlementGoodsBean g1 = new SettlementEvent.SettlementGoodsBean(info.getImage1(),info.getName_ch(),spcications,count + "  " +price,info.getAmount()+"","0",info.getId()+"");
                goods.add(g1);
                // The first id starts the list and later ones are prefixed by a comma, so ids 5, 7
                // and 9 give "5,7,9"; an empty cart leaves ids empty.
                if (i==0){
                    ids= String.valueOf(info.getId());
                }else {
                    ids = ids + "," + String.valueOf(info.getId());
                }
            }
            SettlementEvent event=new SettlementEvent("newUser","1","0",calculateTotalPrice(list),ids,"0","0");
            event.addAllGoodsBean(goods);
            ActivityLauncher.jumpByCode(NewUserActivity.this, 1038, true);
            // The event is posted sticky, so the screen opened just above can still receive it
            // after it registers.
            EventBusHelper.postSticky(event);
        }

        /**
         * Posts the product id as a sticky ShoppingDetailEvent, then opens the screen for code
         * 1028.
         */
        @JavascriptInterface
        public void setCommodityId(String id){
            ShoppingDetailEvent event=new ShoppingDetailEvent(id);
            EventBusHelper.postSticky(event);
            ActivityLauncher.jumpByCode(NewUserActivity.this,1028,false);
        }
    }
    private UserJsInterface jsInterface;


    class UrlWebViewClient extends WebViewClient {

        /**
         * Loads the requested URL into this same WebView and returns true, so the link is not
         * handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; only when no earlier page is left does it fall
        // through to the default handling that leaves the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Holds a group name and its list of OrderItem entries, each with a name, image and price as
     * strings.
     */
    class OrderGroup {
        private String name;
        private List<OrderItem> items;
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public List<OrderItem> getItems() {
            return items;
        }
        public void setItems(List<OrderItem> items) {
            this.items = items;
        }

        public class OrderItem {
            private String name;
            private String image;
            private String price;
            public String getName() {
                return name;
            }
            public void setName(String name) {
                this.name = name;
            }
            public String getImage() {
                return image;
            }
            public void setImage(String image) {
                this.image = image;
            }
            public String getPrice() {
                return price;
            }
            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    //计算购物车商品总价
    private String calculateTotalPrice(List<BatchAddCarRes.InfoBean.CartInfoBean> items) {
        // Multiplies amount by skuprice for each line and sums the results through ArithUtils;
        // amounts 2 and 1 at prices 30 and 15.5 give 60 + 15.5 = 75.5.
        double result = 0;
        for (int i = 0; i < items.size(); i++) {
            BatchAddCarRes.InfoBean.CartInfoBean item = items.get(i);
            double count = Double.valueOf(item.getAmount());
            double price = Double.valueOf(item.getSkuprice());
            result = ArithUtils.add2(result, ArithUtils.multiply2(count, price));
        }
        // The double becomes text by concatenation, so an empty list returns "0.0".
        return result + "";
    }
}

package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.eventbus.register.QrCodeEvent;
import com.elratix.elratix.model.entity.eventbus.register.RegisterEvent2;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.thirdlib.updownload.DownloadService;
import com.elratix.elratix.thirdlib.zixing.QrCodeActivity;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.WebActivity;
import com.elratix.elratix.view.activity.start.StartActivity;
import com.elratix.elratix.view.widget.ImageDialog;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Issue 5: home tab, its routing, first-run guide and gift, app update, web pages, QR scan, push. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the home tab as a returning user (guide seen) and waits for its 9 sections and 4 "guess you like" rows. */
    private void openHome() {
        UserInfoSPV1.getInstance().saveGuide("0");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    private void refresh() {
        SwipeToLoadLayout swipe = main.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
        idle();
    }

    /** Scrolls the home list to a section and presses the view of it. */
    private void press(int section, int id) {
        list.scrollToPosition(section);
        idle();
        list.getLayoutManager().findViewByPosition(section).findViewById(id).performClick();
        idle();
    }

    /** The screen that the activity opened last, with the filter or product handed to it. */
    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        ProductTypeEvent type = EventBus.getDefault().removeStickyEvent(ProductTypeEvent.class);
        ShoppingDetailEvent detail = EventBus.getDefault().removeStickyEvent(ShoppingDetailEvent.class);
        return (next == null ? "" : next.getComponent().getClassName().replaceAll(".*\\.", ""))
                + (type == null ? "" : " " + type.getFrom() + "=" + type.getId())
                + (detail == null ? "" : " " + detail.getId());
    }

    /** The new-member gift dialogs showing, the newest last. */
    private static java.util.List<Dialog> gifts() {
        java.util.List<Dialog> gifts = new java.util.ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_newuser_gift) != null) gifts.add(d);
        }
        return gifts;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    // ---------------------------------------------------------------- 1. home

    @Test
    public void homeShowsItsSectionsRefreshesAndItsButtonsWork() {
        openHome();
        assertTrue(screen(list).contains("消费区\n兑换区"));
        list.scrollToPosition(12);
        idle();
        assertTrue(screen(list).contains("纯棉圆领T恤\n￥79.00"));

        refresh();
        waitFor(() -> list.getAdapter().getItemCount() >= 13);
        idle();
        assertEquals(13, list.getAdapter().getItemCount());

        main.findViewById(R.id.item_main_fab_up_slide).performClick();
        idle();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        main.findViewById(R.id.include_main_search).performClick();
        assertEquals("SearchActivity", opened(main));
        idle();
        main.findViewById(R.id.include_main_scan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_double_ok).performClick();
        assertEquals("QrCodeActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(1, EventBus.getDefault().getStickyEvent(QrCodeEvent.class).getVaules());
    }

    @Test
    public void homeThatCannotReachTheBackendOffersARetry() {
        System.setProperty("elratix.baseUrl", "http://127.0.0.1:9/");
        RetrofitUtil.changemApiService();
        try {
            UserInfoSPV1.getInstance().saveGuide("0");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> find(main.getWindow().getDecorView(), "加载失败，点击重试") != null);
        } finally {
            System.setProperty("elratix.baseUrl", backend.url());
            RetrofitUtil.changemApiService();
        }
        find(main.getWindow().getDecorView(), "加载失败，点击重试").performClick();
        list = main.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 13 && list.isShown());
    }

    // ---------------------------------------------------------------- 2. home routing

    @Test
    public void iconsAndRowsOpenTheirScreens() throws Exception {
        openHome();
        RecyclerView icons = list.getChildAt(1).findViewById(R.id.item_main_icon_list);
        StringBuilder got = new StringBuilder();
        for (int i = 0; i < icons.getChildCount(); i++) {
            ShadowToast.reset();
            icons.getChildAt(i).findViewById(R.id.item_main_icon_1).performClick();
            got.append(opened(main)).append(ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast()).append(';');
        }
        assertEquals("ConsumeActivity;ExchangeActvity;ProductTypeListActivity product_area=3;"
                + "ProductTypeListActivity specialattr1=1;LoginActivityV1;LoginActivityV1;LoginActivityV1;LoginActivityV1;"
                + "HappyFlipActivity;ProductTypeListActivity specialattr2=1;BrandwallActivity;功能修复中;SchoolActivity;"
                + "FlipHappyActivity;ProductTypeListActivity specialvenderid=1;EemporaryActivity;请更新最新版本;", got.toString());

        press(3, R.id.today_recommend_img_1);
        assertEquals("DetailShoppingActivity 2008", opened(main));
        press(3, R.id.today_recommend_more_rl);
        assertEquals("ProductTypeListActivity recommend=2", opened(main));
        press(4, R.id.item_main_newproduct_img_1);
        assertEquals("DetailShoppingActivity 2010", opened(main));
        press(6, R.id.item_main_brand_zone_more);
        assertEquals("BrandwallActivity", opened(main));
        RecyclerView brands = list.getLayoutManager().findViewByPosition(6).findViewById(R.id.item_main_brand_zone_list);
        brands.getChildAt(1).findViewById(R.id.item_main_brand_zone_img_item).performClick();
        assertEquals("ProductTypeListActivity brandid=502", opened(main));
        press(9, R.id.item_may_like_img);
        assertEquals("DetailShoppingActivity 2002", opened(main));

        // a monthly pick opens the products of its top category
        press(8, R.id.item_main_choice_1);
        Activity products = next(main);
        waitFor(() -> screen(products.getWindow().getDecorView()).contains("东北有机大米"));
        String shown = screen(products.getWindow().getDecorView());
        assertTrue(shown.contains("东北有机大米") && !shown.contains("纯棉圆领T恤"));

        // the money screens open once signed in
        EventBus.getDefault().removeAllStickyEvents();
        signIn("13800000001", "123456");
        icons.getChildAt(4).findViewById(R.id.item_main_icon_1).performClick();
        assertEquals("MoneyRedEnvelopesActivityV1", opened(main));
    }

    // ---------------------------------------------------------------- 3. first-run guide and new-member gift

    @Test
    public void guideShowsOnceAndItsCloseBringsTheGiftWhosePageBridgeWorks() throws Exception {
        signIn("13800000002", "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 13 && gifts().size() == 1);
        gifts().get(0).findViewById(R.id.dialog_newuser_back).performClick();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        decor.getChildAt(1).performClick();
        assertEquals(0, gifts().size());
        decor.getChildAt(1).performClick();
        assertEquals(1, decor.getChildCount());
        assertEquals(1, gifts().size());

        gifts().get(0).findViewById(R.id.dialog_newuser_gift).performClick();
        Activity gift = next(main);
        WebView page = gift.findViewById(R.id.newuser_webview);
        assertEquals("https://www.mall.example/new_member_gift?user_id=10002", shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("user");
        bridge.getClass().getMethod("setCommodityId", String.class).invoke(bridge, "2001");
        assertEquals("DetailShoppingActivity 2001", opened(gift));
        bridge.getClass().getMethod("setUsername", String.class).invoke(bridge, "{\"info\":{\"cart_info\":[{\"Id\":7,\"Amount\":2,"
                + "\"name_ch\":\"东北有机大米\",\"specificationvalue1\":\"5kg\",\"specificationvalue2\":\"袋装\",\"skuprice\":59.9,\"image1\":\"x\"}]}}");
        assertEquals("SettlementActivity", opened(gift).split(" ")[0]);
        SettlementEvent order = EventBus.getDefault().getStickyEvent(SettlementEvent.class);
        assertEquals("newUser 119.8 7 5kg 袋装", order.getType() + " " + order.getPayAmount() + " " + order.getAllGoodsId()
                + " " + order.getGoodsBeenList().get(0).getColorName());

        // the guide was seen: a later start shows none
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 13);
        assertEquals(1, ((ViewGroup) again.getWindow().getDecorView()).getChildCount());
    }

    @Test
    public void giftShowsANewUserAtMostThreeTimesADayAndNeverAnOldOne() {
        signIn("13800000003", "123456");
        int shown = 0;
        for (int i = 0; i < 4; i++) {
            openHome();
            idle();
            shown += gifts().size();
            ShadowDialog.reset();
        }
        assertEquals(3, shown);
        signIn("13800000001", "123456");
        openHome();
        idle();
        assertEquals(0, gifts().size());
    }

    @Test
    public void loginOfANewUserBringsTheGiftOnTheHomeTab() throws Exception {
        openHome();
        gifts().get(0).findViewById(R.id.dialog_newuser_gift).performClick();
        Activity login = next(main);
        assertEquals("LoginActivityV1", login.getClass().getSimpleName());
        gifts().get(0).dismiss();
        ((TextView) login.findViewById(R.id.login_name_v1)).setText("13800000002");
        ((TextView) login.findViewById(R.id.login_pwd_v1)).setText("abc12345");
        ((android.widget.CompoundButton) login.findViewById(R.id.login_protocol)).setChecked(true);
        login.findViewById(R.id.login_commit_v1).performClick();
        waitFor(() -> login.isFinishing());
        assertEquals(1, gifts().size());
    }
}

/*
 * Robolectric tests drive the home screen of MainActivity and the screens it leads to against the
 * shared backend, whose base URL comes from backend.url(). A test learns where a click went
 * through opened(), which takes the next started Intent and removes the sticky ProductTypeEvent
 * and ShoppingDetailEvent that carry the filter or product to that screen. openHome() fills the
 * fields main, list and home, so press() and refresh() work only after it has run. Dialogs are
 * found through ShadowDialog's list of shown dialogs, kept only while showing and picked out by a
 * marker view or title text.
 */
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
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.model.db.PopDbManager;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Home tab, its routing, first-run guide and gift, app update, web pages, QR scan, push. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    /**
     * Kept next to main so that logInFromTheGift can destroy the home it built before the next
     * round builds another one.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> home;
    private MainActivity main;
    private RecyclerView list;

    /**
     * Sticky events stay on the default bus between tests, so without this a filter or product
     * posted by one test would show up in a later test's opened() result.
     */
    @Before
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the paused main looper on by one second, running posted tasks and any delayed ones
     * that fall due within that second.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the home tab as a returning user (guide seen) and waits for its 9 sections and the "guess you like" rows. */
    private void openHome() {
        UserInfoSPV1.getInstance().saveGuide("0");
        main = (home = Robolectric.buildActivity(MainActivity.class).setup()).get();
        list = main.findViewById(R.id.swipe_target);
        // More than nine items means at least one "guess you like" row sits at index 9, which
        // press(9, …) and the scroll to 12 depend on.
        waitFor(() -> list.getAdapter().getItemCount() > 9);
    }

    /**
     * Starts a pull-to-refresh in code and holds until the layout reports that refreshing has
     * stopped; the idle then runs whatever the reload posted after that.
     */
    private void refresh() {
        SwipeToLoadLayout swipe = main.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
        idle();
    }

    /** Scrolls the home list to a section and presses the view of it. */
    private void press(int section, int id) {
        // A RecyclerView has no view for a section that is off screen, so the scroll and the idle
        // must lay the section out first, or findViewByPosition returns null and the click throws.
        list.scrollToPosition(section);
        idle();
        list.getLayoutManager().findViewByPosition(section).findViewById(id).performClick();
        idle();
    }

    /** The screen that the activity opened last, with the filter or product handed to it. */
    private static String opened(Activity from) {
        // getNextStartedActivity takes the Intent off the shadow's queue, and removeStickyEvent
        // clears each event, so every call reports only what happened since the last one.
        Intent next = shadowOf(from).getNextStartedActivity();
        ProductTypeEvent type = EventBus.getDefault().removeStickyEvent(ProductTypeEvent.class);
        ShoppingDetailEvent detail = EventBus.getDefault().removeStickyEvent(ShoppingDetailEvent.class);
        // The greedy ".*\\." keeps only the simple class name; for example a ProductTypeEvent with
        // from "brandid" and id 502 makes "ProductTypeListActivity brandid=502".
        return (next == null ? "" : next.getComponent().getClassName().replaceAll(".*\\.", ""))
                + (type == null ? "" : " " + type.getFrom() + "=" + type.getId())
                + (detail == null ? "" : " " + detail.getId());
    }

    /** The new-member gift dialogs showing, the newest last. */
    private static java.util.List<Dialog> gifts() {
        java.util.List<Dialog> gifts = new java.util.ArrayList<>();
        // The shown list also keeps dismissed dialogs, so isShowing drops the closed ones, and the
        // gift's marker view separates gift dialogs from the hint and update dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_newuser_gift) != null) gifts.add(d);
        }
        return gifts;
    }

    /**
     * Searches depth first for the first TextView whose whole text equals the given string and
     * returns null if there is none; contentEquals lets styled CharSequence text match as well.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    // ---------------------------------------------------------------- home

    @Test
    public void homeShowsItsSectionsRefreshesAndItsButtonsWork() {
        openHome();
        // screen(list) is also the failure message, so a failed check prints the text that was
        // actually shown.
        assertTrue(screen(list), screen(list).contains("消费区\n进入\n兑换区\n进入"));
        list.scrollToPosition(12);
        idle();
        // Position 12 lies among the "guess you like" rows, so this checks that a product row
        // shows its name and price.
        assertTrue(screen(list).contains("纯棉圆领T恤\n￥79.00"));

        int rows = list.getAdapter().getItemCount();
        refresh();
        // After the reload the count must come back to what it was and not grow past it, so rows
        // are replaced rather than added a second time.
        waitFor(() -> list.getAdapter().getItemCount() >= rows);
        idle();
        assertEquals(rows, list.getAdapter().getItemCount());

        // The floating button must bring the list back so that its first item is position 0 again.
        main.findViewById(R.id.item_main_fab_up_slide).performClick();
        idle();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        main.findViewById(R.id.include_main_search).performClick();
        assertEquals("SearchActivity", opened(main));
        idle();
        main.findViewById(R.id.include_main_scan).performClick();
        // Scanning first asks for confirmation in a two-button hint dialog, and only its OK opens
        // the scanner; the sticky QrCodeEvent value 1 marks the home purpose.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_double_ok).performClick();
        assertEquals("QrCodeActivity", opened(main));
        assertEquals(1, EventBus.getDefault().getStickyEvent(QrCodeEvent.class).getVaules());
    }

    /**
     * Pointing the client at an address where nothing answers makes the home load fail;
     * changemApiService is called after each property change so that the client uses the new base
     * URL.
     */
    @Test
    public void homeThatCannotReachTheBackendOffersARetry() {
        System.setProperty("elratix.baseUrl", "http://127.0.0.1:9/");
        RetrofitUtil.changemApiService();
        try {
            UserInfoSPV1.getInstance().saveGuide("0");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> find(main.getWindow().getDecorView(), "加载失败，点击重试") != null);
        } finally {
            // Restored in finally so that later tests reach the real backend even when the wait
            // above times out.
            System.setProperty("elratix.baseUrl", backend.url());
            RetrofitUtil.changemApiService();
        }
        // Pressed only after the backend has been restored, so the retry can succeed and the list
        // can take the place of the error text.
        find(main.getWindow().getDecorView(), "加载失败，点击重试").performClick();
        list = main.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() > 9 && list.isShown());
    }

    // ---------------------------------------------------------------- home routing

    @Test
    public void iconsAndRowsOpenTheirScreens() throws Exception {
        openHome();
        // The icon grid is item 1 of the home list; each icon click is scored separately through
        // the loop below.
        RecyclerView icons = list.getChildAt(1).findViewById(R.id.item_main_icon_list);
        StringBuilder got = new StringBuilder();
        for (int i = 0; i < icons.getChildCount(); i++) {
            // Resetting the toast for each icon stops an icon that opens a screen from being given
            // the toast of the icon before it.
            ShadowToast.reset();
            icons.getChildAt(i).findViewById(R.id.item_main_icon_1).performClick();
            got.append(opened(main)).append(ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast()).append(';');
        }
        // Each entry is the screen an icon opened, signed out, or the toast it showed; the four
        // money icons at indexes 4 to 7 all go to LoginActivityV1 because no one is signed in.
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
        // The second brand tile is brand 502, so its click has to open the product list filtered
        // by that brand.
        RecyclerView brands = list.getLayoutManager().findViewByPosition(6).findViewById(R.id.item_main_brand_zone_list);
        brands.getChildAt(1).findViewById(R.id.item_main_brand_zone_img_item).performClick();
        assertEquals("ProductTypeListActivity brandid=502", opened(main));
        press(9, R.id.item_may_like_img);
        assertEquals("DetailShoppingActivity 2002", opened(main));

        // a monthly pick opens the products of its top category
        press(8, R.id.item_main_choice_1);
        // The product list must show rice and not the T-shirt, so the pick filters by its own top
        // category and does not list every product.
        Activity products = next(main);
        waitFor(() -> screen(products.getWindow().getDecorView()).contains("东北有机大米"));
        assertFalse(screen(products.getWindow().getDecorView()).contains("纯棉圆领T恤"));

        // the money screens open once signed in
        EventBus.getDefault().removeAllStickyEvents();
        signIn("13800000001", "123456");
        // The same icon at index 4 that led to LoginActivityV1 while signed out now opens its own
        // screen.
        icons.getChildAt(4).findViewById(R.id.item_main_icon_1).performClick();
        assertEquals("MoneyRedEnvelopesActivityV1", opened(main));
    }

    // ---------------------------------------------------------------- first-run guide and new-member gift

    @Test
    public void guideShowsOnceAndItsCloseBringsTheGiftWhosePageBridgeWorks() throws Exception {
        // This user has not seen the guide, unlike the one in openHome, so the home shows the
        // guide overlay and the gift together.
        signIn("13800000002", "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() > 9 && gifts().size() == 1);
        gifts().get(0).findViewById(R.id.dialog_newuser_back).performClick();
        // The guide is drawn as a second child of the decor view: its first tap moves it on with
        // no gift showing, and the second removes it, leaving one child, and brings the gift back.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        decor.getChildAt(1).performClick();
        assertEquals(0, gifts().size());
        decor.getChildAt(1).performClick();
        assertEquals(1, decor.getChildCount());
        assertEquals(1, gifts().size());

        gifts().get(0).findViewById(R.id.dialog_newuser_gift).performClick();
        Activity gift = next(main);
        WebView page = gift.findViewById(R.id.newuser_webview);
        // The gift page is loaded with the signed-in user's id in its query.
        assertEquals("https://www.mall.example/new_member_gift?user_id=10002", shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("user");
        // Reflection calls the "user" bridge methods by name, the way page JavaScript would.
        bridge.getClass().getMethod("setCommodityId", String.class).invoke(bridge, "2001");
        assertEquals("DetailShoppingActivity 2001", opened(gift));
        // The cart holds item 7 with Amount 2 at 59.9, so the order's pay amount is 2 × 59.9 =
        // 119.8, its goods id is 7, and its colour name is made of both specification values, "5kg
        // 袋装".
        bridge.getClass().getMethod("setUsername", String.class).invoke(bridge, "{\"info\":{\"cart_info\":[{\"Id\":7,\"Amount\":2,"
                + "\"name_ch\":\"东北有机大米\",\"specificationvalue1\":\"5kg\",\"specificationvalue2\":\"袋装\",\"skuprice\":59.9,\"image1\":\"x\"}]}}");
        // Only the class name is compared because opened() may add event text after it.
        assertEquals("SettlementActivity", opened(gift).split(" ")[0]);
        SettlementEvent order = EventBus.getDefault().getStickyEvent(SettlementEvent.class);
        assertEquals("newUser 119.8 7 5kg 袋装", order.getType() + " " + order.getPayAmount() + " " + order.getAllGoodsId()
                + " " + order.getGoodsBeenList().get(0).getColorName());

        // the guide was seen: a later start shows none
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh MainActivity that shows only the one decor child proves the seen guide was
        // stored and is not shown again.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 9);
        assertEquals(1, ((ViewGroup) again.getWindow().getDecorView()).getChildCount());
    }

    @Test
    public void giftShowsANewUserAtMostThreeTimesADayAndNeverAnOldOne() {
        // Deleting the stored pop records starts the daily count for this user from zero.
        PopDbManager.getInstance().delete();
        signIn("13800000003", "123456");
        int shown = 0;
        // Four openings in one day with a reset between them; only the first three may show a
        // gift, so the total must be 3.
        for (int i = 0; i < 4; i++) {
            openHome();
            idle();
            shown += gifts().size();
            // Resetting the shadow list lets each round count only its own gift dialogs.
            ShadowDialog.reset();
        }
        assertEquals(3, shown);
        // This number belongs to an existing member, so no gift may show at all.
        signIn("13800000001", "123456");
        openHome();
        idle();
        assertEquals(0, gifts().size());
    }

    /** Signed out, presses the home tab's gift, which asks for a login, and logs in there. */
    private void logInFromTheGift(String phone, String password, boolean closeGift) throws Exception {
        // Signed out, pressing the gift leads to the login screen instead of the gift page.
        openHome();
        gifts().get(0).findViewById(R.id.dialog_newuser_gift).performClick();
        Activity login = next(main);
        // Dismissing the gift beforehand means any gift counted afterwards was brought up by the
        // login itself.
        if (closeGift) gifts().get(0).dismiss();
        ((TextView) login.findViewById(R.id.login_name_v1)).setText(phone);
        ((TextView) login.findViewById(R.id.login_pwd_v1)).setText(password);
        ((android.widget.CompoundButton) login.findViewById(R.id.login_protocol)).setChecked(true);
        login.findViewById(R.id.login_commit_v1).performClick();
        // Waits for the login screen to finish, then destroys this home so that only the home
        // built by the next call remains.
        waitFor(() -> login.isFinishing());
        home.destroy();
    }

    @Test
    public void loginOfANewUserBringsTheGiftAndOfAnOldOneTakesItAway() throws Exception {
        logInFromTheGift("13800000002", "abc12345", true);
        // A new user's login brings the gift back even though it was closed before logging in.
        assertEquals(1, gifts().size());
        // Signs out again so that the second round starts from the signed-out state the helper
        // expects.
        UserInfoSPV1.getInstance().clearUser();
        ShadowDialog.reset();
        logInFromTheGift("13800000001", "123456", false);
        // Here the gift was left open, so a count of 0 shows the old member's login took it away.
        assertEquals(0, gifts().size());
    }

    // ---------------------------------------------------------------- app update

    /** The update dialogs showing: "choice" for the one with a cancel button, "update" for the other. */
    private static String updateDialogs() {
        // Update dialogs are recognised by their "版本更新" title, and their kind by whether the
        // two-button cancel view exists.
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), "版本更新") != null) {
                out.append(d.findViewById(R.id.dialog_hint_double_cancel) != null ? "choice;" : "update;");
            }
        }
        return out.toString();
    }

    @Test
    public void acceptingTheUpdateDownloadsFromTheBackendAndInstalls() {
        openHome();
        // the version check answers apart from the home sections
        waitFor(() -> !updateDialogs().isEmpty());
        assertEquals("update;", updateDialogs());
        Dialog update = ShadowDialog.getLatestDialog();
        // Without storage permission the first OK only asks for it, and no download service may
        // start yet.
        update.findViewById(R.id.dialog_hint_single_ok).performClick();
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        assertNull(shadowOf(app()).peekNextStartedService());

        // Once permission is granted the same OK starts DownloadService, giving it the apk's
        // backend URL in the "url" extra.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
        update.findViewById(R.id.dialog_hint_single_ok).performClick();
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(backend.url() + "download/elratix-1.0.1.apk", start.getStringExtra("url"));
        // The newest dialog is now the progress dialog, checked below to reach 100 when the
        // download ends.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric does not run services started by the app, so the captured Intent is handed
        // to a service built here.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Intent install = null;
        // Polls for up to 10 seconds, skipping any started activity that is not an ACTION_VIEW,
        // until the install Intent appears.
        for (long end = System.currentTimeMillis() + 10_000; install == null && System.currentTimeMillis() < end; ) {
            idle();
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install = i;
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The regex keeps the scheme and authority and drops the path, so the Intent must go
        // through this FileProvider authority.
        assertEquals("content://com.elratix.elratix.fileprovider1", install.getData().toString().replaceAll("(//[^/]*)/.*", "$1"));
        // the package lies in the app's own files, out of other apps' reach, even with shared storage mounted
        assertEquals("/files/elratix/elratix.apk", install.getData().getPath());
        assertEquals(100, progress.getProgress());
    }

    @Test
    public void updateChecksCompareVersionsAndPromptOncePerVersion() {
        // requests answered in turn, so that a check that shows nothing has surely ended
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            openHome();
            assertEquals("update;", updateDialogs());
            StringBuilder got = new StringBuilder();
            // Each round closes the old dialogs, sets the installed version name in the shadow
            // package manager and refreshes; the expected string records which dialog, if any,
            // each version brought up.
            for (String version : new String[]{"1.0.0", "0.8.5", "0.8.10", "1.0.1"}) {
                for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
                shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = version;
                refresh();
                got.append(version).append(' ').append(updateDialogs());
            }
            assertEquals("1.0.0 0.8.5 choice;0.8.10 1.0.1 ", got.toString());
        } finally {
            // Puts back the default schedulers so that later tests run their io work off the main
            // thread again.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aFailedDownloadSaysSo() {
        // A URL the download fails on, started by hand as in the install test.
        Intent start = new Intent(app(), DownloadService.class).putExtra("url", backend.url() + "download-missing.apk");
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        NotificationManager notes = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The failure text is read from the notification's "android.text" extra, which holds the
        // text shown in the notification body.
        waitFor(() -> !shadowOf(notes).getAllNotifications().isEmpty()
                && "下载失败".equals(String.valueOf(shadowOf(notes).getAllNotifications().get(0).extras.get("android.text"))));
        // Failure notices go to the "xiazai" channel, which the push test also checks exists.
        assertEquals("xiazai", shadowOf(notes).getAllNotifications().get(0).getChannelId());
    }

    // ---------------------------------------------------------------- web pages

    @Test
    public void webPageLoadsRoutesItsLinksAndShowsItsQrCode() {
        // A sticky ProductTypeEvent with from "web_view" hands WebActivity its title and URL
        // before it is built.
        EventBus.getDefault().postSticky(new ProductTypeEvent("web_view", "活动", backend.url() + "page"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        // The title "活动" is added to the URL as a percent-encoded UTF-8 title parameter.
        assertEquals(backend.url() + "page?title=%E6%B4%BB%E5%8A%A8", shadowOf(page).getLastLoadedUrl());
        // Cleared so that only the events posted by the link clicks below reach opened().
        EventBus.getDefault().removeAllStickyEvents();

        android.webkit.WebViewClient links = shadowOf(page).getWebViewClient();
        // Store links are routed by path: fenxiangproduct opens the product in proid, fenxianglist
        // opens a list filtered by myfrom and id, any other web link opens a new WebActivity, and
        // tel: leaves through ACTION_VIEW.
        links.shouldOverrideUrlLoading(page, "http://www.store.example/app/fenxiangproduct?proid=2001");
        assertEquals("DetailShoppingActivity 2001", opened(web));
        links.shouldOverrideUrlLoading(page, "http://www.store.example/app/fenxianglist?title=x&id=1101&myfrom=categorytype3");
        assertEquals("ProductTypeListActivity categorytype3=1101", opened(web));
        links.shouldOverrideUrlLoading(page, "http://www.store.example/news");
        assertEquals("WebActivity web_view=http://www.store.example/news", opened(web));
        links.shouldOverrideUrlLoading(page, "tel:10086");
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());

        idle();
        // The mark action shows the page's QR code in an ImageDialog.
        web.findViewById(R.id.action_mark).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // Sharing needs storage access, so it is granted before the share action.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.findViewById(R.id.action_share).performClick();
        Intent share = shadowOf(web).getNextStartedActivity();
        // The share goes out as a chooser whose EXTRA_INTENT holds the real share Intent, and its
        // text must carry the page link.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("page?title="));
    }

    @Test
    public void agreementLinkOfTheConsentDialogOpensTheAgreementPage() throws Exception {
        // On start the consent dialog shows, and the first clickable span in its first_protocol
        // text is the agreement link.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView links = ShadowDialog.getLatestDialog().findViewById(R.id.first_protocol);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        Activity agreement = next(start);
        WebView page = agreement.findViewById(R.id.web_view);
        // The agreement title "隐私协议" is percent-encoded into the query the same way as the web
        // page title.
        assertEquals("https://www.shop.example/agreement?title=%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.shop.example/terms");
        // A link inside the agreement page is not loaded there but handed out as an Intent whose
        // data is that link.
        assertEquals("https://www.shop.example/terms", shadowOf(agreement).getNextStartedActivity().getDataString());
    }

    // ---------------------------------------------------------------- QR scan

    private QRCodeView scanner(Activity qr) {
        return qr.findViewById(R.id.qr_code_view_finder);
    }

    /** Scans the text on a fresh scanner opened for the given purpose (1 home, 2 register), camera granted. */
    private QrCodeActivity scan(int type, String text) {
        // The scanner reads its purpose from the sticky QrCodeEvent, so it must be posted before
        // the activity is built.
        EventBus.getDefault().postSticky(new QrCodeEvent(type));
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // postResult feeds the text in as if the camera had decoded it; the idle lets the result's
        // handling run.
        scanner(qr).postResult(text);
        idle();
        return qr;
    }

    @Test
    public void scanFromHomeAsksForTheCameraThenOpensTheProduct() throws Exception {
        openHome();
        main.findViewById(R.id.include_main_scan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_double_ok).performClick();
        QrCodeActivity qr = next(main);
        // The scanner asks for the camera as soon as it opens.
        assertEquals(Manifest.permission.CAMERA, shadowOf(qr).getLastRequestedPermission().requestedPermissions[0]);
        // After a denial the scanner explains it cannot open the camera, and a scan result is then
        // ignored, so the activity stays open.
        qr.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "没有相机权限的话我们无法为您打开相机进行扫码"));
        scanner(qr).postResult("http://www.store.example/app/fenxiangproduct?proid=2001");
        assertFalse(qr.isFinishing());
        // reopened after that denial, the scanner explains why and asks for the camera again
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        QrCodeActivity reopened = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(reopened).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, shadowOf(reopened).getLastRequestedPermission().requestCode);

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Granting on the first scanner lets the same link now open the product and close the
        // scanner.
        qr.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        scanner(qr).postResult("http://www.store.example/app/fenxiangproduct?proid=2001");
        assertEquals("DetailShoppingActivity 2001", opened(qr));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void scannedLinksOpenTheirScreensAndOtherTextsAMessage() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals("ProductTypeListActivity categorytype3=1101",
                opened(scan(1, "http://www.store.example/app/fenxianglist?title=x&id=1101&myfrom=categorytype3")));
        assertEquals("WebActivity web_view=http://www.store.example/huodong?title=x", opened(scan(1, "http://www.store.example/huodong?title=x")));

        // A new-register link opens registration with the introducer id filled in and the field
        // locked.
        Activity register = next(scan(1, "https://www.store.example/appNewRegister?IntroducerId=10001&IntroducerName=x"));
        TextView introducer = register.findViewById(R.id.reg_commit_share_people);
        assertEquals("10001", introducer.getText().toString());
        assertFalse(introducer.isEnabled());
        // Opened for registration (purpose 2), a register link passes the scanned userName on
        // through RegisterEvent2.
        assertEquals("RegisterActivity", opened(scan(2, "https://www.store.example/appRegister?userName=13800000001")));
        assertEquals("13800000001", EventBus.getDefault().getStickyEvent(RegisterEvent2.class).getVaules());

        QrCodeActivity qr = scan(1, "hello");
        // Text that is not a known link shows in a message dialog; after its OK the same scanner
        // still takes the next result.
        assertEquals("hello", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        scanner(qr).postResult("http://www.store.example/app/fenxiangproduct?proid=2002");
        assertEquals("DetailShoppingActivity 2002", opened(qr));
    }

    // ---------------------------------------------------------------- push

    @Test
    public void pushChannelsExistAndTheRegistrationIdReachesTheBackend() {
        NotificationManager notes = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both notification channels are checked before this test opens any screen.
        assertNotNull(notes.getNotificationChannel("tuisong"));
        assertNotNull(notes.getNotificationChannel("xiazai"));
        signIn("13800000001", "123456");
        // The press on the bottom bar is its second child's fourth view, which the comment below
        // calls a user tab.
        openHome();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1)).getChildAt(3).performClick();
        String id = JPushInterface.getRegistrationID(main);
        assertFalse(id.isEmpty());
        // earlier tests' user tabs may have sent another run's id already: wait for this one
        waitFor(() -> backend.user("10001").has("registrationId") && id.equals(backend.user("10001").get("registrationId").getAsString()));
    }
}

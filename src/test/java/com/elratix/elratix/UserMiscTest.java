/*
 * Robolectric tests that walk the user tab's secondary screens: collection, coupons, notices with
 * meeting enrolment, messages, referred users, the share code, the download page, the school,
 * contact and join-us. Most tests sign in, start MainActivity, switch to its user tab and tap one
 * item of its sixteen-item grid. Each later screen is built by tap from the intent the screen
 * before it started. Every controller goes on the opened stack, whose last entry is the screen in
 * front: back pops that entry and @After closes whatever is left. Screens are compared as the
 * newline-joined text that screen returns for a view tree.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.activity.user.CouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Collection, coupons, notices, messages, referred users, QR codes, school, contact, join us. */
@RunWith(RobolectricTestRunner.class)
public class UserMiscTest extends AppTest {
    /**
     * Controllers in the order their screens were opened, so the last one is the screen in front;
     * back and close both rely on that order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by userTab, and used as the screen the user tab lives on; it stays null in tests that
     * never call userTab.
     */
    private MainActivity main;

    @Before
    public void clean() {
        // Runs before every test on the shared instance that getInstance returns, so a user one
        // test stored there does not reach the next test.
        UserInfoSPV1.getInstance().clearUser();
    }

    @After
    public void close() {
        // Closes only the controllers still on the stack; those popped by back were already
        // destroyed there.
        opened.forEach(ActivityController::close);
    }

    /** Taps a view and starts the screen that it asked for. */
    private <T extends Activity> T tap(Activity from, View view) throws Exception {
        view.performClick();
        // Runs the work the click posted to the main looper, since the start request may be queued
        // rather than made inside performClick.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the oldest started intent not yet read; if the click started nothing, intent is
        // null and the next line throws, failing the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Built from the same intent so its extras reach the new screen; setup carries it through
        // create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The app's start, then its user tab. */
    private void userTab() {
        // Starts MainActivity; the nested click after this takes the navigation bar's second child
        // and presses that child's fourth child, which these tests use as the user tab.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        main = c.get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1)).getChildAt(3).performClick();
        // Callers read the user tab only after its refresh indicator has stopped, so its data has
        // loaded.
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.user_swipeRefreshLayout)).isRefreshing());
    }

    /** From the user tab, the grid item at position. */
    private <T extends Activity> T grid(int position) throws Exception {
        userTab();
        RecyclerView grid = main.findViewById(R.id.user_recyclerview);
        // Waits until all sixteen grid items are laid out, so getChildAt(position) finds a child;
        // position runs from 0 to 15, for example 1 opens the collection and 15 the notices.
        waitFor(() -> grid.getChildCount() == 16);
        return tap(main, grid.getChildAt(position));
    }

    private static SearchView search(Activity a) {
        // The search box is the action view of the product_seach menu item, so this only works on
        // screens that extend ToolbarBaseActivity; other screens throw ClassCastException.
        return (SearchView) ((ToolbarBaseActivity) a).getToolbar().getMenu().findItem(R.id.product_seach).getActionView();
    }

    /** Leaves the screen opened last, back to the one under it. */
    private void back() {
        // Needs at least two controllers on the stack, or the get below reads index -1; the popped
        // screen is paused, stopped and destroyed first.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // After the removal the last entry is the screen underneath; restart and resume run its
        // return callbacks, where the notice test expects the red dot to be refreshed.
        opened.get(opened.size() - 1).restart().resume();
    }

    private static String text(Activity a) {
        // Reads the whole window, toolbar included, which is why expected texts begin with the
        // screen title.
        return screen(a.getWindow().getDecorView());
    }

    private static RecyclerView list(Activity a) {
        // swipe_target is the list id shared by the list screens used here, so one helper serves
        // all of them.
        return a.findViewById(R.id.swipe_target);
    }

    private static void idle() {
        // Runs every task queued on the main looper, letting posted UI work finish before views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ collection

    @Test
    public void collectedProductsLoadRemovedOnesGoAndAnItemOpensItsDetail() throws Exception {
        signInNewUser("13900001201");
        // blockingFirst waits for each call's first result, so all three collections exist on the
        // backend before the screen loads.
        for (String p : new String[]{"2001", "2003", "2010"}) RetrofitUtil.getApiService().collectionProduct(p, "13900001201").blockingFirst();
        Activity collection = grid(1);
        waitFor(() -> list(collection).getChildCount() == 3);
        assertEquals("我的收藏\n东北有机大米\n¥59.90\n删除\n不锈钢保温杯\n¥49.00\n删除\n轻便跑步鞋\n¥259.00\n删除\n", text(collection));
        // two rows removed one after the other, before the list is drawn again
        list(collection).getChildAt(0).findViewById(R.id.item_car_remove).performClick();
        // With both rows still in place, child 1 is the middle row, so products 2001 and 2003 are
        // removed and 2010 stays.
        list(collection).getChildAt(1).findViewById(R.id.item_car_remove).performClick();
        // The text that each of this user's collection records carries in the backend's printed
        // list, up to the product id.
        String mine = "\"userId\":\"" + UserInfoSPV1.getInstance().getUserId() + "\",\"ProductId\":\"";
        // Splitting on the prefix gives one more piece than there are matches: three collections
        // give 4 pieces, and 2 pieces means exactly one remains.
        waitFor(() -> backend.list("collections").toString().split(java.util.regex.Pattern.quote(mine)).length == 2);
        // The survivor must be the third product, proving each remove button acted on its own row.
        assertTrue(backend.list("collections").toString().contains(mine + "2010"));
        assertEquals("我的收藏\n轻便跑步鞋\n¥259.00\n删除\n", text(collection));
        Activity detail = tap(collection, list(collection).getChildAt(0));
        waitFor(() -> text(detail).contains("轻便跑步鞋"));
    }

    // ------------------------------------------------------------------ coupons

    /** The coupon screen; nothing in the program opens it. */
    private Activity coupons() {
        // Built directly without an intent, because no tap in the program leads to this screen.
        ActivityController<CouponActivity> c = Robolectric.buildActivity(CouponActivity.class).setup();
        opened.add(c);
        return c.get();
    }

    /** Chooses a kind's tab (0: none, the first load) and answers the coupon names shown. */
    private static String kind(Activity a, int tab) {
        // The current adapter is kept, and the load counts as done once the list holds a different
        // one; on the first load there is no earlier adapter, so null lets any adapter count.
        RecyclerView.Adapter<?> before = tab == 0 ? null : list(a).getAdapter();
        // tab is a view id such as user_coupon_advent, not an index; 0 never names a view.
        if (tab != 0) a.findViewById(tab).performClick();
        waitFor(() -> list(a).getAdapter() != before);
        idle();
        // Multiline mode with a negative lookahead drops every line that does not start with 满, so
        // a row printed as 满40减8 followed by other lines keeps only 满40减8.
        return screen(list(a)).replaceAll("(?m)^(?!满).*\n", "");
    }

    @Test
    public void eachCouponKindLoadsItsOwnCoupons() {
        signIn("13800000005", "123456");
        Activity a = coupons();
        assertEquals("满50减10\n满40减8\n", kind(a, 0));
        assertEquals("满40减8\n", kind(a, R.id.user_coupon_advent));
        assertEquals("满20减3\n", kind(a, R.id.user_coupon_expire));
        assertEquals("满30减5\n", kind(a, R.id.user_coupon_Used));
        // After all four loads the refresh indicator must be off, so no load left it running.
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swipeToLoadLayout)).isRefreshing());
    }

    @Test
    public void anEmptyKindShowsNothingAndStopsRefreshing() {
        signInNewUser("13900001202");
        Activity a = coupons();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeToLoadLayout);
        // A new user has no coupons, so the filtered text is empty.
        assertEquals("", kind(a, 0));
        assertFalse(swipe.isRefreshing());
        // pulled again
        swipe.setRefreshing(true);
        waitFor(() -> !swipe.isRefreshing());
    }

    // ------------------------------------------------------------------ leader notices

    private static View dialog() {
        // Fetched again on every call, so the helpers always act on the dialog shown most
        // recently.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Presses the view of the dialog that shows the label. */
    private static void press(String label) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case; the
        // first match is pressed, and an empty result throws.
        dialog().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void form(String name, String phone) {
        ((EditText) dialog().findViewById(R.id.dialog_enterd_et)).setText(name);
        ((EditText) dialog().findViewById(R.id.dialog_enterd_et2)).setText(phone);
        // dialog_enterd_bt2 submits the form, while dialog_enterd_bt closes it without submitting.
        dialog().findViewById(R.id.dialog_enterd_bt2).performClick();
    }

    @Test
    public void aNoticeOpensTheUserEnrolsThemselvesAndAnotherAndCancelsOne() throws Exception {
        // A new user has read no notice, so the first notice shows its red dot.
        signInNewUser("13900001203");
        Activity notices = grid(15);
        waitFor(() -> list(notices).getChildCount() == 3);
        assertEquals("搜索\n公告\n2024年度会员大会报名通知\n查看\n平台规则更新说明\n查看\n端午活动预告\n查看\n", text(notices));
        View dot = list(notices).getChildAt(0).findViewById(R.id.isShowRednotice);
        assertEquals(View.VISIBLE, dot.getVisibility());
        Activity info = tap(notices, list(notices).getChildAt(0).findViewById(R.id.item_user_leader_layout));
        waitFor(() -> text(info).contains("2024年度会员大会报名通知"));
        // notice_info_bt1 enrols the signed-in user after a confirmation dialog, whose button
        // press finds by its label.
        info.findViewById(R.id.notice_info_bt1).performClick();
        press("确认");
        waitFor(() -> screen(dialog()).contains("自己报名成功"));
        // notice_info_bt2 opens a form to enrol another person; idle lets the dialog show before
        // it is fetched.
        info.findViewById(R.id.notice_info_bt2).performClick();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        form("王小明", "13900001299");
        waitFor(() -> !form.isShowing());
        // notice_info_bt3 opens the list of people this user enrolled for the notice.
        Activity names = tap(info, info.findViewById(R.id.notice_info_bt3));
        waitFor(() -> list(names).getChildCount() == 2);
        assertEquals("报名名单\n13900001203\n新用户\n取消\n13900001299\n王小明\n取消\n", text(names));
        // Cancelling the first row, which is the user's own enrolment, leaves only the other
        // person.
        list(names).getChildAt(0).findViewById(R.id.item_user_leader_bt).performClick();
        waitFor(() -> list(names).getChildCount() == 1);
        assertEquals("报名名单\n13900001299\n王小明\n取消\n", text(names));
        // back on the list, the read notice has lost its red dot
        back();
        back();
        waitFor(() -> list(notices).getChildAt(0).findViewById(R.id.isShowRednotice).getVisibility() == View.GONE);
        // a keyword search
        search(notices).setQuery("规则", true);
        waitFor(() -> list(notices).getChildCount() == 1);
        assertEquals("搜索\n公告\n平台规则更新说明\n查看\n", text(notices));
        // a notice shown as a web page loads no plain-http scripts into it
        Activity page = tap(notices, list(notices).getChildAt(0).findViewById(R.id.item_user_leader_layout));
        WebView web = page.findViewById(R.id.web_view);
        waitFor(() -> text(page).contains("平台规则更新说明"));
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
    }

    @Test
    public void enrolmentFormChecksThePhoneAndTheBackendRefusals() throws Exception {
        signInNewUser("13900001204");
        Activity notices = grid(15);
        waitFor(() -> list(notices).getChildCount() == 3);
        Activity info = tap(notices, list(notices).getChildAt(0).findViewById(R.id.item_user_leader_layout));
        waitFor(() -> text(info).contains("2024年度会员大会报名通知"));
        info.findViewById(R.id.notice_info_bt2).performClick();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        // An empty phone number is refused on the screen with its own toast.
        form("王小明", "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the length check.
        form("王小明", "1390000129");
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.dialog_enterd_bt).performClick();
        assertFalse(form.isShowing());
        // the user's own number is already enrolled through "enrol myself"
        info.findViewById(R.id.notice_info_bt1).performClick();
        press("确认");
        waitFor(() -> screen(dialog()).contains("自己报名成功"));
        info.findViewById(R.id.notice_info_bt2).performClick();
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The phone number is the user's own, which is already enrolled, so the refusal comes back
        // from the backend as a toast.
        form("新用户", "13900001204");
        waitFor(() -> "该手机号已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isShowing());
        // back to the list; a notice without a meeting: its page shows, enrolling is refused
        back();
        Activity rules = tap(notices, list(notices).getChildAt(1).findViewById(R.id.item_user_leader_layout));
        WebView page = rules.findViewById(R.id.web_view);
        waitFor(() -> text(rules).contains("平台规则更新说明"));
        // This notice's page loads the notice image from the backend address.
        assertEquals(backend.url() + "img/notice2.png", shadowOf(page).getLastLoadedUrl());
        rules.findViewById(R.id.notice_info_bt1).performClick();
        press("确认");
        waitFor(() -> "该公告不需要报名".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ messages

    @Test
    public void systemMessagesListAndOneOpensItsDetail() throws Exception {
        signIn("13800000001", "123456");
        Activity messages = grid(10);
        waitFor(() -> list(messages).getChildCount() == 2);
        assertEquals("我的消息\n2024-05-18 18:00:00\n系统维护通知\n查看\n2024-05-10 09:00:00\n隐私政策更新\n查看\n", text(messages));
        // Opens the second message through the button on its row.
        Activity info = tap(messages, list(messages).getChildAt(1).findViewById(R.id.item_user_leader_bt));
        waitFor(() -> text(info).contains("隐私政策更新"));
        assertEquals("通知详情\n隐私政策更新\n我们更新了隐私政策，请在设置中查看。\n2024-05-10 09:00:00\n", text(info));
    }

    // ------------------------------------------------------------------ referred users

    @Test
    public void theUsersThatTheUserReferredLoadAndASearchShowsThemOnce() throws Exception {
        signIn("13800000001", "123456");
        Activity shared = grid(8);
        waitFor(() -> list(shared).getChildCount() > 0);
        String shown = text(shared);
        assertTrue(shown, shown.contains("李四\n138****0002\n李\n注册时间：2024-03-01 08:30:00\n"));
        assertFalse(shown, shown.contains("王五"));
        // Each search is detected by the list getting a new adapter, as in kind.
        RecyclerView.Adapter<?> first = list(shared).getAdapter();
        search(shared).setQuery("李", true);
        waitFor(() -> list(shared).getAdapter() != first);
        assertEquals(shown, text(shared));
        // The reloaded list must not stack a second divider.
        assertEquals(1, list(shared).getItemDecorationCount());
        RecyclerView.Adapter<?> second = list(shared).getAdapter();
        search(shared).setQuery("王五", true);
        waitFor(() -> list(shared).getAdapter() != second);
        // A name that is not among the referred users gives an empty list.
        assertEquals(0, list(shared).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ my QR code

    @Test
    public void myCodeShowsAndIsSharedSavedAndCopied() throws Exception {
        signIn("13800000001", "123456");
        Activity code = grid(9);
        assertEquals("分享\n我的二维码\n10001\n分享二维码\n", text(code));
        assertNotNull(((ImageView) code.findViewById(R.id.share_code_img)).getDrawable());
        // A long press on the id copies it; the clipboard check reads the text back.
        code.findViewById(R.id.share_code_tv3).performLongClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", ((ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        code.findViewById(R.id.share_code_bt).performClick();
        idle();
        // pop_share_bt1 in the share dialog saves the code image; the saved entry goes into the
        // MediaStore images table.
        dialog().findViewById(R.id.pop_share_bt1).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(code.getContentResolver()).getInsertStatements().get(0).getUri());
        assertTrue(share(code).contains("http://www.store.example/appNewRegister?IntroducerId=10001"));
    }

    /** Presses the screen's share menu, allowing the storage permission; the text shared. */
    private static String share(Activity a) {
        // The storage permissions are granted first, so the share action does not stop at a
        // permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ToolbarBaseActivity) a).getToolbar().getMenu().performIdentifierAction(R.id.action_share, 0);
        // The share opens a chooser, so the text is read from the intent wrapped in its
        // EXTRA_INTENT; this typed getParcelableExtra needs API 33 or later.
        return shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
    }

    // ------------------------------------------------------------------ downloads page

    @Test
    public void downloadPageFromTheSettingsShowsItsCodeAndShares() throws Exception {
        signIn("13800000001", "123456");
        userTab();
        Activity settings = tap(main, main.findViewById(R.id.user_login_setting));
        Activity download = tap(settings, settings.findViewById(R.id.setting_download));
        assertNotNull(((ImageView) download.findViewById(R.id.download_code)).getDrawable());
        // The download page shares a fixed title and address, not a per-user link.
        assertEquals("app下载\nhttp://www.shop.example/gonggao", share(download));
    }

    // ------------------------------------------------------------------ school

    @Test
    public void schoolPageComesFromTheBackendAndAnEntryOpensItsPage() throws Exception {
        signIn("13800000001", "123456");
        Activity school = grid(13);
        RecyclerView groups = school.findViewById(R.id.school_recyclerView);
        // More than one group means the list was filled from the backend.
        waitFor(() -> groups.getChildCount() > 1);
        assertTrue(text(school), text(school).startsWith("商学院\n新手入门\n如何注册与登录\n查看详情\n如何下单与支付\n查看详情\n收益攻略\n分享收益规则\n"));
        // scrolled down and back, each group keeps a single divider
        groups.scrollBy(0, 5000);
        idle();
        groups.scrollBy(0, -5000);
        idle();
        for (int i = 0; i < groups.getChildCount(); i++)
            assertEquals(1, ((RecyclerView) groups.getChildAt(i).findViewById(R.id.school_info_item_recyclerview)).getItemDecorationCount());
        RecyclerView entries = groups.getChildAt(1).findViewById(R.id.school_info_item_recyclerview);
        Activity web = tap(school, entries.getChildAt(0).findViewById(R.id.school_info_son_item_relative));
        assertEquals(backend.url() + "api/businessCollge?id=3", shadowOf((WebView) web.findViewById(R.id.school_web_webView)).getLastLoadedUrl());
        // Requests the same address directly, checking that the backend answers with the article,
        // and with 404 for an id it does not have.
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        try (okhttp3.Response page = http.newCall(new okhttp3.Request.Builder().url(backend.url() + "api/businessCollge?id=3").build()).execute()) {
            assertTrue(page.body().string().contains("<h3>分享收益规则</h3><p>您推荐的用户在消费区消费后"));
        }
        try (okhttp3.Response none = http.newCall(new okhttp3.Request.Builder().url(backend.url() + "api/businessCollge?id=99").build()).execute()) {
            assertEquals(404, none.code());
        }
    }

    // ------------------------------------------------------------------ contact

    /** Taps the phone number and agrees to the hint; the permission asked for. */
    private String[] call(Activity contact) {
        contact.findViewById(R.id.contact_phone).performClick();
        idle();
        dialog().findViewById(R.id.dialog_hint_double_ok).performClick();
        idle();
        // Drops the oldest started intent, so the tests read only intents started after the
        // permission answer.
        shadowOf(contact).getNextStartedActivity();
        return shadowOf(contact).getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void callingAsksForThePhonePermissionThenDials() throws Exception {
        signIn("13800000001", "123456");
        Activity contact = grid(11);
        String[] asked = call(contact);
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        shadowOf(contact.getApplication()).grantPermissions(asked);
        // The test delivers the permission result itself; 0 is PackageManager.PERMISSION_GRANTED.
        contact.onRequestPermissionsResult(shadowOf(contact).getLastRequestedPermission().requestCode, asked, new int[]{0});
        Intent dial = shadowOf(contact).getNextStartedActivity();
        // Action and data are joined so that one assertion checks both.
        assertEquals(Intent.ACTION_DIAL + " tel:021-00000000", dial.getAction() + " " + dial.getDataString());
    }

    @Test
    public void aRefusedPhonePermissionShowsItsMessage() throws Exception {
        signIn("13800000001", "123456");
        Activity contact = grid(11);
        String[] asked = call(contact);
        // -1 is PackageManager.PERMISSION_DENIED.
        contact.onRequestPermissionsResult(shadowOf(contact).getLastRequestedPermission().requestCode, asked, new int[]{-1});
        assertEquals("没有拨号权限无法为您直接跳转至拨号页面", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ join us

    @Test
    public void joinUsOpensFromTheGrid() throws Exception {
        signIn("13800000001", "123456");
        Activity join = grid(12);
        assertEquals("加入我们\n", text(join));
    }
}

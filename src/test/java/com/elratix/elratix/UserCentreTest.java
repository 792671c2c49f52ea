/*
 * Checks the user tab of the main screen and the screens it opens: account header, order shortcuts
 * and the 16-entry grid. It also covers the avatar upload through camera permission, gallery and
 * crop, the profile and its modify screen, identity certification and the address list with its
 * region picker. Shared helpers chain through the static started intent: tap() records the screen
 * a click started, and open() builds that screen with the same intent. Tests sign in, act on the
 * screens and then check both the shown text and the stub backend's stored records. Each test
 * starts logged out after clean().
 */
package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.order.OrderInfoEvent;
import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.login.LoginActivityV1;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The user tab, avatar, profile, certification and addresses. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends AppTest {
    /**
     * The intent of the last screen a tap() started, or null when the tap started none; open()
     * builds from it, so it must follow a tap that started a screen.
     */
    private static Intent started;
    /**
     * The main screen's controller from the latest userTab(), kept so tests can pause, stop and
     * resume it as on a return from another screen.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void clean() {
        // Clears any signed-in user, so every test begins logged out unless it signs in; the guide
        // flag is reset as in the start tests.
        UserInfoSPV1.getInstance().clearUser();
        UserInfoSPV1.getInstance().saveGuide("0");
    }

    /** Starts the app's main screen and taps the user tab; waits for the user info. */
    private MainActivity userTab() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The bottom bar's second child holds the four tab buttons.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1);
        // Index 3 is the user tab.
        bar.getChildAt(3).performClick();
        // The user tab refreshes when shown; once the refresh stops, the account figures and grid
        // have answered.
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.user_swipeRefreshLayout)).isRefreshing());
        return main;
    }

    /** Taps a view and answers the name of the screen that it started (null: none). */
    private static String tap(Activity from, View view) {
        view.performClick();
        // Runs posted work so that a start queued after the click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(from).getNextStartedActivity();
        // The regex removes everything up to the last dot, for example leaving UserAddressActivity
        // from a short name that begins with a dot.
        return started == null ? null : started.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static String grid(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.user_recyclerview);
        // Waiting for all 16 cells keeps a tap from landing before the adapter has filled the
        // grid; positions follow the items array of the first test, such as 3 for addresses, 4 for
        // the profile and 5 for certification.
        waitFor(() -> grid.getChildCount() == 16);
        return tap(main, grid.getChildAt(position));
    }

    /** Starts the screen that the last tap started, keeping its controller to leave and return to it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open() throws Exception {
        // Loads the class named in the recorded intent and passes that intent, so the screen gets
        // the same extras; the cast is unchecked because the type comes from a runtime name.
        return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a) {
        // The expected strings in these tests show the form of screen(): each shown text followed
        // by a newline, in view order.
        return screen(a.getWindow().getDecorView());
    }

    // ------------------------------------------------------------------ user tab

    @Test
    public void userTabShowsTheAccountAndItsRowsOpenTheirScreens() {
        // This account's stored figures and its grid labels drive the header and grid assertions
        // below.
        signIn("13800000001", "123456");
        MainActivity main = userTab();
        String shown = text(main);
        // The header's name line and user name, then four balances, each followed by its label.
        assertTrue(shown, shown.contains("张三(金卡会员)\n用户名：13800000001\n80.00\n红包储值\n300.00\n养老值\n120.00\n分享返利累计\n1000.00\n积分累计"));
        assertTrue(shown, shown.contains("加入我们\n商学院\n敬请期待\n公告 ●"));
        int[] header = {R.id.user_login_setting, R.id.user_login_red_envelope_ll, R.id.user_login_pension_benefits_ll,
                R.id.user_login_recommend_earnings_ll, R.id.user_login_score_ll};
        String[] opened = {"SettingActivity", "MoneyRedEnvelopesActivityV1", "MoneyPensionActivity", "MoneySharedActivityV1", "MoneySpiritActivityV1"};
        // The settings icon and the four balance blocks each open their own screen, in the same
        // order as the names.
        for (int i = 0; i < header.length; i++) assertEquals(opened[i], tap(main, main.findViewById(header[i])));
        int[] orders = {R.id.user_pending_payment_rl, R.id.user_delivered_rl, R.id.user_received_rl, R.id.user_evaluated_rl, R.id.user_return_rl};
        for (int i = 0; i < orders.length; i++) {
            assertEquals("OrderActivity", tap(main, main.findViewById(orders[i])));
            // Each order shortcut opens OrderActivity with a sticky OrderInfoEvent whose code runs
            // from 3004 to 3008 in row order.
            assertEquals(3004 + i, EventBus.getDefault().getStickyEvent(OrderInfoEvent.class).getCode());
        }
        // the user comes back from another screen before using the grid
        mainController.pause().stop().restart().resume();
        String[] items = {"OrderAllActivity", "UserCollectionActivity", "UserSpendingActivity", "UserAddressActivity",
                "UserProfileActivity", "UserCertificationActivity", "UserBankcardActivity", "UserSecuritycenterActivity",
                "UserSharedActivity", "UserCodeActivity", "UserSystemActivity", "UserContactActivity", "UserJoinUsActivity",
                "SchoolActivity", null, "UserLeaderNoticeActivity"};
        // Position 14 starts no screen, giving null, and shows a toast instead, checked on the
        // next line.
        for (int i = 0; i < items.length; i++) assertEquals(items[i], grid(main, i));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheNameAreaFiguresAndGridOpenLogin() {
        MainActivity main = userTab();
        // Logged out, the header shows the login prompt, the welcome line and zero balances.
        assertTrue(text(main).contains("登录/注册\n欢迎来到示例商城\n0.00"));
        assertEquals("LoginActivityV1", tap(main, main.findViewById(R.id.user_login_text)));
        assertEquals("LoginActivityV1", tap(main, main.findViewById(R.id.user_login_score_ll)));
        // Position 5 opens certification when signed in; logged out, the grid sends the user to
        // login instead.
        assertEquals("LoginActivityV1", grid(main, 5));
    }

    @Test
    public void aDisabledAccountIsLoggedOut() {
        // Stores a login for account 10004 straight into preferences without signing in; the test
        // expects the backend to report that account as disabled.
        UserInfoSPV1.getInstance().saveLoginInfo(new Gson().fromJson("{\"id\":\"10004\",\"userName\":\"13800000004\"}", LoginRes.class));
        MainActivity main = userTab();
        assertEquals("账户被禁用，退出应用", ShadowToast.getTextOfLatestToast());
        // A disabled account clears the stored user id and finishes the main screen.
        assertNull(UserInfoSPV1.getInstance().getUserId());
        assertTrue(main.isFinishing());
    }

    // ------------------------------------------------------------------ avatar

    @Test
    public void photoTapAsksForTheCameraThenUploadsTheCroppedPicture() throws Exception {
        signIn("13800000001", "123456");
        // The photo URL before the upload, so the wait below can see it change.
        String before = backend.user("10001").get("photo").getAsString();
        MainActivity main = userTab();
        main.findViewById(R.id.user_login_photo).performClick();
        // Accepts the explanation dialog that comes before the permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_double_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        shadowOf(main.getApplication()).grantPermissions(asked);
        // Robolectric does not answer the request itself, so the result is delivered by hand with
        // request code 2001; a zero-filled array means PERMISSION_GRANTED for every permission.
        main.onRequestPermissionsResult(2001, asked, new int[asked.length]);
        // With permission granted, the photo chooser shows its three options.
        assertEquals("拍照\n从相册选择\n取消\n", screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo).performClick();
        // the gallery and the crop screen cover the app; each result arrives as it comes back
        File picked = new File(main.getCacheDir(), "picked.jpg");
        // The picked file holds three bytes and the crop output four, so the final length check
        // tells the cropped file from the picked one.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        // Each result is delivered between restart and resume, the order of a real return from the
        // gallery or crop screen.
        mainController.pause().stop().restart();
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        mainController.resume();
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        // The crop request takes the picked file's URI as input and names an output URI in its
        // extras where the cropped file must be written.
        assertEquals(Uri.fromFile(picked), crop.getData());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(cropped.getPath()).toPath(), new byte[]{4, 5, 6, 7});
        mainController.pause().stop().restart();
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        mainController.resume();
        // The upload runs asynchronously; waiting until the stored URL changes shows that the
        // backend accepted a new photo.
        waitFor(() -> !before.equals(backend.user("10001").get("photo").getAsString()));
        // Downloads the new photo from its URL and checks it is the four-byte cropped file.
        assertEquals(4, new java.net.URL(backend.user("10001").get("photo").getAsString()).openStream().readAllBytes().length);
    }

    @Test
    public void aRefusedCameraPointsToTheSettings() {
        signIn("13800000001", "123456");
        MainActivity main = userTab();
        main.findViewById(R.id.user_login_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_double_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // -1 is PERMISSION_DENIED; all three answers refuse the request.
        main.onRequestPermissionsResult(2001, asked, new int[]{-1, -1, -1});
        // After a refusal the dialog points the user to the app's settings to grant the
        // permission.
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("前往设置界面设置权限"));
    }

    // ------------------------------------------------------------------ profile

    @Test
    public void profileLoadsAndTheModifyScreenSavesIt() throws Exception {
        signIn("13800000002", "abc12345");
        MainActivity main = userTab();
        assertEquals("UserProfileActivity", grid(main, 4));
        ActivityController<Activity> profile = open();
        // The profile fills in from the backend; comparing before the name arrives would see an
        // empty form.
        waitFor(() -> text(profile.get()).contains("李四"));
        assertEquals("修改\n个人资料\n13800000002\n保密\n13800000002\n李四\n张三\n1992-06-15\n", text(profile.get()));
        // The toolbar's right action starts the modify screen, which open() builds next.
        tap(profile.get(), profile.get().findViewById(R.id.tv_toolbar_right));
        ActivityController<Activity> modify = open();
        waitFor(() -> text(modify.get()).contains("李四"));
        // Choosing the other gender makes the save send a changed profile.
        modify.get().findViewById(R.id.profile_phone_modify_woman).performClick();
        modify.get().findViewById(R.id.profile_ok_modify).performClick();
        waitFor(() -> modify.get().isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleLoginPasswordSendsTheUserToLogin() throws Exception {
        signIn("13800000002", "abc12345");
        // The stored password no longer matches the account, so the save is expected to be refused
        // as a wrong password.
        UserInfoSPV1.getInstance().saveLoginPaw("changed");
        MainActivity main = userTab();
        grid(main, 4);
        Activity profile = open().get();
        tap(profile, profile.findViewById(R.id.tv_toolbar_right));
        Activity modify = open().get();
        waitFor(() -> text(modify).contains("李四"));
        modify.findViewById(R.id.profile_ok_modify).performClick();
        waitFor(modify::isFinishing);
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        // The refusal starts the login screen and clears the stored user id.
        assertEquals(LoginActivityV1.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInfoSPV1.getInstance().getUserId());
    }

    // ------------------------------------------------------------------ certification

    @Test
    public void certificationSubmitsTheNameAndIdNumber() throws Exception {
        // A fresh account with no identity data, so certification starts from an empty form.
        signInNewUser("13900000101");
        MainActivity main = userTab();
        assertEquals("UserCertificationActivity", grid(main, 5));
        ActivityController<Activity> cert = open();
        // Waits for submit to show before typing into the form.
        waitFor(() -> cert.get().findViewById(R.id.tv_user_certification_submit).isShown());
        type(cert.get(), R.id.et_user_certification_name, "赵七");
        // An 18-character ID number whose last character is X.
        type(cert.get(), R.id.et_user_certification_number, "11010119900101123X");
        cert.get().findViewById(R.id.tv_user_certification_submit).performClick();
        waitFor(() -> cert.get().isFinishing());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The stub backend stores both fields under the account.
        assertEquals("11010119900101123X", backend.user("13900000101").get("identityCardNo").getAsString());
        assertEquals("赵七", backend.user("13900000101").get("realName").getAsString());
        // Reopening after a successful upload shows the locked notice and a disabled ID field.
        grid(main, 5);
        Activity again = open().get();
        waitFor(() -> text(again).contains("绑定身份证之后如需修改请联系客服"));
        assertFalse(again.findViewById(R.id.et_user_certification_number).isEnabled());
    }

    @Test
    public void certificationRefusesBadInput() throws Exception {
        signInNewUser("13900000102");
        MainActivity main = userTab();
        grid(main, 5);
        Activity cert = open().get();
        View submit = cert.findViewById(R.id.tv_user_certification_submit);
        waitFor(submit::isShown);
        // The checks run in order, so an empty name is reported first even with a valid ID number.
        type(cert, R.id.et_user_certification_number, "11010119900101123X");
        tap(cert, submit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(cert, R.id.et_user_certification_name, "赵七");
        // 17 characters fail the format check at once, before any request.
        type(cert, R.id.et_user_certification_number, "11010119900101123");
        tap(cert, submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // 18 characters with letters get past the screen's check, but the upload fails; the toast
        // comes asynchronously, and the stored ID number stays empty.
        type(cert, R.id.et_user_certification_number, "1101011990010112AB");
        tap(cert, submit);
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cert.isFinishing());
        assertEquals("", backend.user("13900000102").get("identityCardNo").getAsString());
    }

    // ------------------------------------------------------------------ addresses

    /** Adds an address for the signed-in user through the backend; answers its id. */
    private static String address(String consignee, String areaId, String detail) {
        // Form keys for the address request: user id, consignee, a fixed phone, the area id and
        // the detail line.
        Map<String, String> m = new HashMap<>();
        m.put("userId", UserInfoSPV1.getInstance().getUserId());
        m.put("Consignee", consignee);
        m.put("Phone", "13900000000");
        m.put("AreaId", areaId);
        m.put("AddressDetail", detail);
        // Blocks on the first emission so the address exists before the list screen loads; the
        // answer's data is the new address's id.
        return RetrofitUtil.getApiService().postUserAddressInfo(m).blockingFirst().getData();
    }

    /** The user's addresses on the backend, by detail; the default one marked with a star. */
    private static String addresses(String phone) {
        StringBuilder out = new StringBuilder();
        // Walks every stored address and keeps the user's by comparing UserId with the id of the
        // account looked up by phone.
        for (com.google.gson.JsonElement e : backend.list("addresses")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            if (a.get("UserId").getAsString().equals(backend.user(phone).get("id").getAsString()))
                out.append(a.get("AddressDetail").getAsString()).append("1".equals(a.get("IsDefault").getAsString()) ? "* " : " ");
        }
        // For example, details 一号 and 二号院 with the second as default give "一号 二号院*"; trim drops
        // the trailing separator.
        return out.toString().trim();
    }

    /** Taps the view showing text in the dialog. */
    private static void press(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches shown text that contains the label, ignoring case; the
        // first match is tapped, and no match throws.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The address list screen, opened from the user tab's grid. */
    private ActivityController<Activity> addressList() throws Exception {
        MainActivity main = userTab();
        assertEquals("UserAddressActivity", grid(main, 3));
        ActivityController<Activity> list = open();
        // Waits until the list's first load has finished refreshing.
        waitFor(() -> !((SwipeRefreshLayout) list.get().findViewById(R.id.swipeToLoadLayout)).isRefreshing());
        return list;
    }

    /** Taps a view of the list's row. */
    private static void row(Activity list, int position, int id) {
        // Positions count the list's current children, so they equal adapter positions only while
        // the list has not scrolled.
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        tap(list, rows.getChildAt(position).findViewById(id));
    }

    /** Taps the entry named name on the picker's current page. */
    private static void pick(Dialog picker, String name) {
        // The picker pages through province, city and district with one ListView per ViewPager
        // page.
        ViewPager pages = picker.findViewById(R.id.pop_address_viewPager);
        waitFor(() -> {
            for (int k = 0; k < pages.getChildCount(); k++) {
                ListView page = (ListView) pages.getChildAt(k);
                // Only the page whose left edge equals currentItem times the width is the one
                // shown; others are skipped so a name listed on two pages, such as 上海市, is tapped
                // on the right page.
                for (int i = 0; page.getLeft() == pages.getCurrentItem() * pages.getWidth() && i < page.getCount(); i++)
                    if (name.equals(page.getItemAtPosition(i))) return shadowOf(page).performItemClick(i);
            }
            // Returning false keeps waiting until the current page is laid out and holds the name.
            return false;
        });
    }

    @Test
    public void anAddressIsAddedWithTheRegionPicker() throws Exception {
        signInNewUser("13900000103");
        ActivityController<Activity> list = addressList();
        // A new user's list shows only the toolbar.
        assertEquals("添加\n收货地址\n", text(list.get()));
        tap(list.get(), list.get().findViewById(R.id.tv_toolbar_right));
        Activity add = open().get();
        type(add, R.id.address_add_username, "王小二");
        type(add, R.id.address_add_userphone, "13900000009");
        type(add, R.id.address_add_details_address, "中关村大街1号");
        tap(add, add.findViewById(R.id.address_add_user_region_rl));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The same name is picked twice, first as province and then as city on the next page, then
        // the district; the picker closes after the last pick.
        pick(picker, "上海市");
        pick(picker, "上海市");
        pick(picker, "黄浦区");
        assertFalse(picker.isShowing());
        add.findViewById(R.id.address_add_ok).performClick();
        waitFor(add::isFinishing);
        // Acts as a return to the list, whose reload shows the new row.
        list.pause().stop().restart().resume();
        waitFor(() -> text(list.get()).contains("王小二"));
        assertEquals("添加\n收货地址\n王小二\n13900000009\n上海市 上海市 黄浦区 中关村大街1号\n默认地址\n编辑\n删除\n", text(list.get()));
        // The user's first address becomes the default, marked with the star.
        assertEquals("中关村大街1号*", addresses("13900000103"));
    }

    @Test
    public void theAddressFormNamesWhatIsMissing() throws Exception {
        signIn("13800000001", "123456");
        ActivityController<Activity> list = addressList();
        tap(list.get(), list.get().findViewById(R.id.tv_toolbar_right));
        Activity add = open().get();
        View ok = add.findViewById(R.id.address_add_ok);
        // Each tap checks the form after one more field is filled; the toasts name the first
        // missing field in order: consignee, phone, region, detail.
        tap(add, ok);
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.address_add_username, "王小二");
        // Seven digits are refused as a phone number.
        type(add, R.id.address_add_userphone, "1390000");
        tap(add, ok);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.address_add_userphone, "13900000009");
        tap(add, ok);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        tap(add, add.findViewById(R.id.address_add_user_region_rl));
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "北京市");
        pick(picker, "北京市");
        pick(picker, "东城区");
        tap(add, ok);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void rowsAreEditedMadeDefaultAndDeleted() throws Exception {
        signInNewUser("13900000104");
        // Added through the API before the list opens, so its first load shows both; the row taps
        // below take 甲 as row 0 and 乙 as row 1.
        address("甲", "110101", "一号");
        address("乙", "110105", "二号");
        ActivityController<Activity> list = addressList();
        row(list.get(), 1, R.id.item_addressinfo_bianji);
        Activity edit = open().get();
        // The edit form comes prefilled, with the region text shown for area id 110105.
        assertEquals("编辑收货地址\n乙\n13900000000\n北京市 北京市 朝阳区\n二号\n设为默认地址\n确定\n", text(edit));
        type(edit, R.id.address_add_details_address, "二号院");
        edit.findViewById(R.id.address_add_ok).performClick();
        waitFor(edit::isFinishing);
        list.pause().stop().restart().resume();
        waitFor(() -> text(list.get()).contains("二号院"));
        // Tapping the address text of row 1 makes it the default, so the backend's star moves to
        // 二号院.
        row(list.get(), 1, R.id.item_addressinfo_recipient_address);
        waitFor(() -> "一号 二号院*".equals(addresses("13900000104")));
        // The default row then moves to the top of the list.
        waitFor(() -> text(list.get()).startsWith("添加\n收货地址\n乙"));
        // After the reorder, row 1 holds 甲, so this deletes it once confirmed.
        row(list.get(), 1, R.id.item_addressinfo_shanchu);
        press(ShadowDialog.getLatestDialog(), "确认");
        waitFor(() -> !text(list.get()).contains("甲"));
        assertEquals("二号院*", addresses("13900000104"));
    }
}

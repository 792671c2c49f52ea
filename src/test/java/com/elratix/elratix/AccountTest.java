/*
 * Robolectric tests of the account screens against the stub backend that AppTest starts. Each test
 * begins signed out, drives screens by typing into fields and clicking views, follows each started
 * activity with next, and checks toasts, dialogs, the stored user and the backend's records. press
 * returns toasts that a click shows at once, toast waits for those that backend answers bring, and
 * captcha answers the image-code dialog with the backend's own code.
 */
package com.elratix.elratix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.thirdlib.zixing.QrCodeActivity;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.SettingActivity;
import com.elratix.elratix.view.activity.login.LoginActivityV1;
import com.elratix.elratix.view.activity.login.RegisterActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Login, register, passwords, bound phone, settings, security centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * Set by userTab and kept so the logout test can pause and resume the main screen and read its
     * user tab.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void signedOut() {
        // Every test starts with no stored user, the guide value set to "0" and no sticky events
        // on the bus.
        UserInfoSPV1.getInstance().clearUser();
        UserInfoSPV1.getInstance().saveGuide("0");
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Opens MainActivity's user tab, presses the view with the id (or its child at item) and starts what that opens. */
    private Activity userTab(int id, int item) throws Exception {
        // Builds and resumes MainActivity, then clicks the fourth child of the bottom bar's second
        // child to reach the user tab; this depends on the bar's view structure.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.main_bottom_navigationbar)).getChildAt(1)).getChildAt(3).performClick();
        // A condition that is already true idles the main looper exactly once, so posted work
        // runs.
        waitFor(() -> true);
        // When item is below 0, the view itself is clicked; otherwise its child at that index is
        // clicked, e.g. index 7 of user_recyclerview for the row that opens the screen with the
        // security buttons.
        View view = main.get().findViewById(id);
        (item < 0 ? view : ((ViewGroup) view).getChildAt(item)).performClick();
        waitFor(() -> true);
        return next(main.get());
    }

    /**
     * Sets the text directly, with no key events, replacing whatever the field held.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Presses the view of an activity or a dialog; gives the toast that it brought up. */
    private static String press(Object on, int id) {
        // Cleared first so a toast from an earlier press is never returned; the result is null
        // when this press showed none.
        ShadowToast.reset();
        (on instanceof Dialog ? ((Dialog) on).findViewById(id) : ((Activity) on).findViewById(id)).performClick();
        // Only one idle pass runs, so a toast that waits on a network answer is missed here and is
        // checked with toast instead.
        waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast that the backend's answer brings up. */
    private static void toast(String text) {
        // Fails after waitFor's ten seconds if that text never becomes the latest toast.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Reads the captcha that the code dialog's image shows (the backend's code for the image's key), types it and confirms. */
    private static String captcha() {
        // Assumes the image-code dialog is the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        // The controller's text includes the image URI. The regex keeps the word after /captcha/,
        // and (?s) lets .* cross line breaks, so "…/captcha/k1?t=2" yields "k1".
        String image = ((SimpleDraweeView) d.findViewById(R.id.img_share)).getController().toString();
        ((EditText) d.findViewById(R.id.dialog_enterd_et)).setText(backend.captchaCode(image.replaceAll("(?s).*/captcha/(\\w+).*", "$1")));
        ShadowToast.reset();
        d.findViewById(R.id.dialog_enterd_bt2).performClick();
        // Returns on either outcome: the dialog closes when the code is accepted, or a toast
        // appears when it is refused. Tests expect null, meaning the dialog closed without a
        // toast.
        waitFor(() -> !d.isShowing() || ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String loginAnswer(String phone, String pwd) {
        // Asks the backend directly, without the screens, and returns its message for that phone
        // and password.
        return RetrofitUtil.getApiService().postLoginRes(phone, pwd).blockingFirst().getMessage();
    }

    // ---------------------------------------------------------------- 1 login

    private static String login(Activity a, String phone, String pwd) {
        type(a, R.id.login_name_v1, phone);
        type(a, R.id.login_pwd_v1, pwd);
        // Returns only the toast shown at once by local validation; answers from the backend are
        // checked with toast.
        return press(a, R.id.login_commit_v1);
    }

    @Test
    public void loginFromTheUserTabStoresTheUser() throws Exception {
        // -1 clicks the login text itself rather than a child of it.
        Activity login = userTab(R.id.user_login_text, -1);
        // Ticks the agreement first; without it a valid login is refused, as the next test shows.
        press(login, R.id.login_protocol);
        login(login, "13800000001", "123456");
        // The login screen finishes on success; the seed phone's user id is "10001" and the
        // password is stored as typed.
        waitFor(login::isFinishing);
        assertEquals("10001", UserInfoSPV1.getInstance().getUserId());
        assertEquals("123456", UserInfoSPV1.getInstance().getLoginPaw());
        // Login also leaves a sticky LoginRes on the bus.
        assertNotNull(EventBus.getDefault().getStickyEvent(LoginRes.class));
    }

    @Test
    public void loginChecksInputAgreementAndPassword() {
        Activity login = Robolectric.setupActivity(LoginActivityV1.class);
        // Each case is refused locally. The fourth case fails both the account length and the
        // agreement, and the account message wins, so that check runs first.
        assertEquals("账号不能为空", login(login, "", "123456"));
        assertEquals("账户密码不能为空", login(login, "13800000001", ""));
        assertEquals("密码至少6位", login(login, "13800000001", "12345"));
        assertEquals("用户名不能小于2", login(login, "1", "123456"));
        assertEquals("请阅读并勾选隐私政策和用户协议", login(login, "13800000001", "123456"));
        // None of the refused attempts opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        press(login, R.id.login_protocol);
        // A wrong password reaches the backend: its toast arrives, the screen stays open and no
        // user is stored.
        login(login, "13800000001", "654321");
        toast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(UserInfoSPV1.getInstance().getUserId());
    }

    @Test
    public void loginLinksAndScreensThatNeedLogin() throws Exception {
        // With nobody signed in, this row opens the login screen.
        Activity login = userTab(R.id.user_login_red_envelope_ll, -1);
        assertEquals(LoginActivityV1.class, login.getClass());
        press(login, R.id.login_reg_v1);
        assertEquals("RegisterActivity", next(login).getClass().getSimpleName());
        press(login, R.id.login_forget_pwd_v1);
        assertEquals("ForgetActivity", next(login).getClass().getSimpleName());
        // The second clickable span in the agreement text (index 1) opens ProtocolActivity; the
        // range 0 to 99 covers the whole text as long as it is shorter than that.
        TextView agreement = login.findViewById(R.id.login_protocol_text);
        ((Spanned) agreement.getText()).getSpans(0, 99, ClickableSpan.class)[1].onClick(agreement);
        assertEquals("ProtocolActivity", next(login).getClass().getSimpleName());
    }

    // ---------------------------------------------------------------- 2 register

    @Test
    public void registerFromLoginMakesAUserThatCanLogIn() throws Exception {
        Activity login = userTab(R.id.user_login_text, -1);
        press(login, R.id.login_reg_v1);
        Activity reg = next(login);
        type(reg, R.id.reg_check_phonenum, "13900000041");
        press(reg, R.id.reg_check_btn);
        // Null means the image code was accepted without a toast.
        assertNull(captcha());
        // Advances the looper clock 3 seconds so the code button's countdown text can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("117秒", ((TextView) reg.findViewById(R.id.reg_check_btn)).getText().toString());
        type(reg, R.id.reg_check_code, backend.smsCode("13900000041"));
        type(reg, R.id.reg_commit_realname, "李四");
        type(reg, R.id.reg_commit_pwd, "abcdef");
        type(reg, R.id.reg_commit_pwd_again, "abcdef");
        // The introducer is the seed user's phone; the confirm dialog names that user before
        // registration goes on.
        type(reg, R.id.reg_commit_share_people, "13800000001");
        press(reg, R.id.reg_commit_ok);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_double_ok) != null);
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("张三(13800000001)"));
        press(ShadowDialog.getLatestDialog(), R.id.dialog_hint_double_ok);
        waitFor(reg::isFinishing);
        // The backend links the new account to the introducer's id, 10001.
        assertEquals("10001", backend.user("13900000041").get("referrerId").getAsString());
        assertEquals("登录成功", loginAnswer("13900000041", "abcdef"));
    }

    /**
     * Builds a fresh register screen and fills every field without pressing anything, so each case
     * below starts from a clean screen.
     */
    private static Activity registerForm(String phone, String code, String name, String pwd, String again, String introducer) {
        Activity reg = Robolectric.setupActivity(RegisterActivity.class);
        type(reg, R.id.reg_check_phonenum, phone);
        type(reg, R.id.reg_check_code, code);
        type(reg, R.id.reg_commit_realname, name);
        type(reg, R.id.reg_commit_pwd, pwd);
        type(reg, R.id.reg_commit_pwd_again, again);
        type(reg, R.id.reg_commit_share_people, introducer);
        return reg;
    }

    @Test
    public void registerChecksPhoneCodesFormAndIntroducer() {
        // The phone 12345678901 fails the local format check before any dialog opens.
        Activity reg = registerForm("12345678901", "", "李四", "abcdef", "abcdef", "");
        assertEquals("手机号格式不正确", press(reg, R.id.reg_check_btn));
        type(reg, R.id.reg_check_phonenum, "13900000042");
        press(reg, R.id.reg_check_btn);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.dialog_enterd_et)).setText("123");
        // Codes shorter than 4 characters are refused before the backend is asked.
        assertEquals("请输入4位验证码", press(code, R.id.dialog_enterd_bt2));
        ((EditText) code.findViewById(R.id.dialog_enterd_et)).setText("abcd");
        // A wrong 4-character code goes to the backend, which refuses it while the dialog stays
        // open for another try.
        press(code, R.id.dialog_enterd_bt2);
        toast("图形验证码错误");
        assertTrue(code.isShowing());
        // The same dialog then accepts the right code.
        assertNull(captcha());

        // Each form has one bad field: first a non-Chinese name, then mismatched passwords, both
        // refused locally.
        assertEquals("仅支持中文汉字！", press(registerForm("13900000042", "1", "Li", "abcdef", "abcdef", ""), R.id.reg_commit_ok));
        assertEquals("注册密码和确认密码不一致！", press(registerForm("13900000042", "1", "李四", "abcdef", "abcdeg", ""), R.id.reg_commit_ok));
        // A wrong SMS code is refused by the backend.
        press(registerForm("13900000042", "000000", "李四", "abcdef", "abcdef", ""), R.id.reg_commit_ok);
        toast("短信验证码错误");
        // With the unknown introducer 99999, once the latest dialog has closed, no account exists
        // for the phone.
        press(registerForm("13900000042", backend.smsCode("13900000042"), "李四", "abcdef", "abcdef", "99999"), R.id.reg_commit_ok);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.user("13900000042"));
    }

    @Test
    public void registerScanFillsTheIntroducer() throws Exception {
        // Camera permission is granted so the scan screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity reg = Robolectric.setupActivity(RegisterActivity.class);
        press(reg, R.id.reg_commit_share_people_bt);
        QrCodeActivity scan = next(reg);
        // A link that is not a registration link starts nothing and shows an error dialog on the
        // scan screen.
        scan.onScanQRCodeSuccess("http://www.store.example/app/fenxiangproduct?proid=1");
        waitFor(() -> true);
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请扫描正确的二维码"));
        // A registration link fills the introducer field with its IntroducerId value and closes
        // the scanner.
        scan.onScanQRCodeSuccess("https://api.store.example/api/appNewRegister?IntroducerId=10001");
        waitFor(() -> true);
        assertEquals("10001", ((TextView) reg.findViewById(R.id.reg_commit_share_people)).getText().toString());
        assertTrue(scan.isFinishing());
    }

    // ---------------------------------------------------------------- 3 login password

    /** Step one of the password screens: code dialog, SMS code, next. */
    private static void checkPhone(Activity a, int codeButton, int codeField, int nextButton, String phone) {
        // Asks for a code, answers the image code, types the SMS code the backend made for the
        // phone and presses next.
        press(a, codeButton);
        assertNull(captcha());
        type(a, codeField, backend.smsCode(phone));
        press(a, nextButton);
    }

    @Test
    public void forgotPasswordFromLoginSetsANewOne() throws Exception {
        // The account is registered through the backend's calls, so it exists before any screen
        // opens.
        String phone = newUser("13900000031", "abcdef");
        Activity login = userTab(R.id.user_login_text, -1);
        press(login, R.id.login_forget_pwd_v1);
        Activity forget = next(login);
        type(forget, R.id.forget_check_phonenum, phone);
        checkPhone(forget, R.id.forget_check_btn, R.id.forget_check_code, R.id.forget_next, phone);
        // The second step appears in the same activity once the code is accepted.
        waitFor(() -> forget.findViewById(R.id.forget_pwd) != null);
        type(forget, R.id.forget_pwd, "newpass1");
        type(forget, R.id.forget_check_pwd, "newpass1");
        press(forget, R.id.forget_commit);
        waitFor(forget::isFinishing);
        assertEquals("登录成功", loginAnswer(phone, "newpass1"));
        // The old password no longer works.
        assertEquals("密码错误", loginAnswer(phone, "abcdef"));
    }

    @Test
    public void changeLoginPasswordChecksCodeAndNewPassword() throws Exception {
        String phone = newUser("13900000032", "abcdef");
        signIn(phone, "abcdef");
        Activity centre = userTab(R.id.user_recyclerview, 7);
        press(centre, R.id.security_uppwd);
        Activity change = next(centre);
        EditText phoneField = change.findViewById(R.id.forget_check_phonenum);
        // The phone is filled in from the signed-in user and cannot be edited.
        assertEquals(phone, phoneField.getText().toString());
        assertFalse(phoneField.isEnabled());
        // Pressing next with a wrong code, before asking for any code, is refused by the backend.
        type(change, R.id.forget_check_code, "000000");
        press(change, R.id.forget_next);
        toast("验证码错误！");
        checkPhone(change, R.id.forget_check_btn, R.id.forget_check_code, R.id.forget_next, phone);
        waitFor(() -> change.findViewById(R.id.forget_pwd) != null);
        // Length is checked before the confirmation field, which is still empty here.
        type(change, R.id.forget_pwd, "12345");
        assertEquals("密码至少6位", press(change, R.id.forget_commit));
        type(change, R.id.forget_pwd, "newpass2");
        type(change, R.id.forget_check_pwd, "newpass3");
        assertEquals("密码不一致", press(change, R.id.forget_commit));
        type(change, R.id.forget_check_pwd, "newpass2");
        press(change, R.id.forget_commit);
        waitFor(change::isFinishing);
        assertEquals("登录成功", loginAnswer(phone, "newpass2"));
    }

    // ---------------------------------------------------------------- 4 pay password, 5 bound phone, 7 security centre

    @Test
    public void changeBoundPhoneThenPayPassword() throws Exception {
        signIn(newUser("13900000051", "abcdef"), "abcdef");
        Activity centre = userTab(R.id.user_recyclerview, 7);
        press(centre, R.id.security_upphone);
        Activity bind = next(centre);
        // Asking for a code while the field still holds the current number is refused locally.
        assertEquals("修改手机号不能与原手机号相同", press(bind, R.id.binding_phone_check_btn));
        type(bind, R.id.binding_phone_check_phonenum, "13900000052");
        press(bind, R.id.binding_phone_check_btn);
        assertNull(captcha());
        // A wrong SMS code for the new number is refused by the backend.
        type(bind, R.id.binding_phone_check_code, "000000");
        press(bind, R.id.binding_phone_ok);
        toast("验证码错误！");
        // a new code can be asked for at once
        assertTrue(bind.findViewById(R.id.binding_phone_check_btn).isEnabled());
        type(bind, R.id.binding_phone_check_code, backend.smsCode("13900000052"));
        press(bind, R.id.binding_phone_ok);
        waitFor(bind::isFinishing);
        // Both the stored user and the backend's record, looked up by user id, hold the new
        // number.
        assertEquals("13900000052", UserInfoSPV1.getInstance().getPhoneNum());
        assertEquals("13900000052", backend.user(UserInfoSPV1.getInstance().getUserId()).get("phone").getAsString());

        // The security screen is still open, so the pay password change starts from it.
        press(centre, R.id.security_uppwd_pay);
        Activity pay = next(centre);
        // The codes now go to the new number.
        checkPhone(pay, R.id.modify_pay_check_btn, R.id.modify_pay_check_code, R.id.modify_pay_next, "13900000052");
        waitFor(() -> pay.findViewById(R.id.modify_pay_pwd) != null);
        type(pay, R.id.modify_pay_pwd, "246810");
        type(pay, R.id.modify_pay_check_pwd, "246811");
        assertEquals("密码不一致", press(pay, R.id.modify_pay_commit));
        type(pay, R.id.modify_pay_check_pwd, "246810");
        press(pay, R.id.modify_pay_commit);
        waitFor(pay::isFinishing);
        // The backend stores the pay password as sent.
        assertEquals("246810", backend.user("13900000052").get("payPassword").getAsString());
    }

    // ---------------------------------------------------------------- 6 settings

    @Test
    public void logoutFromSettingsSignsTheUserTabOut() throws Exception {
        signIn("13800000001", "123456");
        Activity set = userTab(R.id.user_login_setting, -1);
        TextView name = main.get().findViewById(R.id.user_login_uname);
        // Waits until the user tab shows the signed-in name.
        waitFor(() -> name.getText().toString().startsWith("张三"));
        // Exiting shows its toast, finishes settings and clears the stored user at once.
        assertEquals("退出", press(set, R.id.settint_exit));
        assertTrue(set.isFinishing());
        assertNull(UserInfoSPV1.getInstance().getUserId());
        // Pausing and resuming the main screen refreshes the user tab to its signed-out text.
        main.pause().resume();
        assertEquals("登录/注册", name.getText().toString());
        // A new settings screen hides the exit button when nobody is signed in.
        assertEquals(View.GONE, Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.settint_exit).getVisibility());
    }

    @Test
    public void settingsRowsOpenTheirPages() throws Exception {
        signIn("13800000001", "123456");
        Activity set = Robolectric.setupActivity(SettingActivity.class);
        press(set, R.id.setting_about);
        // The about page shows the app version.
        assertTrue(screen(next(set).getWindow().getDecorView()).contains("当前版本:1.0.0"));
        press(set, R.id.setting_user);
        Activity protocol = next(set);
        // One idle pass lets the agreement screen load before it is read.
        waitFor(() -> true);
        assertTrue(screen(protocol.getWindow().getDecorView()).contains("使用协议"));
        assertEquals("https://www.shop.example/serviceAgreement", shadowOf((WebView) protocol.findViewById(R.id.web_view)).getLastLoadedUrl());
        press(set, R.id.setting_download);
        assertEquals("UserDownloadActivity", next(set).getClass().getSimpleName());
        press(set, R.id.setting_logout);
        WebView cancel = next(set).findViewById(R.id.logout_webview);
        // The account-cancel page's URL ends with the signed-in user's phone.
        assertTrue(shadowOf(cancel).getLastLoadedUrl().endsWith("/userName/13800000001"));
    }

    @Test
    public void settingsCheckVersionClearCacheAndSendFeedback() throws Exception {
        signIn("13800000001", "123456");
        Activity set = Robolectric.setupActivity(SettingActivity.class);
        press(set, R.id.setting_check);
        // Checking the version shows a dialog with the update notes.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1. 修复已知问题"));

        // 50,000 zero bytes are written to the cache folder so clearing has something to remove.
        try (FileOutputStream out = new FileOutputStream(new File(set.getCacheDir(), "junk"))) {
            out.write(new byte[50_000]);
        }
        // A new settings screen is built so its size text counts the file.
        set = Robolectric.setupActivity(SettingActivity.class);
        TextView size = set.findViewById(R.id.setting_clear_cache);
        String before = size.getText().toString();
        // Clearing shows its toast at once, changes the size text and deletes the file.
        assertEquals("清除缓存成功", press(set, R.id.setting_clear));
        assertNotEquals(before, size.getText().toString());
        assertFalse(new File(set.getCacheDir(), "junk").exists());

        press(set, R.id.setting_suggestion);
        Activity suggestion = next(set);
        // An empty suggestion is refused locally.
        assertEquals("内容不能为空！", press(suggestion, R.id.suggestion_commit));
        type(suggestion, R.id.suggestion_content, "希望增加夜间模式");
        press(suggestion, R.id.suggestion_commit);
        waitFor(suggestion::isFinishing);
        // The newest opinion the backend stored is last in its list.
        JsonArray opinions = backend.list("opinions");
        assertEquals("希望增加夜间模式", opinions.get(opinions.size() - 1).getAsJsonObject().get("content").getAsString());
    }
}

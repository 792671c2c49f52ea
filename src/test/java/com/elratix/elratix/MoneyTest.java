package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.ApiService;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Issue 11: bank card, balances, red envelopes, shared earnings, points, pension, rules, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends AppTest {
    private MainActivity main;

    @Before
    public void clean() {
        EventBus.getDefault().removeAllStickyEvents();
        UserInfoSPV1.getInstance().clearUser();
        UserInfoSPV1.getInstance().saveGuide("0");
    }

    /** A new account, registered with the backend's codes, signed in. */
    private static void register(String phone) {
        ApiService api = RetrofitUtil.getApiService();
        api.postPhoneNum(phone, backend.captchaCode(phone), phone, "register").blockingFirst();
        Map<String, String> m = new HashMap<>();
        m.put("mobile", phone);
        m.put("realname", "新用户");
        m.put("newPwd", "123456");
        m.put("checkPwd", "123456");
        m.put("code", backend.smsCode(phone));
        api.postRegisterUser(m).blockingFirst();
        signIn(phone, "123456");
    }

    /** Starts the app's main screen on the user tab, with the user's figures loaded. */
    private void userTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1)).getChildAt(3).performClick();
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.user_swipeRefreshLayout)).isRefreshing());
    }

    /** Taps a view and starts the screen that it asked for. */
    private static <T extends Activity> ActivityController<T> tap(Activity from, View view) throws Exception {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private <T extends Activity> ActivityController<T> grid(int position) throws Exception {
        RecyclerView grid = main.findViewById(R.id.user_recyclerview);
        waitFor(() -> grid.getChildCount() == 16);
        return tap(main, grid.getChildAt(position));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a) {
        return screen(a.getWindow().getDecorView());
    }

    // ------------------------------------------------------------------ job 1: bank card

    @Test
    public void aCardIsBoundAfterCertificationAndShowsItsReview() throws Exception {
        register("13900000201");
        userTab();
        ActivityController<Activity> card = grid(6);
        waitFor(() -> text(card.get()).contains("暂无绑定银行卡"));
        // no id card yet: "add" leads to the certification
        Activity cert = tap(card.get(), card.get().findViewById(R.id.tv_toolbar_right)).get();
        waitFor(() -> cert.findViewById(R.id.tv_user_certification_submit).isShown());
        type(cert, R.id.et_user_certification_name, "赵七");
        type(cert, R.id.et_user_certification_number, "11010119900101123X");
        cert.findViewById(R.id.tv_user_certification_submit).performClick();
        waitFor(cert::isFinishing);
        Activity bind = tap(card.get(), card.get().findViewById(R.id.tv_toolbar_right)).get();
        bind.findViewById(R.id.binding_bankname_frist_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.request_logistice_recyclerview);
        banks.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(bind, R.id.binding_bankname_et, "北京分行");
        type(bind, R.id.binding_bankno_et, "6222020000000099");
        type(bind, R.id.binding_bank_username_et, "赵七");
        bind.findViewById(R.id.binding_bankcard_commit).performClick();
        waitFor(bind::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        card.pause().resume();
        waitFor(() -> text(card.get()).contains("未审核"));
        assertTrue(text(card.get()), text(card.get()).contains("中国工商银行北京分行\n6222 0200 0000 0099 \n未审核"));
        card.get().findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("提交银行卡信息正在审核中，请勿重复提交", ShadowToast.getTextOfLatestToast());
        backend.reviewBankcard("13900000201", true);
        card.pause().resume();
        waitFor(() -> text(card.get()).contains("审核通过"));
    }

    // ------------------------------------------------------------------ job 2: cash, FFL and Alipay balances

    @Test
    public void cashAndFflBalancesLoadWithTheirRecords() throws Exception {
        signIn("13800000001", "123456");
        userTab();
        ActivityController<Activity> spending = grid(2);
        Activity cash = tap(spending.get(), spending.get().findViewById(R.id.spending_cash)).get();
        for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); } System.out.println("C1:" + text(cash));
        waitFor(() -> text(cash).contains("余额充值"));
        assertTrue(text(cash), text(cash).contains("余额\n可使用金额\n500.00\n600.00\n100.00\n100.00\n2024-05-02 10:00:00\n订单支付"));
        Activity ffl = tap(spending.get(), spending.get().findViewById(R.id.ffl_balance)).get();
        waitFor(() -> text(ffl).contains("翻翻乐奖励"));
        assertTrue(text(ffl), text(ffl).contains("翻翻乐余额\n可使用金额\n200.00\n200.00\n0.00\n200.00"));
        Activity ali = Robolectric.buildActivity(com.elratix.elratix.view.activity.money.v1.MoneyALiActivityV1.class).setup().get();
        waitFor(() -> text(ali).contains("余额充值"));
        assertTrue(text(ali), text(ali).contains("支付宝总消耗\n500.00\n600.00\n100.00"));
    }

    @Test
    public void explore() throws Exception {
        signIn("13800000005", "123456");
        userTab();
        System.out.println("TAB:" + text(main));
        ActivityController<Activity> sp = grid(2);
        System.out.println("SPENDING:" + text(sp.get()));
        ActivityController<Activity> cash = tap(sp.get(), sp.get().findViewById(R.id.spending_cash));
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle();
        System.out.println("CASH:" + text(cash.get()));
        int[] ids = {R.id.user_login_red_envelope_ll, R.id.user_login_pension_benefits_ll, R.id.user_login_recommend_earnings_ll, R.id.user_login_score_ll};
        for (int id : ids) {
            ActivityController<Activity> a = tap(main, main.findViewById(id));
            for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
            System.out.println("SCREEN " + a.get().getClass().getSimpleName() + ":" + text(a.get()));
        }
    }
}

/*
 * Drives the money screens reached from the main screen's user tab under Robolectric. Each test
 * signs in as a seed or newly registered user, reaches each screen by reading the Intent its host
 * started, and checks the rendered text, the toasts and the backend's stored figures. userTab
 * fills the shared main field that grid and the header taps read, so it must run first in each
 * test. Some tests point the elratix.baseUrl system property at an unreachable local port for a
 * stretch and restore it in a finally block, so that requests fail and the test can check how
 * paging recovers.
 */
package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.money.MoneyRuleActivity;
import com.elratix.elratix.view.activity.money.v1.MoneyALiActivityV1;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Bank card, balances, red envelopes, shared earnings, points, pension, rules, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends AppTest {
    /**
     * Main screen opened by userTab; grid and the header taps read it, so it stays null until
     * userTab has run in the test.
     */
    private MainActivity main;

    @Before
    public void clean() {
        // Drops sticky EventBus events left by an earlier test, so a screen that registers on
        // start does not receive them.
        EventBus.getDefault().removeAllStickyEvents();
        // Clears the stored user; each test then signs in by itself.
        UserInfoSPV1.getInstance().clearUser();
        // Stores guide value "0" before any screen starts.
        UserInfoSPV1.getInstance().saveGuide("0");
    }

    /** Starts the app's main screen on the user tab, with the user's figures loaded. */
    private void userTab() {
        // setup() drives create, start and resume, so the layout exists before the tab is pressed.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1)).getChildAt(3).performClick();
        // The user tab's figures are taken as loaded once its pull-to-refresh has stopped
        // refreshing.
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.user_swipeRefreshLayout)).isRefreshing());
    }

    /** Taps a view and starts the screen that it asked for. */
    private static <T extends Activity> ActivityController<T> tap(Activity from, View view) throws Exception {
        // The click only queues the start; idling the main looper runs pending work before the
        // started Intent is read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the Intent the click queued; a click that starts nothing leaves it null, and the
        // next line then throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Builds the target with the same Intent, so its extras reach it, and runs it to resumed.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Opens the screen behind item position of the user tab's grid: 2 is spending and 6 is the
     * bank card in these tests.
     */
    private <T extends Activity> ActivityController<T> grid(int position) throws Exception {
        RecyclerView grid = main.findViewById(R.id.user_recyclerview);
        // getChildAt counts only attached views, so the test waits until all 16 grid items are
        // children; a partly filled grid would give the wrong item or null.
        waitFor(() -> grid.getChildCount() == 16);
        return tap(main, grid.getChildAt(position));
    }

    /** Taps a view and lets the main looper run, as between two taps of a person. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText fires the field's TextWatchers at once, which is how the amount checks below show
     * their toasts and reset the field without any tap.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a) {
        // Text of the whole window as screen renders it; the assertions match its line breaks, so
        // a change in view order changes the expected strings.
        return screen(a.getWindow().getDecorView());
    }

    // ------------------------------------------------------------------ bank card

    @Test
    public void aCardIsBoundAfterCertificationAndShowsItsReview() throws Exception {
        // A new user has no id card yet, so the card screen first leads to certification.
        signInNewUser("13900000201");
        userTab();
        ActivityController<Activity> card = grid(6);
        waitFor(() -> text(card.get()).contains("暂无绑定银行卡"));
        // no id card yet: "add" leads to the certification
        Activity cert = tap(card.get(), card.get().findViewById(R.id.tv_toolbar_right)).get();
        // isShown needs the view and all its parents to be visible, so the test waits for the form
        // itself, not only its inflation.
        waitFor(() -> cert.findViewById(R.id.tv_user_certification_submit).isShown());
        type(cert, R.id.et_user_certification_name, "赵七");
        type(cert, R.id.et_user_certification_number, "11010119900101123X");
        click(cert, R.id.tv_user_certification_submit);
        waitFor(cert::isFinishing);
        // Once certification has finished, the same add button opens the bind form instead.
        Activity bind = tap(card.get(), card.get().findViewById(R.id.tv_toolbar_right)).get();
        // An empty form is refused with a toast before any request is sent.
        click(bind, R.id.binding_bankcard_commit);
        assertEquals("请完善银行卡信息", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.binding_bankname_frist_ll);
        // The bank picker is a dialog, so its list is read from the latest dialog Robolectric has
        // recorded.
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.request_logistice_recyclerview);
        // Picks the fifth bank; the expected card text joins that bank's name with the branch
        // typed below.
        banks.getChildAt(4).performClick();
        // The item click queues the choice, so the looper is idled before the next field is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(bind, R.id.binding_bankname_et, "北京分行");
        type(bind, R.id.binding_bankno_et, "6222020000000099");
        type(bind, R.id.binding_bank_username_et, "赵七");
        click(bind, R.id.binding_bankcard_commit);
        waitFor(bind::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming makes the card screen reload its list, as when the user comes back
        // to it.
        card.pause().resume();
        waitFor(() -> text(card.get()).contains("未审核"));
        // The card number is shown in groups of four with a trailing space, followed by its review
        // state.
        assertTrue(text(card.get()), text(card.get()).contains("中国工商银行北京分行\n6222 0200 0000 0099 \n未审核"));
        click(card.get(), R.id.tv_toolbar_right);
        // While a card waits for review, add shows a toast instead of opening a form.
        assertEquals("提交银行卡信息正在审核中，请勿重复提交", ShadowToast.getTextOfLatestToast());
        // The test backend approves the card, and the next resume shows the new state.
        backend.reviewBankcard("13900000201", true);
        card.pause().resume();
        waitFor(() -> text(card.get()).contains("审核通过"));
    }

    // ------------------------------------------------------------------ cash, FFL and Alipay balances

    @Test
    public void cashAndFflBalancesLoadWithTheirRecords() throws Exception {
        // a user of its own: CartTest pays from 10001's balance
        signIn("13800000006", "123456");
        userTab();
        // Grid item 2 opens the spending screen, from which both balance screens open.
        ActivityController<Activity> spending = grid(2);
        ActivityController<Activity> cashScreen = tap(spending.get(), spending.get().findViewById(R.id.spending_cash));
        Activity cash = cashScreen.get();
        waitFor(() -> text(cash).contains("余额充值"));
        // The expected lines are the heading, a label, three amounts and one record; the amounts
        // are this user's seed figures, so they hold only while no other test spends from this
        // user.
        assertTrue(text(cash), text(cash).contains("余额\n可使用金额\n500.00\n600.00\n100.00\n金额：100.00\n时间：2024-05-02 10:00:00\n原因：订单支付"));
        // Takes the cash screen down to destroyed before the host's next tap and Intent are read.
        cashScreen.pause().stop().destroy();
        Activity ffl = tap(spending.get(), spending.get().findViewById(R.id.ffl_balance)).get();
        waitFor(() -> text(ffl).contains("翻翻乐奖励"));
        assertTrue(text(ffl), text(ffl).contains("翻翻乐余额\n可使用金额\n200.00\n200.00\n0.00\n金额：200.00"));
        // The Alipay balance screen is built directly, with no Intent, rather than through a tap.
        Activity ali = Robolectric.buildActivity(MoneyALiActivityV1.class).setup().get();
        // Lets the screen's requests finish before its text is read.
        settleCalls();
        assertTrue(text(ali), text(ali).contains("支付宝总消耗\n0.00\n0.00\n0.00"));
        // Unlike the cash screen, this one has no recharge entry.
        assertFalse(text(ali), text(ali).contains("余额充值"));
    }

    // ------------------------------------------------------------------ red envelopes and their withdrawal

    @Test
    public void redEnvelopesLoadByTabAndAWithdrawalTakesTheAmount() throws Exception {
        signIn("13800000005", "123456");
        userTab();
        // The user tab's red envelope header opens the envelope screen.
        ActivityController<Activity> red = tap(main, main.findViewById(R.id.user_login_red_envelope_ll));
        waitFor(() -> text(red.get()).contains("推荐红包"));
        assertTrue(text(red.get()), text(red.get()).contains("￥300.00\n红包获取记录\n红包提交记录\n300.00\n2024-05-01 09:00:00\n推荐红包"));
        Activity commit = tap(red.get(), red.get().findViewById(R.id.red_envelopes_commit_v1)).get();
        // The commit button turns enabled once the amount and the card have loaded, so the test
        // waits on it.
        waitFor(() -> commit.findViewById(R.id.red_envelopes_commit_btn).isEnabled());
        // The available and total amounts both read 300.00, followed by the bound card's bank,
        // number and holder.
        assertTrue(text(commit), text(commit).contains("300.00\n300.00\n招商银行\n6225880000000005\n钱七"));
        type(commit, R.id.red_envelopes_commit_money, "150");
        click(commit, R.id.red_envelopes_commit_btn);
        waitFor(commit::isFinishing);
        // Withdrawing 150 of 300 leaves 150 in the backend's red field.
        assertEquals(150, backend.user("10005").get("red").getAsDouble(), 0.001);
        red.pause().resume();
        waitFor(() -> text(red.get()).contains("￥150.00"));
        ((TabLayout) red.get().findViewById(R.id.red_envelopes_tablayout)).getTabAt(1).select();
        // The second tab lists submissions; waiting for its line makes sure the tab's list has
        // loaded before the full match.
        waitFor(() -> text(red.get()).contains("红包：150.00\n"));
        // (?s) lets .* span lines; the time is matched by a pattern because it is the moment of
        // submission.
        assertTrue(text(red.get()), text(red.get()).matches("(?s).*推荐红包\n红包：150.00\n时间：[-0-9 :]+\n状态：待审批\n.*"));
    }

    @Test
    public void aBadAmountOrACardUnderReviewIsRefused() throws Exception {
        signIn("13800000005", "123456");
        userTab();
        ActivityController<Activity> red = tap(main, main.findViewById(R.id.user_login_red_envelope_ll));
        waitFor(() -> text(red.get()).contains("推荐红包"));
        Activity commit = tap(red.get(), red.get().findViewById(R.id.red_envelopes_commit_v1)).get();
        waitFor(() -> commit.findViewById(R.id.red_envelopes_commit_btn).isEnabled());
        type(commit, R.id.red_envelopes_commit_money, "50");
        click(commit, R.id.red_envelopes_commit_btn);
        // 50 is below the 100 minimum, so the click only shows a toast.
        assertEquals("提交金额应大于100元", ShadowToast.getTextOfLatestToast());
        type(commit, R.id.red_envelopes_commit_money, "999");
        // 999 is above the 300 available, so typing alone shows the toast.
        assertEquals("不能超过可提交的金额！", ShadowToast.getTextOfLatestToast());
        // The field is reset to the full available amount.
        assertEquals("300.00", ((EditText) commit.findViewById(R.id.red_envelopes_commit_money)).getText().toString());
        // a card under review: the screen says so and leaves the commit disabled
        signInNewUser("13900000202");
        Map<String, String> m = new HashMap<>();
        m.put("userId", UserInfoSPV1.getInstance().getUserId());
        m.put("pwd", "123456");
        m.put("type", "2");
        m.put("name", "孙八");
        m.put("idnumber", "110101199202021234");
        // Updates the new user's info with type 2, a name and an id number through the API,
        // blocking until the answer arrives.
        RetrofitUtil.getApiService().updateUserInfo(m).blockingFirst();
        // Reuses the map; clearing it removes the certification keys, so only the bank fields are
        // sent.
        m.clear();
        m.put("UserName", "13900000202");
        m.put("BankNo", "交通银行");
        m.put("BankAccountName", "6222600000000002");
        m.put("BankName", "孙八");
        // Adds a card for the new user, which then waits for review.
        RetrofitUtil.getApiService().addMyBankInfo(m).blockingFirst();
        Activity again = tap(red.get(), red.get().findViewById(R.id.red_envelopes_commit_v1)).get();
        // The notice is a dialog, so the test waits until a latest dialog exists and shows it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("银行卡正在审核中..."));
        assertFalse(again.findViewById(R.id.red_envelopes_commit_btn).isEnabled());
    }

    // ------------------------------------------------------------------ shared earnings and their withdrawal

    @Test
    public void sharedEarningsLoadAndAWithdrawalTakesTheAmount() throws Exception {
        signIn("13800000005", "123456");
        userTab();
        // offline its first page fails; loading more then loads it as the first page
        String url = System.getProperty("elratix.baseUrl");
        // Nothing listens on port 1 of the loopback address, so requests made now fail at once.
        System.setProperty("elratix.baseUrl", "http://127.0.0.1:1/");
        ActivityController<Activity> shared;
        try {
            shared = tap(main, main.findViewById(R.id.user_login_recommend_earnings_ll));
            // Both calls run before the URL is restored, so the first page's request runs and
            // fails while the backend is unreachable.
            settleCalls();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setProperty("elratix.baseUrl", url);
        }
        ((SmartRefreshLayout) shared.get().findViewById(R.id.money_shared_smartRefreshLayout)).autoLoadMore();
        // Each check moves the looper clock on by a second, so the refresh layout's delayed work
        // runs between checks.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return text(shared.get()).contains("推荐用户消费收益"); });
        // The expected text is the total, then one record with its sign, time and reason, with the
        // layout's padding before the approval note.
        assertTrue(text(shared.get()), text(shared.get()).contains("分享总收益（元）\n300.00\n300.00\n+300.00\n2024-05-01 09:00:00\n原因：推荐用户消费收益        无需审批\n"));
        Activity commit = tap(shared.get(), shared.get().findViewById(R.id.money_shared_commit)).get();
        waitFor(() -> commit.findViewById(R.id.shared_commit_btn).isEnabled());
        type(commit, R.id.shared_commit_money, "120");
        click(commit, R.id.shared_commit_btn);
        waitFor(commit::isFinishing);
        // Withdrawing 120 of 300 leaves 180 in the shared field.
        assertEquals(180, backend.user("10005").get("shared").getAsDouble(), 0.001);
        // Opening the earnings screen again shows the withdrawal as a negative record awaiting
        // approval.
        Activity again = tap(main, main.findViewById(R.id.user_login_recommend_earnings_ll)).get();
        waitFor(() -> text(again).contains("-120.00"));
        assertTrue(text(again), text(again).contains("原因：分享收益提现        待审批"));
    }

    // ------------------------------------------------------------------ points

    @Test
    public void pointsAndTheirRecordsLoadByPage() throws Exception {
        signIn("13800000005", "123456");
        userTab();
        ActivityController<Activity> points = tap(main, main.findViewById(R.id.user_login_score_ll));
        // The points screen's list uses the id money_shared_recyclerview.
        RecyclerView list = points.get().findViewById(R.id.money_shared_recyclerview);
        // Idling a second per check lets the adapter be set once the first page arrives.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return list.getAdapter() != null; });
        // The first page holds 20 records.
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(text(points.get()), text(points.get()).contains("可使用分享积分\n480.00\n45.00\n"));
        SmartRefreshLayout layout = points.get().findViewById(R.id.money_spirit_usered_smartRefreshLayout);
        // a failed next page stops loading and is asked for again by the next load
        String url = System.getProperty("elratix.baseUrl");
        System.setProperty("elratix.baseUrl", "http://127.0.0.1:1/");
        try {
            // The load's request fails; idling for one and then two seconds lets the layout's
            // delayed finish run, after which it must rest at None and not stay loading.
            layout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settleCalls();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(RefreshState.None, layout.getState());
        } finally {
            System.setProperty("elratix.baseUrl", url);
        }
        // With the URL restored, the next load asks for the page again; a count of 22 shows that
        // the second page arrived after the failure.
        layout.autoLoadMore();
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return list.getAdapter().getItemCount() == 22; });
    }

    // ------------------------------------------------------------------ pension

    @Test
    public void pensionAndItsChartLoadRecordsShowAndACommitTakesTheShares() throws Exception {
        signIn("13800000005", "123456");
        userTab();
        // The pension header opens the screen with the day's net value and the chart.
        ActivityController<Activity> pension = tap(main, main.findViewById(R.id.user_login_pension_benefits_ll));
        waitFor(() -> text(pension.get()).contains("今日每份养老积分净值"));
        LineChart chart = pension.get().findViewById(R.id.money_lineChart);
        // The chart's first data set holds two points.
        assertEquals(2, chart.getData().getDataSets().get(0).getValues().size());
        // Records and commit both open from the pension screen's bottom bar.
        Activity records = tap(pension.get(), pension.get().findViewById(R.id.include_money_bottom_recode)).get();
        assertTrue(text(records), text(records).contains("养老积分发放"));
        Activity commit = tap(pension.get(), pension.get().findViewById(R.id.include_money_bottom_commit)).get();
        waitFor(() -> commit.findViewById(R.id.pension_commit_btn).isEnabled());
        // A share count above the 500 available shows a toast and resets the field to 500.00.
        type(commit, R.id.pension_commit_portion, "100000");
        assertEquals("不能超过可提交的份额！", ShadowToast.getTextOfLatestToast());
        assertEquals("500.00", ((EditText) commit.findViewById(R.id.pension_commit_portion)).getText().toString());
        // With 100 shares the button stays enabled and the screen shows 105.00 for them.
        type(commit, R.id.pension_commit_portion, "100");
        assertTrue(commit.findViewById(R.id.pension_commit_btn).isEnabled());
        assertTrue(text(commit), text(commit).contains("105.00"));
        click(commit, R.id.pension_commit_btn);
        waitFor(commit::isFinishing);
        // Committing 100 of 500 shares leaves 400 in the backend's pension field.
        assertEquals(400, backend.user("10005").get("pension").getAsDouble(), 0.001);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void eachMoneyScreensMenuOpensItsRule() throws Exception {
        signIn("13800000001", "123456");
        userTab();
        // Headers and expected rule openings pair up by index: red envelope, shared earnings and
        // points.
        int[] headers = {R.id.user_login_red_envelope_ll, R.id.user_login_recommend_earnings_ll, R.id.user_login_score_ll};
        String[] rules = {"红包\n消费区订单完成后", "分享积分\n推荐的用户消费后", "精神积分\n精元积分由消费赠送"};
        for (int i = 0; i < headers.length; i++) {
            Activity screen = tap(main, main.findViewById(headers[i])).get();
            ActivityController<MoneyRuleActivity> rule = menuRule(screen);
            String expected = rules[i];
            // Copies the array item into an effectively final local so the lambda can read it.
            waitFor(() -> text(rule.get()).contains(expected));
            // Each rule screen is taken down before the next header is tapped.
            rule.pause().stop().destroy();
        }
        ActivityController<Activity> spending = grid(2);
        // The cash balance screen's menu opens the balance rule.
        ActivityController<MoneyRuleActivity> rule = menuRule(tap(spending.get(), spending.get().findViewById(R.id.spending_cash)).get());
        waitFor(() -> text(rule.get()).contains("余额\n现金余额可用于"));
        rule.pause().stop().destroy();
        // the pension screen hands its rule on when it stops; the rule taken before is not taken again
        ActivityController<Activity> pension = tap(main, main.findViewById(R.id.user_login_pension_benefits_ll));
        // The pension screen's toolbar button, not its menu, opens its rule.
        Activity pensionRule = tap(pension.get(), pension.get().findViewById(R.id.tv_toolbar_right)).get();
        settleCalls();
        // After the calls have settled, the rule screen does not show the balance rule opened
        // earlier.
        assertFalse(text(pensionRule).contains("余额"));
        // Stopping the pension screen hands its rule on, so the rule text only appears after this.
        pension.pause().stop();
        waitFor(() -> text(pensionRule).contains("养老金\n养老积分按份数"));
    }

    /** The rule screen that the screen's menu opens; the test closes it again, as the user goes back. */
    private ActivityController<MoneyRuleActivity> menuRule(Activity screen) throws Exception {
        // clickMenuItem runs the activity's option-item handling for this id, which starts the
        // rule screen.
        shadowOf(screen).clickMenuItem(R.id.menu_money_rule);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The rule activity's type is fixed here rather than read from the Intent.
        return Robolectric.buildActivity(MoneyRuleActivity.class, intent).setup();
    }
}

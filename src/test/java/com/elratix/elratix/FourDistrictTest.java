/*
 * Robolectric tests for the home screen's area icons and the two medal areas opened from them,
 * checking their lists, medals, medal cash-out and income withdrawal on screen and on the backend.
 * The methods run in name order over shared backend state, since the medal and income jobs use up
 * seed amounts that later assertions count on. Screens are reached as a person would: home, icon
 * and pick open activities, next takes each started one, and see, find and text read the visible
 * text. The click helper lets the main looper run after every tap, and settle gives the areas'
 * auto-refresh its second.
 */
package com.elratix.elratix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.money.v1.HappyFlipIncomeActivity;
import com.elratix.elratix.view.activity.product.FlipHappyExchangeActivity;
import com.elratix.elratix.view.activity.product.FlipHappySubmitActivity;
import com.elratix.elratix.view.activity.web.FlipHaapShareWebActivity;
import com.elratix.elratix.view.activity.web.FlipHappyRuleActivity;
import com.elratix.elratix.view.activity.web.HappyFlipRuleActivity;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The four-district screens, FlipHappy and HappyFlip. The jobs run in order: they cash out seed medals. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FourDistrictTest extends AppTest {

    /**
     * Every test starts with no sticky events, the guide flag at "0" and 13800000001 signed in;
     * the identity test signs another user in over it.
     */
    @Before
    public void setUp() {
        EventBus.getDefault().removeAllStickyEvents();
        UserInfoSPV1.getInstance().saveGuide("0");
        signIn("13800000001", "123456");
    }

    /** The stored user and guide flag outlive the test: leave them as a fresh install has them. */
    @After
    public void tearDown() {
        UserInfoSPV1.getInstance().saveGuide("1");
        UserInfoSPV1.getInstance().clearUser();
    }

    @Test
    public void job1_consumeExchangeAndBrandwallItemsOpenTheirProducts() throws Exception {
        MainActivity main = home();
        // Each pair is an area's icon title and a product its first list entry shows; the earbuds
        // must appear in none of these lists.
        String[][] cases = {{"消费区", "东北有机大米"}, {"兑换区", "不锈钢保温杯"}, {"品牌墙", "每日坚果"}};
        for (String[] c : cases) {
            assertFalse(text(products(pick(icon(main, c[0]), 0), c[1])).contains("蓝牙耳机"));
        }
    }

    @Test
    public void job2_alienUnionRedemptionAndSpecialListTheirShopsAndOpenProducts() throws Exception {
        MainActivity main = home();
        RecyclerView home = main.findViewById(R.id.swipe_target);
        // Scrolls the home list one position per pass, at most 14, until the alien-union image is
        // inflated; waitFor on a true condition is used only for its looper pass.
        for (int i = 0; i < 14 && main.findViewById(R.id.item_main_alien_union_img) == null; i++) {
            home.scrollToPosition(i);
            waitFor(() -> true);
        }
        click(main.findViewById(R.id.item_main_alien_union_img));
        Activity union = next(main);
        pick(union, 0);
        // Entry 0 has no shops and answers with a toast instead of a screen; entry 13 opens the
        // next list, whose alien-union button leads to the honey.
        assertEquals("暂时还没有商家入驻", ShadowToast.getTextOfLatestToast());
        Activity v2 = next(pick(union, 13));
        click(v2.findViewById(R.id.ic_alien_union));
        products(v2, "扶贫土蜂蜜");

        // Each jump code opens a screen from the main activity whose first entry leads to the
        // named product.
        ActivityLauncher.jumpByCode(main, 1050, false);
        products(pick(next(main), 0), "蓝牙耳机");
        ActivityLauncher.jumpByCode(main, 1065, false);
        products(pick(next(main), 0), "扶贫土蜂蜜");
    }

    @Test
    public void job3_flipHappyShowsAreaProductsWinnersAndMedalsWhoseButtonsLeadOn() throws Exception {
        Activity flip = icon(home(), "翻翻乐");
        // The area screen refreshes on its own; settle lets that refresh run before the checks.
        settle();
        see(flip, "翻翻乐礼盒");
        // Winner line with the phone shown only by its first three and last four digits.
        see(flip, "恭喜 138****0001 获得勋章 ¥100.00");
        assertFalse(text(flip).contains("乐翻翻高山茶"));
        // opened consumes each started intent, so every check sees only the activity its own
        // button started.
        assertEquals(FlipHappyRuleActivity.class.getName(), opened(flip, flip.findViewById(R.id.flip_happy_rule)).getComponent().getClassName());

        click(flip.findViewById(R.id.flip_happy_medal));
        see(flip, "去激活");
        // The action text is found and its parent clicked; the activate and share actions carry
        // medal ids 9702 and 9703.
        Intent share = opened(flip, (View) find(flip, "去激活").getParent());
        assertEquals("9702", share.getStringExtra("medal_id"));
        assertEquals(FlipHappyExchangeActivity.class.getName(), opened(flip, (View) find(flip, "去提现").getParent()).getComponent().getClassName());
        assertEquals("9703", opened(flip, (View) find(flip, "去分享").getParent()).getStringExtra("medal_id"));
    }

    @Test
    public void job3_sharePageSharesALinkWithASingleParameter() {
        Activity page = Robolectric.buildActivity(FlipHaapShareWebActivity.class).setup().get();
        WebView web = page.findViewById(R.id.flip_happy_share_webview);
        // A link of the share scheme with one title parameter is taken over by the page (true) and
        // starts a system chooser.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tmj://share?title=%E5%8B%8B%E7%AB%A0"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void job4_chosenFlipHappyMedalIsCashedOut() throws Exception {
        Activity exchange = Robolectric.buildActivity(FlipHappyExchangeActivity.class).setup().get();
        // The exchange screen counts two medals to cash; submitting with none chosen is refused.
        see(exchange, "2个号码牌等你兑现");
        click(exchange.findViewById(R.id.flip_happy_exchange_submit));
        assertEquals("请最少选择一块奖牌", ShadowToast.getTextOfLatestToast());
        String form = cashOut(exchange, R.id.flip_happy_exchange_medal_recyclerview, R.id.flip_happy_exchange_submit, R.id.flip_happy_submit_submit);
        // The submit form listed 200.0 and 100.0; after cashing the first medal the backend keeps
        // one medal and 100.00 in its out list.
        assertTrue(form, form.contains("200.0\n") && form.contains("100.0\n"));
        MyCanCashOutMedalRes left = RetrofitUtil.getApiService().getMyCanCashOutMedal("10001").blockingFirst().getData();
        assertEquals(1, left.getMedal().size());
        assertEquals("100.00", left.getMedal_out_list().get(0).getPrice());
    }

    @Test
    public void job4_submitWithoutIdentityAsksForIt() {
        signIn("13800000002", "abc12345");
        Robolectric.buildActivity(FlipHappySubmitActivity.class).setup();
        // User 13800000002 has no identity number bound, so the submit screen asks for one in a
        // dialog as it starts.
        waitFor(() -> dialogSays("请先绑定身份证号码"));
    }

    @Test
    public void job5_flipHappyIncomeIsWithdrawnWithinItsLimits() throws Exception {
        Activity income = income("翻翻乐", R.id.flip_happy_medal, R.id.flip_happy_income_extract, "翻翻乐推荐收益");
        // 150.0 to withdraw; taking 120 leaves 150 − 120 = 30 on the backend.
        assertTrue(text(income).contains("150.0"));
        click(income.findViewById(R.id.flip_happy_income_submit));
        Activity commit = next(income);
        withdraw(commit, commit.findViewById(R.id.flip_happy_shared_commit_money), R.id.flip_happy_shared_commit_btn, () -> { });
        assertEquals(30.0, RetrofitUtil.getApiService().getUserRecommendCash("10001", "0").blockingFirst().getData().getCashinfo().getRecommend_cash(), 0.001);
    }

    @Test
    public void job6_happyFlipMedalIsExchangedAndCashedOut() throws Exception {
        Activity flip = icon(home(), "乐翻翻");
        settle();
        see(flip, "乐翻翻高山茶");
        // A medal worth 60.00; exchanging and cashing it out leaves the area with no medals.
        see(flip, "获得勋章 ¥60.00");
        assertEquals(HappyFlipRuleActivity.class.getName(), opened(flip, flip.findViewById(R.id.happy_flip_rule)).getComponent().getClassName());
        click(flip.findViewById(R.id.happy_flip_medal));
        see(flip, "去兑换");
        click((View) find(flip, "去兑换").getParent());
        Activity exchange = next(flip);
        cashOut(exchange, R.id.happy_flip_exchange_medal_recyclerview, R.id.happy_flip_exchange_submit, R.id.happy_flip_submit_submit);
        assertEquals(0, RetrofitUtil.getApiService().getLffMyCanCashOutMedal("10001").blockingFirst().getData().getMedal().size());
    }

    @Test
    public void job7_happyFlipIncomeIsWithdrawnFromTheChosenTabWithinItsLimits() throws Exception {
        Activity income = income("乐翻翻", R.id.happy_flip_medal, R.id.happy_flip_income_extract, "乐翻翻推荐收益");
        // Recommend income 190.00 and share commission 160.00 to start.
        assertTrue(text(income).contains("￥190.00") && text(income).contains("￥160.00"));
        click(income.findViewById(R.id.happy_flip_income_submit));
        Activity commit = form(income);
        see(commit, "推荐收益\n分享佣金");
        withdraw(commit, commit.findViewById(R.id.happy_flip_shared_commit_money), R.id.happy_flip_shared_commit_btn, () -> { });
        // Withdrawing 120 from the recommend tab: 190 − 120 = 70, with the share commission
        // untouched.
        assertHappyFlipCash("70.00", "160.00");

        Activity again = Robolectric.buildActivity(HappyFlipIncomeActivity.class).setup().get();
        settle();
        see(again, "￥70.00");
        click(again.findViewById(R.id.happy_flip_income_submit));
        Activity shared = form(again);
        EditText money = shared.findViewById(R.id.happy_flip_shared_commit_money);
        // The reward tab fills the amount with the share commission, 160.00; withdrawing 120
        // leaves 40.
        click(shared.findViewById(R.id.happy_flip_reward_commit_tab));
        assertEquals("160.00", money.getText().toString());
        withdraw(shared, money, R.id.happy_flip_shared_commit_btn, () -> { });
        assertHappyFlipCash("70.00", "40.00");

        Activity last = Robolectric.buildActivity(HappyFlipIncomeActivity.class).setup().get();
        settle();
        see(last, "￥40.00");
        click(last.findViewById(R.id.happy_flip_income_submit));
        // Both balances are now under 100 (70 and 40), so the submit button is refused with a
        // toast.
        assertEquals("可提交金额必须大于100元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void happyFlipIncomeReplyWithABlankSecondPageCountIsRead() {
        // as the reply's sample shows it: the second list's total_page blank
        HappyFlipIncomeRes reply = new Gson().fromJson("{\"cashtransactionlist2\":{\"recommend_cash_transaction_count\":0,"
                + "\"total_page\":\"\",\"this_page\":\"1\",\"content\":[]}}", HappyFlipIncomeRes.class);
        // A blank total_page in the second list must not stop the reply from parsing.
        assertEquals("1", reply.getCashtransactionlist2().getThis_page());
    }

    /** The HappyFlip recommend income and share commission that the backend holds. */
    private static void assertHappyFlipCash(String recommend, String share) {
        HappyFlipIncomeRes.CashinfoBean cash = RetrofitUtil.getApiService().getLffUserRecommendCash("10001", "0").blockingFirst().getData().getCashinfo();
        // Both amounts in one string, so a failure shows them together.
        assertEquals(recommend + " " + share, cash.getLeff_recommend_cash() + " " + cash.getLeff_get_share_cash());
    }

    /** Opens the area from its home icon, then its medals tab, then the income screen, which shows its title. */
    private static Activity income(String area, int medals, int extract, String title) throws Exception {
        Activity flip = icon(home(), area);
        click(flip.findViewById(medals));
        // The extract view is looked up once, as the wait starts, then polled until the medals tab
        // shows it.
        waitFor(flip.findViewById(extract)::isShown);
        click(flip.findViewById(extract));
        Activity income = next(flip);
        settle();
        see(income, title);
        return income;
    }

    /**
     * Below the minimum, empty and above the balance are refused; 120 goes through (after confirm,
     * where the form asks for more) and closes the form.
     */
    private static void withdraw(Activity commit, EditText money, int button, Runnable confirm) {
        // The button is enabled and the field prefilled once the balance loads; that prefilled
        // amount is the maximum.
        waitFor(() -> commit.findViewById(button).isEnabled() && money.getText().length() > 0);
        String max = money.getText().toString();
        // 50 is below the 100 minimum and an empty field counts as below it; both get the same
        // toast.
        for (String amount : new String[]{"50", ""}) {
            money.setText(amount);
            click(commit.findViewById(button));
            assertEquals("提交金额需大于100元!", ShadowToast.getTextOfLatestToast());
        }
        // More than the maximum is refused as it is typed, with no click, and the field goes back
        // to the maximum.
        money.setText("1000");
        assertEquals("不能超过可提交的金额！", ShadowToast.getTextOfLatestToast());
        assertEquals(max, money.getText().toString());
        // 120 is at least 100 and below each prefilled maximum here (150, 190, 160); every caller
        // passes an empty confirm.
        money.setText("120");
        click(commit.findViewById(button));
        confirm.run();
        waitFor(commit::isFinishing);
    }

    /** The withdrawal or medal form that the screen opened, once its card and its cash notice (shown in a dialog) have loaded. */
    private static Activity form(Activity from) throws Exception {
        // The dialog shown before the form is kept, so only a new dialog with the minimum notice
        // counts as loaded.
        Dialog before = ShadowDialog.getLatestDialog();
        Activity form = next(from);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && dialogSays("单笔提现不低于100元"));
        return form;
    }

    /** Chooses the first medal, submits it and confirms on the submit screen once the card check has passed; gives what that screen showed. */
    private static String cashOut(Activity exchange, int medals, int submit, int confirm) throws Exception {
        RecyclerView list = exchange.findViewById(medals);
        // Waits for the medals to arrive, then chooses the first.
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        click(exchange.findViewById(submit));
        Activity form = form(exchange);
        // The form's text is captured before confirming closes it.
        String shown = text(form);
        click(form.findViewById(confirm));
        waitFor(form::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        return shown;
    }

    private static boolean dialogSays(String part) {
        // False when no dialog has been shown yet.
        return ShadowDialog.getLatestDialog() != null && screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(part);
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the consume-area label, so the home icons are drawn.
        see(main, "消费区");
        return main;
    }

    private static Activity icon(MainActivity main, String title) throws Exception {
        // Clicks the icon inside the parent of the title text; a missing title makes find return
        // null and the lookup fail.
        click(((View) find(main, title).getParent()).findViewById(R.id.item_main_icon_1));
        return next(main);
    }

    /** Taps the list item at the position once the backend's list has arrived. */
    private static Activity pick(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // The list must hold the position before it is scrolled there and its holder laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return screen;
    }

    /** The product list that the screen opened, once it shows the product. */
    private static Activity products(Activity from, String product) throws Exception {
        Activity list = next(from);
        see(list, product);
        return list;
    }

    /** Taps the view and lets the main looper run (ButterKnife ignores a second tap before that). */
    private static void click(View view) {
        view.performClick();
        // waitFor with a condition that is already true is used only for its looper pass.
        waitFor(() -> true);
    }

    private static Intent opened(Activity from, View button) {
        click(button);
        // getNextStartedActivity consumes the intent; null when the tap started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lets SmartRefreshLayout's auto-refresh animation run to its refresh. */
    private static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(Activity a) {
        return screen(a.getWindow().getDecorView());
    }

    private static void see(Activity a, String part) {
        waitFor(() -> text(a).contains(part));
    }

    private static View find(Activity a, String part) {
        return find(a.getWindow().getDecorView(), part);
    }

    private static View find(View v, String part) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches on contains, so an empty part matches the first visible TextView.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return v;
        }
        // Depth-first in child order: the first match wins, and a view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

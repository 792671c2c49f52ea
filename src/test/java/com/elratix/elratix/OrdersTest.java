/*
 * Drives the order screens under Robolectric as a seed buyer. Orders are made, paid, shipped and
 * received through the API and the test backend. Each test then opens the user tab, presses rows,
 * buttons and dialogs, and checks the backend's order status and pay type and the rendered lists.
 * The helpers chain: newOrder makes an unpaid order, shippedOrder pays and ships it, and
 * receivedOrder confirms its receipt. Screens are reached through fromUserTab and next, and lists
 * are read through shownTab or allOrders once their adapter is set. Status codes seen here: 1
 * unpaid, 2 paid, 4 received, 5 commented, 7 after a refund request and 10 cancelled.
 */
package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elratix.elratix.model.net.ApiService;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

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

/** The tabbed order list, all orders, detail, logistics, comments and returns. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTest {

    /** The buyer of these tests: a seed user with a large balance, apart from the users other tests spend. */
    static final String BUYER = "13800000009", BUYER_ID = "10009";

    @Before
    public void setUp() {
        // Drops sticky events left by an earlier test; each test then starts as the buyer, and
        // tests that need another user sign in over it.
        EventBus.getDefault().removeAllStickyEvents();
        signIn(BUYER, "123456");
        UserInfoSPV1.getInstance().saveGuide("0");
        // payDialog is a static field of DialogUtil, so a dialog left by an earlier test is
        // dismissed here; the pay helpers below read that field.
        if (DialogUtil.payDialog != null) DialogUtil.payDialog.dismiss();
    }

    /** A new unpaid order of the buyer for two pieces of one item, made through the backend as checkout makes it. */
    static String newOrder(String product, String sku) {
        ApiService api = RetrofitUtil.getApiService();
        // Adds two pieces of the SKU to the buyer's cart and keeps the cart entry's id, which
        // settlement takes as productInfo.
        String cart = api.addashoppingcart(product, BUYER, sku, "2").blockingFirst().getData().getId();
        Map<String, String> m = new HashMap<>();
        m.put("userId", BUYER_ID);
        m.put("productInfo", cart);
        m.put("addressid", "7009");
        // The settlement answer's data is the new order's id, which the other helpers pass on.
        return api.postSettlementInfo(m).blockingFirst().getData();
    }

    /** A new order of the buyer, paid from the balance and shipped by the merchant. */
    static String shippedOrder(String product, String sku) {
        String id = newOrder(product, sku);
        // Pays from the cashApp balance with pay password 654321, the same password the balance
        // tests type.
        RetrofitUtil.getApiService().payOrderWithCash(BUYER, id, "654321", "cashApp").blockingFirst();
        // The tracking number is the courier code plus the order id; for order 6001 it is SF6001,
        // which the logistics test expects on screen.
        backend.shipOrder(id, "SF", "SF" + id);
        return id;
    }

    /** A new order of the buyer, shipped and received: it waits for the user's comment. */
    static String receivedOrder(String product, String sku) {
        String id = shippedOrder(product, sku);
        // Confirms receipt with an empty third argument.
        RetrofitUtil.getApiService().updateConfirmReceipt(BUYER_ID, id, "").blockingFirst();
        return id;
    }

    static String state(String order) {
        // The order's status code as the backend stores it.
        return backend.order(order).get("OrderStatusId").getAsString();
    }

    /** The main screen with its user tab chosen. */
    static MainActivity userTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1)).getChildAt(3).performClick();
        // Given a condition that already holds; the class calls it like this after taps, where
        // queued work must run before the next step.
        waitFor(() -> true);
        return main;
    }

    /** Opens the user tab and presses the row with the given id (0: the grid's first item, all orders). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> fromUserTab(int id) throws Exception {
        MainActivity main = userTab();
        // Position 0 of the user grid opens all orders; any other id is pressed as a row of the
        // user tab.
        if (id == 0) press(main.findViewById(R.id.user_recyclerview), 0, 0);
        else main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the screen with the Intent itself, so any extras it carries, such as the tab to
        // show, reach the screen.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** The user comes back to the screen from the one it opened: it stops, then starts and resumes again. */
    static void comeBack(ActivityController<?> screen) {
        // Walks the lifecycle from paused back to resumed, the path on which these screens reload
        // their lists.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> true);
    }

    /** The shown tab's fragment once its list has loaded. */
    static Fragment shownTab(OrderActivity a) {
        // Asks the pager's adapter for the page at the current position; the cast requires that
        // page to be a Fragment.
        Fragment f = (Fragment) a.orderViewpager.getAdapter().instantiateItem(a.orderViewpager, a.orderViewpager.getCurrentItem());
        // Waits for the tab's list adapter, which is set once its data has loaded.
        waitFor(() -> list(f).getAdapter() != null);
        return f;
    }

    static RecyclerView list(Fragment f) {
        // Each tab's list and the all-orders list use swipe_target as their list id.
        return f.getView().findViewById(R.id.swipe_target);
    }

    /** Presses the visible text view that reads the given text. */
    static boolean click(View root, String text) {
        // Hidden views and their children are skipped, so a hidden view with the same text is
        // never pressed.
        if (root.getVisibility() != View.VISIBLE) return false;
        // Matches the trimmed text exactly: a view reading " 确定 " matches "确定", but "确定收货" does
        // not.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString().trim())) {
            root.performClick();
            waitFor(() -> true);
            return true;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static View dialog() {
        // The latest dialog Robolectric has recorded, whether or not it is still showing.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Row pos of the list, laid out. */
    static View row(RecyclerView list, int pos) {
        // Measures and lays the list out in a 1000 by 5000 area so its rows get view holders; a
        // row that does not fit has none, and itemView then throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Presses the view with the given id in row pos of the list, or the row itself for id 0. */
    static void press(RecyclerView list, int pos, int id) {
        View row = row(list, pos);
        (id == 0 ? row : row.findViewById(id)).performClick();
        waitFor(() -> true);
    }

    @Test
    public void userTabRowsOpenTheirTabOfOrders() throws Exception {
        // A seed user other than the buyer, whose orders the expected texts name.
        signIn("13800000001", "123456");
        OrderActivity a = OrdersTest.<OrderActivity>fromUserTab(R.id.user_received_rl).get();
        Fragment tab = shownTab(a);
        // The to-receive row of the user tab opens the pager at index 2.
        assertEquals(2, a.orderViewpager.getCurrentItem());
        String shown = screen(tab.getView());
        assertTrue(shown, shown.contains("轻便跑步鞋") && shown.contains("E202405150001"));
        // An order in another state is absent from this tab.
        assertFalse(shown, shown.contains("E202405180001"));
    }

    @Test
    public void tabWithoutOrdersSaysSo() throws Exception {
        signIn("13800000003", "123456");
        OrderActivity a = OrdersTest.<OrderActivity>fromUserTab(R.id.user_return_rl).get();
        // This user has no returns, so the return tab shows the empty notice.
        waitFor(() -> screen(a.getWindow().getDecorView()).contains("您还没有相关订单信息"));
    }

    /** On the unpaid tab: selects the rows and pays them together in the given way. */
    static void payTogether(OrderActivity a, int way, int... rows) {
        RecyclerView list = list(shownTab(a));
        // Each press toggles a row's selection; the pay button then opens the shared pay dialog.
        for (int row : rows) press(list, row, R.id.item_shopping_car_select);
        a.findViewById(R.id.shopping_car_pay).performClick();
        // The dialog is created on the click, so the test waits for the static field to be set and
        // the dialog to show.
        waitFor(() -> DialogUtil.payDialog != null && DialogUtil.payDialog.isShowing());
        View pay = DialogUtil.payDialog.getWindow().getDecorView();
        // The way is chosen by its view id and then committed.
        pay.findViewById(way).performClick();
        pay.findViewById(R.id.tv_pay_dialog_commit).performClick();
    }

    /** On the unpaid tab: selects the rows, pays by balance with the password and waits for the answer. */
    static void payByBalance(OrderActivity a, String password, int... rows) {
        payTogether(a, R.id.iv_pay_dialog_cash, rows);
        // The balance way opens a fragment tagged paycash for the password, so the test waits for
        // it before typing.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("paycash") != null);
        View cash = a.getSupportFragmentManager().findFragmentByTag("paycash").getView();
        ((EditText) cash.findViewById(R.id.order_payment_type_cash_password)).setText(password);
        cash.findViewById(R.id.order_payment_type_cash_commit).performClick();
    }

    @Test
    public void unpaidOrdersSelectedAndPaidFromBalance() throws Exception {
        String first = newOrder("2009", "3011"), second = newOrder("2008", "3009");
        // Reads the cashApp balance before paying, to compare it afterwards.
        double cash = backend.user(BUYER).get("cashApp").getAsDouble();
        // Rows 0 and 1 are the two new orders and are paid in one go.
        payByBalance(OrdersTest.<OrderActivity>fromUserTab(R.id.user_pending_payment_rl).get(), "654321", 0, 1);
        waitFor(() -> state(first).equals("2"));
        assertEquals("2", state(second));
        double paid = backend.order(first).get("TotalMoney").getAsDouble() + backend.order(second).get("TotalMoney").getAsDouble();
        // The balance falls by the sum of both totals: for 500 before and totals of 120 and 80,
        // 300 remains.
        assertEquals(cash - paid, backend.user(BUYER).get("cashApp").getAsDouble(), 0.001);
    }

    @Test
    public void unpaidOrdersSelectedTogetherReachWeChatPayWhichAnswersUnpaid() throws Exception {
        String first = newOrder("2009", "3011"), second = newOrder("2008", "3009");
        payTogether(OrdersTest.<OrderActivity>fromUserTab(R.id.user_pending_payment_rl).get(), R.id.iv_pay_dialog_wechat, 0, 1);
        // Choosing WeChat Pay records pay type 2 on both orders.
        waitFor(() -> backend.order(first).get("PayTypeId").getAsString().equals("2"));
        assertEquals("2", backend.order(second).get("PayTypeId").getAsString());
        // Both orders stay at state 1, unpaid.
        assertEquals("1 1", state(first) + " " + state(second));
    }

    @Test
    public void shortPayPasswordIsRefusedBeforeAnyRequest() throws Exception {
        String id = newOrder("2009", "3011");
        payByBalance(OrdersTest.<OrderActivity>fromUserTab(R.id.user_pending_payment_rl).get(), "123", 0);
        // A three-digit password is refused with a toast.
        waitFor(() -> "密码至少6位".equals(ShadowToast.getTextOfLatestToast()));
        // The order stays unpaid.
        assertEquals("1", state(id));
    }

    @Test
    public void relatedOrdersAreSelectedAndCancelledTogether() throws Exception {
        // This user's unpaid list holds related orders that may only be paid together.
        signIn("13800000002", "abc12345");
        OrderActivity a = OrdersTest.<OrderActivity>fromUserTab(R.id.user_pending_payment_rl).get();
        Fragment tab = shownTab(a);
        RecyclerView list = list(tab);
        press(list, 0, R.id.item_shopping_car_select);
        // Selecting one related row shows a toast saying the orders must be paid together.
        assertEquals("100元购订单，必须合并支付", ShadowToast.getTextOfLatestToast());
        // The total then reads 113.9.
        assertTrue(screen(a.findViewById(R.id.shopping_car_total_num)), screen(a.findViewById(R.id.shopping_car_total_num)).contains("113.9"));
        // Cancelling row 1 lists the goods of both related orders in a dialog.
        press(list, 1, R.id.item_order_payment_cancel);
        View goods = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(screen(goods).contains("每日坚果") && screen(goods).contains("扶贫土蜂蜜"));
        goods.findViewById(R.id.dialog_commodity_ok).performClick();
        // Confirming cancels orders 5011 and 5012 together, to state 10.
        waitFor(() -> state("5011").equals("10") && state("5012").equals("10"));
        waitFor(() -> !screen(tab.getView()).contains("每日坚果"));
    }

    @Test
    public void toReceiveTabShowsLogisticsAndConfirmsReceipt() throws Exception {
        String id = shippedOrder("2009", "3011");
        OrderActivity a = OrdersTest.<OrderActivity>fromUserTab(R.id.user_received_rl).get();
        Fragment tab = shownTab(a);
        RecyclerView list = list(tab);
        // On this tab the left button opens the logistics screen, which next reads.
        press(list, 0, R.id.item_order_payment_cancel);
        Activity express = next(a);
        waitFor(() -> screen(express.getWindow().getDecorView()).contains("快件正在派送中"));
        assertTrue(screen(express.getWindow().getDecorView()).contains("SF" + id));
        String num = backend.order(id).get("OrderNum").getAsString();
        // The order number is in the list before receipt is confirmed.
        assertTrue(screen(list).contains(num));
        press(list, 0, R.id.item_order_payment_ok);
        // The right button asks for confirmation in a dialog; click returns false if no visible
        // "确定" is found.
        assertTrue(click(dialog(), "确定"));
        waitFor(() -> state(id).equals("4"));
        // A received order leaves the to-receive tab.
        waitFor(() -> !screen(tab.getView()).contains(num));
    }

    @Test
    public void commentsSentFromToEvaluateTab() throws Exception {
        String id = receivedOrder("2009", "3011");
        ActivityController<OrderActivity> screen = fromUserTab(R.id.user_evaluated_rl);
        OrderActivity a = screen.get();
        Fragment tab = shownTab(a);
        // On the to-evaluate tab the left button opens the comment screen.
        press(list(tab), 0, R.id.item_order_payment_cancel);
        Activity c = next(a);
        RecyclerView rows = c.findViewById(R.id.order_comment_recyclerview);
        waitFor(() -> rows.getAdapter() != null);
        // Rates the first goods row and writes its text; the toolbar's right view sends the
        // comment.
        View row = row(rows, 0);
        ((android.widget.RatingBar) row.findViewById(R.id.item_order_comment_mark)).setRating(4);
        ((EditText) row.findViewById(R.id.item_order_comment_content)).setText("很甜");
        c.findViewById(R.id.tv_toolbar_right).performClick();
        // The comment moves the order to 5 and closes the comment screen.
        waitFor(() -> state(id).equals("5"));
        waitFor(c::isFinishing);
        // Coming back lets the list reload, after which the order is gone from the tab.
        comeBack(screen);
        waitFor(() -> !screen(tab.getView()).contains(backend.order(id).get("OrderNum").getAsString()));
    }

    /** The after-sale request made for the order. */
    static JsonObject returnOf(String order) {
        // Linear search of the backend's returns; it returns null when the order has none, so
        // callers then throw a NullPointerException.
        for (JsonElement r : backend.list("returns"))
            if (r.getAsJsonObject().get("orderId").getAsString().equals(order)) return r.getAsJsonObject();
        return null;
    }

    @Test
    public void returnRequestedFromToEvaluateTabShowsInReturnsTab() throws Exception {
        String id = receivedOrder("2009", "3011");
        ActivityController<OrderActivity> screen = fromUserTab(R.id.user_evaluated_rl);
        OrderActivity a = screen.get();
        // On to-evaluate, the right button opens the after-sale request.
        press(list(shownTab(a)), 0, R.id.item_order_payment_ok);
        Activity r = next(a);
        RecyclerView goods = r.findViewById(R.id.request_return_recyclerView_v3);
        waitFor(() -> goods.getAdapter() != null);
        // Selects the first goods row and lowers its count from the order's two pieces to one, the
        // item number checked below.
        press(goods, 0, R.id.item_request_return_list_select);
        press(goods, 0, R.id.item_shopping_subtract);
        // Opens the reason dialog and picks the fifth reason in its list.
        r.findViewById(R.id.request_return_ll_v3).performClick();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_return_money), 4, 0);
        r.findViewById(R.id.request_return_commit_v3).performClick();
        waitFor(r::isFinishing);
        JsonObject ret = returnOf(id);
        // Type 2 is the after-sale type for received goods; the refund from the to-ship tab below
        // stores type 1.
        assertEquals("2", ret.get("type").getAsString());
        assertEquals("商品质量问题", ret.get("reason").getAsString());
        assertEquals("1", ret.getAsJsonArray("items").get(0).getAsJsonObject().get("number").getAsString());
        // Lets the order screen reload before the returns tab, index 4, is chosen.
        comeBack(screen);
        ((TabLayout) a.findViewById(R.id.order_tablayout)).getTabAt(4).select();
        Fragment returns = shownTab(a);
        // The returns tab shows the new request's number.
        waitFor(() -> screen(returns.getView()).contains(ret.get("returnNumber").getAsString()));
    }

    @Test
    public void refundFromToShipTabNeedsChosenGoods() throws Exception {
        String id = newOrder("2009", "3011");
        // Paid but not shipped, so the order shows on the to-ship tab.
        RetrofitUtil.getApiService().payOrderWithCash(BUYER, id, "654321", "cashApp").blockingFirst();
        OrderActivity a = OrdersTest.<OrderActivity>fromUserTab(R.id.user_delivered_rl).get();
        press(list(shownTab(a)), 0, R.id.item_order_payment_cancel);
        Activity r = next(a);
        RecyclerView goods = r.findViewById(R.id.request_return_recyclerView_v3);
        waitFor(() -> goods.getAdapter() != null);
        r.findViewById(R.id.request_return_commit_v3).performClick();
        // Committing with no goods selected is refused with a toast.
        assertEquals("请选择退货商品！", ShadowToast.getTextOfLatestToast());
        press(goods, 0, R.id.item_request_return_list_select);
        r.findViewById(R.id.request_return_commit_v3).performClick();
        waitFor(r::isFinishing);
        assertEquals("1", returnOf(id).get("type").getAsString());
        // A refund request moves the order to 7.
        assertEquals("7", state(id));
    }

    @Test
    public void returnedGoodsSentBackWithCourierAndNumber() throws Exception {
        String id = receivedOrder("2008", "3009");
        Map<String, String> m = new HashMap<>();
        m.put("userid", BUYER_ID);
        m.put("OrderNum", backend.order(id).get("OrderNum").getAsString());
        m.put("type", "2");
        // productInfo joins product, SKU and two counts with dashes: 2008, 3009, 1 and 2.
        m.put("productInfo", "2008-3009-1-2");
        String number = RetrofitUtil.getApiService().postRefundProductInfo(m).blockingFirst().getData();
        // The backend approves the return, so the returns tab offers sending the goods back.
        backend.reviewReturn(number, true);
        OrderActivity a = OrdersTest.<OrderActivity>fromUserTab(R.id.user_return_rl).get();
        press(list(shownTab(a)), 0, R.id.item_order_payment_ok);
        FragmentActivity r = next(a);
        // The commit view is only made visible once the screen has loaded the approved return.
        waitFor(() -> r.findViewById(R.id.order_return_express_commit).getVisibility() == View.VISIBLE);
        r.findViewById(R.id.order_return_express_commit).performClick();
        // Committing without a courier is refused first.
        assertEquals("缺少物流公司", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        r.findViewById(R.id.order_return_express_name_ll).performClick();
        // The courier list is a dialog fragment found by its tag; row 1 of its dialog's list is
        // pressed, which the backend stores as YTO.
        waitFor(() -> r.getSupportFragmentManager().findFragmentByTag("物流列表") != null);
        Dialog couriers = ((androidx.fragment.app.DialogFragment) r.getSupportFragmentManager().findFragmentByTag("物流列表")).getDialog();
        press(couriers.findViewById(R.id.request_logistice_recyclerview), 1, 0);
        ((EditText) r.findViewById(R.id.order_return_express_number)).setText("YT123456");
        r.findViewById(R.id.order_return_express_commit).performClick();
        waitFor(r::isFinishing);
        JsonObject ret = returnOf(id);
        assertEquals("YTO", ret.get("logisticsId").getAsString());
        assertEquals("YT123456", ret.get("logisticsNumber").getAsString());
    }

    /** Taps the goods of row pos of the shown tab, which opens the order's detail. */
    static FragmentActivity detail(OrderActivity a, int pos) throws Exception {
        // Pressing the goods list inside the row opens the detail, not the row's own buttons; the
        // test then waits until the order number is filled in.
        press(row(list(shownTab(a)), pos).findViewById(R.id.item_order_payment_list), 0, 0);
        FragmentActivity d = next(a);
        waitFor(() -> ((android.widget.TextView) d.findViewById(R.id.order_details_order_num)).length() > 0);
        return d;
    }

    @Test
    public void detailChangesPayTypeAndPaysFromBalance() throws Exception {
        String id = newOrder("2009", "3011");
        FragmentActivity d = detail(OrdersTest.<OrderActivity>fromUserTab(R.id.user_pending_payment_rl).get(), 0);
        assertTrue(screen(d.getWindow().getDecorView()).contains(backend.order(id).get("OrderNum").getAsString()));
        // Tapping a pay type on the detail saves it at once: 1 for Alipay.
        click(d.getWindow().getDecorView(), "支付宝");
        waitFor(() -> backend.order(id).get("PayTypeId").getAsString().equals("1"));
        click(d.getWindow().getDecorView(), "余额");
        // Balance is saved as 4.
        waitFor(() -> backend.order(id).get("PayTypeId").getAsString().equals("4"));
        // Paying from the detail opens the same paycash fragment as the list.
        click(d.getWindow().getDecorView(), "立即支付");
        waitFor(() -> d.getSupportFragmentManager().findFragmentByTag("paycash") != null);
        View cash = d.getSupportFragmentManager().findFragmentByTag("paycash").getView();
        ((EditText) cash.findViewById(R.id.order_payment_type_cash_password)).setText("654321");
        cash.findViewById(R.id.order_payment_type_cash_commit).performClick();
        waitFor(d::isFinishing);
        assertEquals("2", state(id));
    }

    @Test
    public void detailCancelsTheUnpaidOrder() throws Exception {
        String id = newOrder("2009", "3011");
        FragmentActivity d = detail(OrdersTest.<OrderActivity>fromUserTab(R.id.user_pending_payment_rl).get(), 0);
        // Cancelling on the detail closes it and sets the order to 10.
        click(d.getWindow().getDecorView(), "取消订单");
        waitFor(d::isFinishing);
        assertEquals("10", state(id));
    }

    /** All orders, opened from the user tab's grid, once loaded. */
    static RecyclerView allOrders(ActivityController<? extends Activity> screen) {
        RecyclerView list = screen.get().findViewById(R.id.swipe_target);
        // The list is read only once its adapter is set.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static int mine() {
        int n = 0;
        // Counts every backend order of the buyer, including any made by earlier tests, which is
        // why list sizes are compared with Math.min.
        for (JsonElement o : backend.list("orders")) if (o.getAsJsonObject().get("UserId").getAsString().equals(BUYER_ID)) n++;
        return n;
    }

    /** Chooses a way in the open pay dialog and, for the balance, types the password into the next dialog. */
    static void pay(FragmentActivity screen, int way, String password) {
        View pay = DialogUtil.payDialog.getWindow().getDecorView();
        // way indexes the views: 0 is Alipay, 1 WeChat and 2 the balance.
        pay.findViewById(new int[]{R.id.iv_pay_dialog_ali, R.id.iv_pay_dialog_wechat, R.id.iv_pay_dialog_cash}[way]).performClick();
        pay.findViewById(R.id.tv_pay_dialog_commit).performClick();
        waitFor(() -> true);
        // A null password stops after the choice, without looking for the paycash fragment.
        if (password == null) return;
        View cash = screen.getSupportFragmentManager().findFragmentByTag("paycash").getView();
        ((EditText) cash.findViewById(R.id.order_payment_type_cash_password)).setText(password);
        cash.findViewById(R.id.order_payment_type_cash_commit).performClick();
    }

    @Test
    public void allOrdersListsThePageAndPaysFromBalance() throws Exception {
        String id = newOrder("2009", "3011");
        ActivityController<FragmentActivity> screen = fromUserTab(0);
        RecyclerView list = allOrders(screen);
        // The first page holds at most 20 orders.
        assertEquals(Math.min(20, mine()), list.getAdapter().getItemCount());
        // The right button of row 0, the newly made order, opens the pay dialog.
        press(list, 0, R.id.item_order_payment_ok);
        pay(screen.get(), 2, "654321");
        waitFor(() -> state(id).equals("2"));
    }

    @Test
    public void allOrdersPayDialogAsksAlipayAndRefusesWrongPassword() throws Exception {
        String id = newOrder("2009", "3011");
        ActivityController<FragmentActivity> screen = fromUserTab(0);
        press(allOrders(screen), 0, R.id.item_order_payment_ok);
        pay(screen.get(), 0, null);
        // Choosing Alipay first records pay type 1.
        waitFor(() -> backend.order(id).get("PayTypeId").getAsString().equals("1"));
        pay(screen.get(), 2, "000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong balance password then leaves the order unpaid.
        assertEquals("1", state(id));
    }

    @Test
    public void allOrdersLoadMoreAppendsAndRefreshStartsAgain() throws Exception {
        while (mine() < 21) newOrder("2008", "3009");
        ActivityController<FragmentActivity> screen = fromUserTab(0);
        RecyclerView list = allOrders(screen);
        SwipeToLoadLayout swipe = screen.get().findViewById(R.id.swipeToLoadLayout);
        assertEquals(20, list.getAdapter().getItemCount());
        swipe.setLoadingMore(true);
        // Loading more appends the next page, up to 40 orders in all.
        waitFor(() -> list.getAdapter().getItemCount() == Math.min(40, mine()));
        swipe.setRefreshing(true);
        // Refreshing reloads only the first 20.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void allOrdersGoodsOpenTheDetailThatConfirmsReceipt() throws Exception {
        String id = shippedOrder("2009", "3011");
        ActivityController<FragmentActivity> screen = fromUserTab(0);
        press(row(allOrders(screen), 0).findViewById(R.id.item_order_payment_list), 0, 0);
        Activity d = next(screen.get());
        // A shipped order's detail offers confirming receipt.
        waitFor(() -> screen(d.getWindow().getDecorView()).contains("确认收货"));
        click(d.getWindow().getDecorView(), "确认收货");
        assertTrue(click(dialog(), "确定"));
        // Confirming receipt moves the order to 4.
        waitFor(() -> state(id).equals("4"));
    }

    @Test
    public void allOrdersGoodsOfReceivedAndFinishedOrdersOpenCommentAndAfterSale() throws Exception {
        receivedOrder("2009", "3011");
        String finished = receivedOrder("2008", "3009");
        // Comments on the second order through the API, finishing it.
        RetrofitUtil.getApiService().postProductCommentFromOrderAndroid("{\"userid\":" + BUYER_ID + ",\"postid\":" + finished
                + ",\"productinfo\":[{\"comment\":\"好\",\"grade\":5}]}").blockingFirst();
        ActivityController<FragmentActivity> screen = fromUserTab(0);
        RecyclerView list = allOrders(screen);
        // Row 0 is the finished order, and its goods open a screen that names them.
        press(row(list, 0).findViewById(R.id.item_order_payment_list), 0, 0);
        Activity done = next(screen.get());
        waitFor(() -> screen(done.getWindow().getDecorView()).contains("每日坚果"));
        // Row 1 is the order awaiting a comment; its goods open a screen with its own goods.
        press(row(list, 1).findViewById(R.id.item_order_payment_list), 0, 0);
        Activity comment = next(screen.get());
        waitFor(() -> screen(comment.getWindow().getDecorView()).contains("扶贫土蜂蜜"));
    }
}

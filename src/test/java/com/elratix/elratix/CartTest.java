/*
 * Robolectric tests that drive the cart tab of the main screen and the screens it leads to:
 * settlement, the sign-up order form and payment. They run against the backend reached through the
 * app's ApiService and check both what the screens show and what the backend stored. Most tests
 * first set the user's cart rows directly through the API with cartOf, sign in, and open the tab
 * with openCart, which keeps the activity in main and the tab's view in cart for the row, tap and
 * click helpers. The helpers give the main looper time between taps, and the waits poll conditions
 * that advance it, so replies land before each check. Tests that create orders read them back with
 * newestOrder, and two of them write backend state back at their end.
 */
package com.elratix.elratix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.CarPayEvent;
import com.elratix.elratix.model.net.ApiService;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.car.CarPayActivity;
import com.elratix.elratix.view.activity.car.SettlementActivity;
import com.elratix.elratix.view.activity.order.OrderConfirmationActivity;
import com.elratix.elratix.view.fragment.ShoppingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Cart, settlement, sign-up orders and payment, from the cart tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CartTest extends AppTest {
    /**
     * Phone number used as the sign-in name and cart owner in most tests; its orders are read back
     * under the user id 10001.
     */
    private static final String USER = "13800000001";
    /**
     * Set by openCart and read through shadowOf to catch the activities the cart starts.
     */
    private MainActivity main;
    /** The cart tab's view */
    private View cart;

    /**
     * Runs before every test: dropping sticky EventBus events means a CarPayEvent posted by an
     * earlier test is not delivered to the next payment screen, and the guide flag is stored as
     * "0".
     */
    @Before
    public void clean() {
        EventBus.getDefault().removeAllStickyEvents();
        UserInfoSPV1.getInstance().saveGuide("0");
    }

    /** The user's cart holds exactly the given product:sku:amount rows; returns their cart ids in that order. */
    private static String[] cartOf(String user, String... skus) {
        ApiService api = RetrofitUtil.getApiService();
        StringBuilder ids = new StringBuilder();
        // Collects the ids of every backend cart row whose userId matches this user's id, each
        // followed by a comma, so the whole cart goes in one delete call; rows 5 and 8 give
        // "5,8,".
        for (JsonElement c : backend.list("carts"))
            if (c.getAsJsonObject().get("userId").getAsString().equals(backend.user(user).get("id").getAsString()))
                ids.append(c.getAsJsonObject().get("id").getAsString()).append(',');
        // An empty cart skips the delete; blockingFirst makes the delete finish before any row is
        // added, so old rows never mix with the new ones.
        if (ids.length() > 0) api.deleteProductFromShopCart(ids.toString(), user).blockingFirst();
        String[] out = new String[skus.length];
        for (int i = 0; i < skus.length; i++) {
            // Each spec splits as product:sku:amount, so "2001:3001:2" adds two of sku 3001 of
            // product 2001; the API takes the product, then the user, the sku and the amount. The
            // new cart id goes into out at the spec's index; with no specs the cart is only
            // emptied and an empty array comes back.
            String[] s = skus[i].split(":");
            out[i] = api.addashoppingcart(s[0], user, s[1], s[2]).blockingFirst().getData().getId();
        }
        return out;
    }

    /**
     * Reads a cart row's current amount from the backend; a row that no longer exists gives 0,
     * which is how the tests detect a deletion.
     */
    private static int amount(String cartId) {
        for (JsonElement c : backend.list("carts"))
            if (c.getAsJsonObject().get("id").getAsString().equals(cartId)) return c.getAsJsonObject().get("amount").getAsInt();
        return 0;
    }

    /**
     * Starts the app's main screen and opens the cart tab, as a person taps it; signed in, waits
     * until the cart has loaded, and again after the tab's own reload.
     */
    private View openCart() {
        // A fresh MainActivity on every call; the ShoppingFragment among its fragments supplies
        // the view kept in cart.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ShoppingFragment) cart = f.getView();
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        SwipeRefreshLayout refresh = cart.findViewById(R.id.swipeToLoadLayout);
        // Signed out, neither wait below has anything to wait for, so both conditions hold at
        // once.
        boolean in = UserInfoSPV1.getInstance().getUserId() != null;
        // First load: the list has an adapter and the refresh spinner has stopped.
        waitFor(() -> !in || list.getAdapter() != null && !refresh.isRefreshing());
        Object loaded = list.getAdapter();
        // The bar's second child holds the tab buttons; the one at index 2 is the cart tab, and
        // clicking it makes the fragment load again.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1);
        bar.getChildAt(2).performClick();
        // Waiting for an adapter other than the one saved above tells the tab's reload apart from
        // the first load, which has already finished.
        waitFor(() -> !in || list.getAdapter() != loaded && !refresh.isRefreshing());
        return cart;
    }

    /** Lets the main looper run a frame, then tells whether the view shows all the texts. */
    private static boolean shows(View view, String... texts) {
        // Each check advances the looper by 20 ms, so polling it inside waitFor lets replies and
        // animations progress between checks; with no texts it answers true.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        for (String t : texts) if (!screen(view).contains(t)) return false;
        return true;
    }

    private View row(int position, int id) {
        // 50 ms of looper time lets the list lay out first; the position must be laid out on
        // screen, since an absent holder gives null.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Clicks a view as a person would, then lets the main looper run (ButterKnife takes one click per pass). */
    private static void click(View in, int id) {
        in.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void tap(int position, int id) {
        // No idle after the tap: the caller's next shows, row or waitFor gives the looper its
        // time, and row's own idle separates consecutive taps.
        row(position, id).performClick();
    }

    @Test
    public void cartTabListsRowsTotalAndRecommendations() {
        cartOf(USER, "2001:3001:2", "2003:3006:1");
        signIn(USER, "123456");
        View screen = openCart();
        // The recommendation header and a recommended product load after the rows, so both are
        // awaited.
        waitFor(() -> shows(screen, "为你推荐", "每日坚果"));
        String text = screen(screen);
        // Row text runs name, spec, unit price, minus, amount, plus; the cup row's price is
        // followed by its share-points line.
        assertTrue(text, text.contains("东北有机大米\n5kg 袋装\n¥59.90\n-\n2\n+"));
        assertTrue(text, text.contains("不锈钢保温杯\n银色 500ml\n¥49.00\n+20.00分享积分"));
        // Selecting all gives 2 × 59.90 + 1 × 49.00 = 168.80, shown with a full-width yuan sign
        // unlike the row prices.
        click(cart, R.id.shopping_car_select);
        assertTrue(screen(screen).contains("￥168.80"));
    }

    @Test
    public void loggedOutCartSaysSoAndItsButtonOpensLogin() {
        View screen = openCart();
        waitFor(() -> shows(screen, "还未登录"));
        // The tab shows the signed-out state and a toast says so; with no user the pay button
        // starts the login screen.
        assertEquals("还没有登录", ShadowToast.getTextOfLatestToast());
        click(cart, R.id.shopping_car_pay);
        assertEquals("com.elratix.elratix.view.activity.login.LoginActivityV1",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartEditsChangeAmountsSelectionAndDeleteRowsOnTheBackend() {
        // Five rows so that two deletions still leave rows to select; the ids index matches the
        // row position only until rows are removed.
        String[] ids = cartOf(USER, "2001:3001:2", "2003:3006:1", "2002:3003:1", "2008:3009:2", "2010:3012:1");
        signIn(USER, "123456");
        View screen = openCart();
        waitFor(() -> shows(screen, "每日坚果（特价）\n30袋"));
        tap(0, R.id.item_shopping_add);
        waitFor(() -> shows(screen, "¥59.90\n-\n3\n+"));
        tap(0, R.id.item_shopping_subtract);
        // Waiting on the backend amount makes sure the decrement was stored and not only drawn.
        waitFor(() -> amount(ids[0]) == 2 && shows(screen, "¥59.90\n-\n2\n+"));
        tap(0, R.id.item_shopping_car_select);
        // Only row 0 selected: 2 × 59.90 = 119.80.
        assertTrue(shows(screen, "￥119.80"));
        // Row 1's delete and then, after the list closes up, the new row 1's remove button each
        // take one row off the backend (amount 0) and off the screen.
        tap(1, R.id.item_shopping_car_delete);
        waitFor(() -> amount(ids[1]) == 0 && !screen(screen).contains("银色 500ml"));
        tap(1, R.id.item_car_remove);
        waitFor(() -> amount(ids[2]) == 0 && !screen(screen).contains("白色 M"));
        // Row 1 is now ids[3], two of product 2008; selecting it raises the total by 199.60 −
        // 119.80 = 79.80.
        tap(1, R.id.item_shopping_car_select);
        assertTrue(screen(screen).contains("￥199.60"));
        // The footer delete removes only the selected rows, ids[0] and ids[3]; ids[4] keeps its
        // amount of 1, the total falls to 0.00 and pay is disabled with nothing selected.
        click(cart, R.id.shopping_car_delete);
        waitFor(() -> amount(ids[0]) + amount(ids[3]) == 0 && !screen(screen).contains("5kg 袋装"));
        assertEquals(1, amount(ids[4]));
        assertTrue(screen(screen).contains("￥0.00"));
        assertFalse(cart.findViewById(R.id.shopping_car_pay).isEnabled());
    }

    /**
     * Row 0 holds 20 of sku 3003 and the backend refuses one more with a failure toast; row 1 is
     * product 2004 from the exchange area.
     */
    @Test
    public void amountStaysWithinOneToStockAndOneForExchangeGoods() {
        String[] ids = cartOf(USER, "2002:3003:20", "2004:3007:1");
        signIn(USER, "123456");
        View screen = openCart();
        waitFor(() -> shows(screen, "蓝牙耳机"));
        tap(0, R.id.item_shopping_add);
        waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        // These two toasts are checked without waiting, so they come straight from the click; the
        // last checks show neither backend amount changed.
        tap(1, R.id.item_shopping_add);
        assertEquals("该商品为兑换区商品，只能限购一件！", ShadowToast.getTextOfLatestToast());
        tap(1, R.id.item_shopping_subtract);
        assertEquals("当前数量为1，不能再减了", ShadowToast.getTextOfLatestToast());
        assertEquals(20, amount(ids[0]));
        assertEquals(1, amount(ids[1]));
    }

    /** Selects the given rows of the cart and presses the pay button. */
    private void pay(int... rows) {
        // Each tap toggles the row's box, so a row that is already selected becomes unselected.
        for (int r : rows) tap(r, R.id.item_shopping_car_select);
        click(cart, R.id.shopping_car_pay);
    }

    @Test
    public void payOpensSettlementWithTheSelectedGoods() throws Exception {
        cartOf(USER, "2001:3001:2", "2003:3006:1");
        signIn(USER, "123456");
        View screen = openCart();
        waitFor(() -> shows(screen, "不锈钢保温杯"));
        pay(0);
        // peekNextStartedActivity leaves the started intent queued, unlike getNextStartedActivity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SettlementActivity settlement = next(main);
        // Settlement lists only row 0, at 2 × 59.90 = 119.80.
        waitFor(() -> shows(settlement.getWindow().getDecorView(), "订单确认", "东北有机大米", "￥ 119.80"));
        assertFalse(screen(settlement.getWindow().getDecorView()).contains("不锈钢保温杯"));
    }

    @Test
    public void payRefusesMixedAreasAndWarnsBelowTheMinimumUntilRaisedToIt() throws Exception {
        String[] ids = cartOf(USER, "2001:3001:1", "2003:3006:1", "2008:3009:1");
        signIn(USER, "123456");
        View screen = openCart();
        waitFor(() -> shows(screen, "每日坚果（特价）\n30袋"));
        // Rows 0 and 1 belong to different shopping areas, so paying for them together is refused
        // with a toast.
        pay(0, 1);
        assertEquals("不同购物区的商品请分开结算", ShadowToast.getTextOfLatestToast());
        // Unselects row 1, then pay selects row 2, leaving rows 0 and 2 selected.
        tap(1, R.id.item_shopping_car_select);
        pay(2);
        // With one bag of the special nuts the pay press opens a dialog naming that product and
        // starts no settlement.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "每日坚果（特价）"));
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        // Raises row 2 to two units; the wait checks both the backend amount and the row's amount
        // field before paying again, which now reaches settlement with x2.
        tap(2, R.id.item_shopping_add);
        waitFor(() -> amount(ids[2]) == 2 && "2".equals(((TextView) row(2, R.id.item_shopping_input)).getText().toString()));
        click(cart, R.id.shopping_car_pay);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SettlementActivity settlement = next(main);
        waitFor(() -> shows(settlement.getWindow().getDecorView(), "每日坚果（特价）", "x2 ¥"));
    }

    /** The user's newest order on the backend. */
    private static JsonObject newestOrder(String userId) {
        // Keeps the last match in backend list order, so it is the newest as far as the list
        // follows creation order; null when the user has no order. Orders key the user as UserId,
        // carts as userId.
        JsonObject last = null;
        for (JsonElement o : backend.list("orders"))
            if (o.getAsJsonObject().get("UserId").getAsString().equals(userId)) last = o.getAsJsonObject();
        return last;
    }

    /** Opens the settlement screen from the cart with the given cart rows (all selected). */
    private ActivityController<SettlementActivity> settle(String user, String pwd, String... skus) {
        cartOf(user, skus);
        signIn(user, pwd);
        View screen = openCart();
        // The pay label and a row's plus followed by its delete text mean the rows are drawn
        // before select-all is clicked.
        waitFor(() -> shows(screen, "去结算", "+\n删除"));
        click(cart, R.id.shopping_car_select);
        click(cart, R.id.shopping_car_pay);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, and the settlement screen is built from it
        // through a controller so the test can pause and resume it.
        return Robolectric.buildActivity(SettlementActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void settlementTakesAddressCouponPayTypeInvoiceAndRemarkIntoTheOrder() throws Exception {
        ActivityController<SettlementActivity> controller = settle(USER, "123456", "2001:3001:2");
        SettlementActivity settlement = controller.get();
        View screen = settlement.getWindow().getDecorView();
        // the points come with their own answer
        waitFor(() -> shows(screen, "满100减20", "收货人：张三", "可用积分\n" + backend.user(USER).get("point").getAsString()));
        // Two rice at 59.90 make 119.80; the 100-minus-20 coupon brings the paid sum to 99.8.
        String text = screen(screen);
        assertTrue(text, text.contains("望京街10号院2号楼301") && text.contains("可用积分\n" + backend.user(USER).get("point").getAsString())
                && text.contains("实付：\n99.8"));
        // Opens the address list, where the second entry is picked and the list finishes.
        click(screen, R.id.settlement_address_info);
        Activity addresses = next(settlement);
        waitFor(() -> shows(addresses.getWindow().getDecorView(), "漕溪北路88号"));
        RecyclerView list = addresses.findViewById(R.id.swipe_target);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_addressinfo_recipient_address).performClick();
        waitFor(addresses::isFinishing);
        // The settlement screen shows the newly picked address only after this pause and resume.
        controller.pause().resume();
        waitFor(() -> shows(screen, "漕溪北路88号"));
        // The WeChat pay type, stored on the order as PayTypeId 2.
        settlement.findViewById(R.id.settlement_pay_type_wx).performClick();
        click(screen, R.id.settlement_invoice);
        ((EditText) settlement.findViewById(R.id.settlement_invoice_et)).setText("某某公司");
        ((EditText) settlement.findViewById(R.id.settlement_remark)).setText("工作日送货");
        click(screen, R.id.settlement_commit);
        waitFor(() -> shadowOf(settlement).peekNextStartedActivity() != null);
        assertEquals(CarPayActivity.class.getName(), shadowOf(settlement).getNextStartedActivity().getComponent().getClassName());
        // Each key=value pair is checked on the order the commit created: address 7002 is the one
        // just picked, coupon 9002 the one shown, 99.80 the paid sum and status 1 unpaid.
        JsonObject order = newestOrder("10001");
        for (String kv : new String[]{"addressId=7002", "PayTypeId=2", "IsInvoice=1", "Invoice=某某公司", "Remark=工作日送货",
                "user_coupon_id=9002", "TotalMoney=99.80", "OrderStatusId=1"})
            assertEquals(kv, kv.split("=")[1], order.get(kv.split("=")[0]).getAsString());
        // Writes the first listed address back as user 10001's default, every field turned into a
        // string for the map; the balance payment test waits for 张三 as the receiver.
        JsonObject restore = backend.list("addresses").get(0).getAsJsonObject();
        Map<String, String> map = new HashMap<>();
        for (String k : restore.keySet()) map.put(k, restore.get(k).getAsString());
        map.put("IsDefault", "1");
        map.put("userId", "10001");
        RetrofitUtil.getApiService().updateUserAddressInfo(map).blockingFirst();
    }

    /** Opens the sign-up screen from the user's cart with two tickets. */
    private OrderConfirmationActivity signUp(String user) throws Exception {
        // Two tickets of product 2007 give the form two participant rows.
        cartOf(user, "2007:3010:2");
        signIn(user, "123456");
        View screen = openCart();
        waitFor(() -> shows(screen, "会员大会门票"));
        pay(0);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        OrderConfirmationActivity confirm = next(main);
        waitFor(() -> shows(confirm.getWindow().getDecorView(), "参会人2"));
        return confirm;
    }

    /** Taps participant row i and fills the dialog with the name and phone. */
    private static void fill(OrderConfirmationActivity confirm, int i, String name, String phone) {
        RecyclerView form = confirm.findViewById(R.id.order_confirmation_form);
        // 50 ms of looper time lays out the form's rows before row i is tapped; the tap opens the
        // fill-in dialog, taken as the latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        form.findViewHolderForAdapterPosition(i).itemView.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.dialog_fillinfo_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.dialog_fillinfo_phone)).setText(phone);
        // No idle after confirming: the caller waits for the row text or the toast.
        dialog.findViewById(R.id.dialog_fillinfo_determine).performClick();
    }

    @Test
    public void ticketsOpenSignUpWhereParticipantsAreFilledThenEnrolledBeforePayment() throws Exception {
        // a new user, with no address: tickets ship nothing
        OrderConfirmationActivity confirm = signUp(newUser("13900000061", "123456"));
        View screen = confirm.getWindow().getDecorView();
        // Each empty participant row shows a tap-to-fill hint.
        assertTrue(screen(screen).contains("参会人数\n2\n参会人1\n点击填写参会人信息\n参会人2"));
        // Submitting with a row unfilled is refused with a toast.
        click(screen, R.id.order_confirmation_submit);
        assertEquals("请将参会人员信息填写完整再次进行提交", ShadowToast.getTextOfLatestToast());
        fill(confirm, 0, "王小明", "13900000011");
        waitFor(() -> shows(screen, "参会人1\n王小明\n13900000011"));
        fill(confirm, 1, "李小红", "13900000012");
        waitFor(() -> shows(screen, "参会人2\n李小红\n13900000012"));
        click(screen, R.id.order_confirmation_submit);
        // Submitting enrolls both people, closes the form and starts the payment screen.
        waitFor(confirm::isFinishing);
        CarPayActivity pay = next(confirm);
        waitFor(() -> shows(pay.getWindow().getDecorView(), "会员大会门票"));
        JsonArray orders = backend.list("orders");
        // The order is the last in the backend list; its enrolls are matched on orderId and their
        // names joined with ';' in list order, so the entry order is checked too.
        String order = orders.get(orders.size() - 1).getAsJsonObject().get("Id").getAsString();
        StringBuilder enrolled = new StringBuilder();
        for (JsonElement e : backend.list("enrolls"))
            if (order.equals(e.getAsJsonObject().get("orderId").getAsString())) enrolled.append(e.getAsJsonObject().get("name").getAsString()).append(';');
        assertEquals("王小明;李小红;", enrolled.toString());
    }

    @Test
    public void participantsAreRefusedWhenRepeatedOrAlreadyEnrolled() throws Exception {
        // Enrolls phone 13900000009 for product 2007 beforehand, so that phone counts as already
        // signed up.
        RetrofitUtil.getApiService().enroll("5001", "2007", "李雷", "13900000009").blockingFirst();
        OrderConfirmationActivity confirm = signUp(USER);
        fill(confirm, 0, "王小明", "13900000001");
        waitFor(() -> shows(confirm.getWindow().getDecorView(), "王小明"));
        // a participant's own phone is no repeat when their row is edited
        fill(confirm, 0, "王大明", "13900000001");
        waitFor(() -> shows(confirm.getWindow().getDecorView(), "王大明"));
        // Row 1 with row 0's name and phone is refused at once, with no backend reply awaited.
        fill(confirm, 1, "王小明", "13900000001");
        assertEquals("参会人信息不可重复", ShadowToast.getTextOfLatestToast());
        // An already enrolled phone is refused only after the backend answers, so this toast is
        // waited for, and the name never reaches the row.
        fill(confirm, 1, "韩梅梅", "13900000009");
        waitFor(() -> "该手机号已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen(confirm.getWindow().getDecorView()).contains("韩梅梅"));
    }

    @Test
    public void settlementWithoutAddressAsksForOneInsteadOfSubmitting() {
        // User 13800000003 has no address: settlement shows the receiver as unfilled and opens a
        // dialog.
        SettlementActivity settlement = settle("13800000003", "123456", "2001:3001:1").get();
        View screen = settlement.getWindow().getDecorView();
        waitFor(() -> shows(screen, "收货人：未填写"));
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.dismiss();
        click(screen, R.id.settlement_commit);
        // Committing opens a new dialog, not the dismissed one, asking for an address, and user
        // 10003 still has no order.
        assertNotSame(asked, ShadowDialog.getLatestDialog());
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("没有添加收货地址"));
        assertNull(newestOrder("10003"));
    }

    /** Opens the payment screen for a new order of the user's cart rows, as settlement hands it over. */
    private ActivityController<CarPayActivity> payScreen(String user, String pwd, String address, String... skus) {
        // The comma-joined cart ids and the address id go straight to the settlement API,
        // bypassing the cart and settlement screens; its data is the new order's id.
        String[] ids = cartOf(user, skus);
        signIn(user, pwd);
        Map<String, String> map = new HashMap<>();
        map.put("username", user);
        map.put("productInfo", String.join(",", ids));
        map.put("addressid", address);
        String order = RetrofitUtil.getApiService().postSettlementInfo(map).blockingFirst().getData();
        // Posted before the activity is built, so the payment screen finds it waiting as a sticky
        // event when it starts.
        EventBus.getDefault().postSticky(new CarPayEvent(order, "fromCarPay"));
        ActivityController<CarPayActivity> pay = Robolectric.buildActivity(CarPayActivity.class).setup();
        waitFor(() -> shows(pay.get().getWindow().getDecorView(), "确认支付"));
        return pay;
    }

    /** Presses pay, picks the chooser's entry, and for a balance enters the password. */
    private static void payWith(CarPayActivity pay, int choice, String password) {
        // Pay opens a chooser dialog; choice is the id of the entry to click in it.
        click(pay.getWindow().getDecorView(), R.id.car_pay_ok);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        // A null password stops after the choice; otherwise the latest dialog, now the password
        // dialog, is filled and committed.
        if (password == null) return;
        View cash = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) cash.findViewById(R.id.order_payment_type_cash_password)).setText(password);
        click(cash, R.id.order_payment_type_cash_commit);
    }

    @Test
    public void committedOrderIsPaidFromTheBalanceWithThePayPassword() throws Exception {
        // Balance before paying, to check the exact deduction afterward.
        double before = backend.user(USER).get("cashApp").getAsDouble();
        ActivityController<SettlementActivity> controller = settle(USER, "123456", "2001:3001:1");
        View screen = controller.get().getWindow().getDecorView();
        // One rice at 59.90 with the 50-minus-10 coupon makes 49.9 due.
        waitFor(() -> shows(screen, "收货人：张三", "满50减10"));
        click(screen, R.id.settlement_commit);
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        CarPayActivity pay = next(controller.get());
        waitFor(() -> shows(pay.getWindow().getDecorView(), "东北有机大米", "应付：\n¥49.9"));
        // dialog_photo2 is the balance entry, with pay password 654321.
        payWith(pay, R.id.dialog_photo2, "654321");
        waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Status goes from 1 to 2, the balance falls by exactly 49.9, and the sticky CarPayEvent
        // is gone once the screen closes.
        assertEquals("2", newestOrder("10001").get("OrderStatusId").getAsString());
        assertEquals(before - 49.9, backend.user(USER).get("cashApp").getAsDouble(), 0.001);
        assertNull(EventBus.getDefault().getStickyEvent(CarPayEvent.class));
    }

    @Test
    public void wrongPasswordOrShortBalanceShowsTheErrorAndLeavesTheOrderUnpaid() throws Exception {
        // A wrong pay password leaves the order at status 1 and the screen open; it is destroyed
        // before the next case builds another.
        ActivityController<CarPayActivity> pay = payScreen(USER, "123456", "7001", "2001:3001:1");
        payWith(pay.get(), R.id.dialog_photo2, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", newestOrder("10001").get("OrderStatusId").getAsString());
        assertFalse(pay.get().isFinishing());
        pay.pause().stop().destroy();
        // offline: the payment and its status queries fail; after three the screen sends the user to the order
        ActivityController<CarPayActivity> offline = payScreen(USER, "123456", "7001", "2001:3001:1");
        // The order is created while online; only then is the base URL pointed at port 1 on the
        // loopback address, where connections fail.
        String url = System.getProperty("elratix.baseUrl");
        System.setProperty("elratix.baseUrl", "http://127.0.0.1:1/");
        try {
            payWith(offline.get(), R.id.dialog_photo2, "654321");
            waitFor(offline.get()::isFinishing);
        } finally {
            // Restored in finally, so a failed wait does not leave later calls on the failing
            // address.
            System.setProperty("elratix.baseUrl", url);
        }
        assertEquals("网络异常，请去订单详情查看！", ShadowToast.getTextOfLatestToast());
        offline.pause().stop().destroy();
        // User 13800000002, with their own password, has too little cash for the same order; the
        // order stays at status 1.
        CarPayActivity poor = payScreen("13800000002", "abc12345", "7003", "2001:3001:1").get();
        payWith(poor, R.id.dialog_photo2, "112233");
        waitFor(() -> "现金账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", newestOrder("10002").get("OrderStatusId").getAsString());
        // OrdersTest reads 10002's pending orders from the seed: take this one away again
        RetrofitUtil.getApiService().cancellationOfOrder("10002", newestOrder("10002").get("Id").getAsString()).blockingFirst();
    }

    @Test
    public void alipayAndWeChatAnswerUnpaidAndTheScreenSaysSo() throws Exception {
        CarPayActivity pay = payScreen(USER, "123456", "7001", "2001:3001:1").get();
        // dialog_camera ends in a cancel toast and keeps the screen; dialog_photo starts another
        // activity, and running it with next brings the WeChat cancel toast, with the order still
        // at status 1.
        payWith(pay, R.id.dialog_camera, null);
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        payWith(pay, R.id.dialog_photo, null);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay);
        assertEquals("微信支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("1", newestOrder("10001").get("OrderStatusId").getAsString());
    }
}

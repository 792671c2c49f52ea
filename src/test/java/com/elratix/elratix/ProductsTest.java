/*
 * Exercises the shopping screens under Robolectric. Each test builds real activities, taps their
 * views and checks three things: what the screens show, which activity they start next, and the
 * sticky EventBus events and backend records they leave behind. The list and detail screens get
 * their input as a sticky event, so the helpers always post the event first and build the screen
 * second. clearEvents drops leftover sticky events before each test so that one test's filter or
 * product id cannot reach the next. The static helpers find views by exact text, read the list's
 * product names, fetch the open SKU dialog and count one SKU in the seed user's cart.
 */
package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager.ProductListBean;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.activity.login.LoginActivityV1;
import com.elratix.elratix.view.activity.product.ProductTypeListActivity;
import com.elratix.elratix.view.activity.search.SearchActivity;
import com.elratix.elratix.view.activity.user.UserContactActivity;
import com.elratix.elratix.view.widget.ImageDialog;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Categories, search, product list, product detail, SKU and cart, photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends AppTest {

    @Before
    public void clearEvents() {
        // EventBus.getDefault() is one instance for the whole process, so without this a sticky
        // ShoppingDetailEvent or ProductTypeEvent from an earlier test would still be delivered to
        // a newly built screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The visible view showing exactly this text. */
    private static TextView text(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so a label that
        // exists but is hidden counts as absent; null means no match, which the waitFor conditions
        // test for.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the whole text to match, so "T恤" does not find "纯棉圆领T恤"; the search
        // is depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String started(Activity from) {
        // Each call removes one intent from the shadow's queue of started activities, so a second
        // call sees the next start; if nothing was started, getNextStartedActivity gives null and
        // this throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the product list as the screens do: a sticky filter event, then the screen. */
    private static ProductTypeListActivity list(ProductTypeEvent filter) {
        // Posting must come before setup so the filter is already there when the screen starts;
        // postSticky replaces any earlier sticky ProductTypeEvent, so consecutive calls each get
        // their own filter.
        EventBus.getDefault().postSticky(filter);
        ProductTypeListActivity list = Robolectric.buildActivity(ProductTypeListActivity.class).setup().get();
        // The first page loads while the layout shows refreshing; waiting for that to end means
        // names() sees the loaded page or the empty state.
        waitFor(() -> !((SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout)).isRefreshing());
        return list;
    }

    /** Product names of the list, in order. */
    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        // The adapter stays null when nothing was loaded, as the no-match test asserts, and the
        // guard below then returns an empty list.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter();
        if (adapter != null) for (Object bean : ((BaseRecyclerAdapter<?, ?>) adapter).getData()) names.add(((ProductListBean) bean).getGoodName());
        return names;
    }

    /** Opens the detail screen as the screens do: a sticky event with the product id, then the screen. */
    private static DetailShoppingActivity detail(String id) {
        EventBus.getDefault().postSticky(new ShoppingDetailEvent(id));
        DetailShoppingActivity detail = Robolectric.buildActivity(DetailShoppingActivity.class).setup().get();
        // The detail is ready for the tests once the goods name view exists.
        waitFor(() -> detail.findViewById(R.id.item_shopping_goods_name) != null);
        return detail;
    }

    /** Taps a button of the detail screen and returns the dialog that it opens. */
    private static View dialog(DetailShoppingActivity detail, int button) {
        // Passing 0 taps nothing and only waits for a dialog that is already open, which the cart
        // test uses to reach the dialog shown after adding.
        if (button != 0) detail.findViewById(button).performClick();
        // Only the most recent dialog is checked, so an earlier dialog that is still the latest
        // and still showing is returned again.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The decor view is returned so text() and screen() can search the dialog's whole view
        // tree.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static int icon(ImageView image) {
        // This is the resource id the drawable was created from, which lets the tests compare an
        // icon with R.mipmap ids; it only works for drawables loaded from a resource.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The seed user's amount of this SKU in the backend's cart. */
    private static int inCart(String skuId) {
        // The match is made on each cart record's JSON text: it needs user 10001 and this skuId,
        // and the first such record wins. For example, a record with skuId 3004 and amount 3 gives
        // 3, and with no record the result is 0.
        for (JsonElement c : backend.list("carts")) {
            if (c.toString().contains("\"userId\":\"10001\"") && c.toString().contains("\"skuId\":\"" + skuId + "\"")) {
                return c.getAsJsonObject().get("amount").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void categoriesTabShowsGroupedGoodsAndOpensListBannerAndSearch() throws Exception {
        UserInfoSPV1.getInstance().saveGuide("0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Child 1 of the bottom bar holds the tabs; tapping its second tab brings up the category
        // screen.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1);
        tabs.getChildAt(1).performClick();
        waitFor(() -> text(root, "服饰鞋包") != null);
        // Before any tap, the first category's groups are shown: the heading 粮油干货 followed by its
        // items.
        assertTrue(screen(root).contains("粮油干货\n大米\n坚果蜂蜜"));

        text(root, "服饰鞋包").performClick();
        waitFor(() -> text(root, "T恤") != null);
        assertFalse(screen(root).contains("大米"));
        // Selection shows as the background: white for the tapped category and grey D7D7D7 for the
        // others.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) text(root, "服饰鞋包").getBackground()).getColor());
        assertEquals(0xFFD7D7D7, ((ColorDrawable) text(root, "食品生鲜").getBackground()).getColor());
        // the banner of 服饰鞋包 is a product (use type 6): tapping it opens that product's detail
        ((ViewGroup) main.findViewById(R.id.item_product_banner)).getChildAt(0).performClick();
        assertEquals(DetailShoppingActivity.class.getName(), started(main));
        // The tap leaves the product id as a sticky event for the detail screen to read.
        assertEquals("2002", EventBus.getDefault().getStickyEvent(ShoppingDetailEvent.class).getId());

        ((View) text(root, "T恤").getParent()).performClick();
        // The tap goes to the label's parent, the item container, and that starts the list
        // filtered to T恤.
        ProductTypeListActivity list = next(main);
        waitFor(() -> names(list).size() > 0);
        assertEquals(List.of("纯棉圆领T恤"), names(list));

        main.findViewById(R.id.include_product_seach).performClick();
        assertEquals(SearchActivity.class.getName(), started(main));

        // a category without banners hides the banner area
        text(root, "家居数码").performClick();
        waitFor(() -> text(root, "耳机") != null);
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(main.findViewById(R.id.frame_banner).isShown());
    }

    @Test
    public void searchKeepsPastQueriesNewestFirstOnceEachAndRefusesAnEmptyOne() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The test waits until the toolbar menu holds the search item before it takes that item's
        // action view.
        waitFor(() -> search.getToolbar().getMenu().findItem(R.id.product_seach) != null);
        SearchView box = (SearchView) search.getToolbar().getMenu().findItem(R.id.product_seach).getActionView();
        RecyclerView history = search.findViewById(R.id.search_recyclerview);
        // Clearing first makes the history count start at zero, whatever was stored before.
        search.findViewById(R.id.search_clear).performClick();
        waitFor(() -> history.getChildCount() == 0);

        // Passing true submits the query, which starts the product list for it.
        box.setQuery("大米", true);
        ProductTypeListActivity list = next(search);
        waitFor(() -> names(list).size() > 0);
        assertEquals(List.of("东北有机大米"), names(list));
        // Empty and blank queries are submitted between real ones and must not be stored.
        // Repeating 大米 moves it to the front instead of adding a second row, so only two rows
        // remain; the short pause keeps the submissions apart in time.
        for (String query : new String[]{"T恤", "", "  ", "大米"}) {
            Thread.sleep(5);
            box.setQuery(query, true);
        }
        waitFor(() -> history.getChildCount() == 2);
        // Newest first: 大米 was submitted last, then T恤 comes before it.
        assertEquals("大米\nT恤\n", screen(history));

        search.findViewById(R.id.search_clear).performClick();
        waitFor(() -> history.getChildCount() == 0);
    }

    @Test
    public void sortTabsSortAsNamedAndAnItemOpensItsDetail() {
        ProductTypeListActivity list = list(new ProductTypeEvent("categorytype1", "食品生鲜", "100"));
        // With no sort tab tapped, the list keeps the backend's default order.
        assertEquals(List.of("翻翻乐礼盒", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜"), names(list));
        View root = list.getWindow().getDecorView();
        // Each row holds a tab label and the expected order after tapping it. After the first tap
        // the price tab reads 价格↑, and tapping it again reverses the order: 坚果, 大米, 蜂蜜, 礼盒 becomes
        // 礼盒, 蜂蜜, 大米, 坚果.
        String[][] tabs = {{"价格", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜", "翻翻乐礼盒"},
                {"价格↑", "翻翻乐礼盒", "扶贫土蜂蜜", "东北有机大米", "每日坚果（特价）"},
                {"销量", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜", "翻翻乐礼盒"},
                {"新品", "翻翻乐礼盒", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜"}};
        for (String[] tab : tabs) {
            text(root, tab[0]).performClick();
            // subList(1, length) drops the label and leaves only the expected names.
            waitFor(() -> names(list).equals(List.of(tab).subList(1, tab.length)));
        }

        ((RecyclerView) list.findViewById(R.id.swipe_target)).getChildAt(1).performClick();
        assertEquals(DetailShoppingActivity.class.getName(), started(list));
        // After the 新品 sort, row 1 is 每日坚果（特价）, whose id is 2008.
        assertEquals("2008", EventBus.getDefault().getStickyEvent(ShoppingDetailEvent.class).getId());
    }

    @Test
    public void eachFilterAsksForItsOwnProducts() {
        // Each pair holds a filter event and the expected names as List.toString prints them; area
        // and special filters use the four-argument constructor.
        Object[][] filters = {
                {new ProductTypeEvent("name", "大米", "大米"), "[东北有机大米]"},
                {new ProductTypeEvent("brandid", "稻香源", "501"), "[每日坚果（特价）, 东北有机大米]"},
                {new ProductTypeEvent("categorytype3", "运动鞋", "2102"), "[轻便跑步鞋]"},
                {new ProductTypeEvent("product_area", "兑换区", "3", 3), "[蓝牙耳机（积分兑换）]"},
                {new ProductTypeEvent("areaadtype", "优惠", "21", 2), "[不锈钢保温杯]"},
                {new ProductTypeEvent("vendorid", "运动专营店", "632"), "[轻便跑步鞋]"},
                {new ProductTypeEvent("specialattr1", "特价专区", "1", 4), "[每日坚果（特价）]"},
                {new ProductTypeEvent("specialattr2", "扶贫专区", "1", 4), "[扶贫土蜂蜜]"},
                {new ProductTypeEvent("specialvenderid", "特约商家", "1", 4), "[扶贫土蜂蜜]"},
                {new ProductTypeEvent("FatherCategoryId", "食品生鲜", "100"), "[每日坚果（特价）, 东北有机大米, 扶贫土蜂蜜]"}};
        for (Object[] filter : filters) {
            // Each list() call builds a fresh screen, so every filter gets its own request and
            // result.
            assertEquals(filter[1], names(list((ProductTypeEvent) filter[0])).toString());
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToPageOne() {
        ProductTypeListActivity list = list(new ProductTypeEvent("categorytype3", "杯壶", "3101"));
        // The first page holds 10 of this category's 11 products.
        assertEquals(10, names(list).size());
        RecyclerView items = list.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        // Scrolling far past the end triggers loading of the next page.
        items.scrollBy(0, 100_000);
        waitFor(() -> names(list).size() == 11);
        assertTrue(names(list).contains("不锈钢保温杯"));
        // The loading-more state is ended by hand so the next scroll can start another load.
        swipe.setLoadingMore(false);
        items.scrollBy(0, 100_000);
        // A load past the last page adds nothing and only shows the no-data toast.
        waitFor(() -> "没有数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, names(list).size());

        swipe.setRefreshing(true);
        // Refresh replaces the list with page one, 10 items, and resets paging, so the next scroll
        // fetches page two again and gets 11.
        waitFor(() -> names(list).size() == 10);
        items.scrollBy(0, 100_000);
        waitFor(() -> names(list).size() == 11);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        ProductTypeListActivity list = list(new ProductTypeEvent("name", "火星土豆", "火星土豆"));
        // A query with no results shows the no-data toast and the empty view and leaves the
        // adapter unset.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(list.findViewById(R.id.null_data_view_text).isShown());
        assertNull(((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter());
    }

    @Test
    public void detailShowsTheProductAndItsPagesCollectsSharesAndShowsItsCode() throws Exception {
        signIn("13800000001", "123456");
        DetailShoppingActivity detail = detail("2001");
        View root = detail.getWindow().getDecorView();
        // The "/2" is the image counter for two images, followed by the price and the name.
        assertTrue(screen(root).contains("/2\n￥59.90\n东北有机大米\n现货速发\n销量："));

        text(root, "详情").performClick();
        // Fragment 1 holds the 详情 page, and its content area is replaced by the page for the
        // selected tab.
        View page = detail.getSupportFragmentManager().getFragments().get(1).getView();
        View content = page.findViewById(R.id.detail_shopping_tab_content);
        waitFor(() -> content.findViewById(R.id.detail_shopping_detail) instanceof WebView);
        // The product's HTML description is loaded with loadDataWithBaseURL, and the shadow
        // records that last call.
        assertTrue(shadowOf((WebView) content.findViewById(R.id.detail_shopping_detail)).getLastLoadDataWithBaseURL().data.contains("五常产区有机大米"));
        ((View) text(page, "参数").getParent()).performClick();
        waitFor(() -> screen(page).contains("产地\n黑龙江五常\n保质期\n12个月"));

        ImageView collect = detail.findViewById(R.id.detail_shopping_bottom_collect_img);
        assertEquals(R.mipmap.detail_collect_no, icon(collect));
        detail.findViewById(R.id.detail_shopping_bottom_collect_ll).performClick();
        waitFor(() -> icon(collect) == R.mipmap.detail_collect_yes);
        // This is a fragment of the seed user's collection record as it appears in the backend's
        // JSON.
        String mine = "\"userId\":\"10001\",\"ProductId\":\"2001\"";
        assertTrue(backend.list("collections").toString().contains(mine));
        // opened again, the icon follows the backend; collecting again cancels
        DetailShoppingActivity again = detail("2001");
        ImageView collect2 = again.findViewById(R.id.detail_shopping_bottom_collect_img);
        waitFor(() -> icon(collect2) == R.mipmap.detail_collect_yes);
        again.findViewById(R.id.detail_shopping_bottom_collect_ll).performClick();
        waitFor(() -> icon(collect2) == R.mipmap.detail_collect_no);
        assertFalse(backend.list("collections").toString().contains(mine));

        detail.getToolbar().getMenu().performIdentifierAction(R.id.action_mark, 0);
        // The mark action shows the product code in an ImageDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog && ShadowDialog.getLatestDialog().isShowing());
        // Storage permissions are granted before sharing. The started intent wraps the share
        // intent in EXTRA_INTENT, as a chooser does, and that intent carries the name and the
        // product link.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.getToolbar().getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("东北有机大米\nhttp://www.store.example/app/fenxiangproduct?proid=2001"));
        detail.findViewById(R.id.detail_shopping_bottom_customer_ll).performClick();
        assertEquals(UserContactActivity.class.getName(), started(detail));
    }

    @Test
    public void addToCartPutsTheChosenSkuAndQuantityInTheCartTab() throws Exception {
        signIn("13800000001", "123456");
        DetailShoppingActivity detail = detail("2002");
        // The amount is read first, so the check works whatever the cart already held.
        int before = inCart("3004");
        View sku = dialog(detail, R.id.detail_shopping_bottom_addcar);
        // The dialog opens with 白色 M chosen; tapping L changes only the size.
        assertTrue(screen(sku).contains("已选：白色 M\n"));
        text(sku, "L").performClick();
        assertTrue(screen(sku).contains("已选：白色 L\n"));
        ((EditText) sku.findViewById(R.id.shopping_detail_dialog_num)).setText("2");
        text(sku, "加入购物车").performClick();
        // Adding 2 raises the existing record's amount by 2; the test waits for the backend to
        // catch up.
        waitFor(() -> inCart("3004") == before + 2);

        // After adding, a follow-up dialog offers 去购物车, and it is fetched again for the tap.
        waitFor(() -> text(dialog(detail, 0), "去购物车") != null);
        text(dialog(detail, 0), "去购物车").performClick();
        UserInfoSPV1.getInstance().saveGuide("0");
        MainActivity main = next(detail);
        // MainActivity is declared singleTask, so 去购物车 reuses the main screen rather than stacking
        // a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
        // Fragment 2 of the main screen is the cart.
        RecyclerView cart = main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.swipe_target);
        waitFor(() -> {
            // Each position is scrolled into view so its row is bound, because screen() only reads
            // rows that are laid out. waitFor(() -> true) lets the pending layout run before the
            // check.
            for (int p = 0; cart.getAdapter() != null && p < cart.getAdapter().getItemCount(); p++) {
                cart.scrollToPosition(p);
                waitFor(() -> true);
                // A row reads name, spec, price, a minus button and then the amount, here before +
                // 2.
                if (screen(cart).contains("纯棉圆领T恤\n白色 L\n¥79.00\n-\n" + (before + 2) + "\n")) return true;
            }
            return false;
        });
    }

    @Test
    public void specsOutOfStockAreRefusedAndTheQuantityStaysWithinStock() {
        signIn("13800000001", "123456");
        // 透明 has no stock at all; 蓝色 has more sizes than the first colour
        View sku = dialog(detail("2101"), R.id.detail_shopping_bottom_addcar);
        // A colour with no stock in any size is disabled, so it cannot be chosen.
        assertFalse(text(sku, "透明").isEnabled());
        // The first colour with stock, 蓝色, is chosen by default with size 小, whose stock is 5.
        assertTrue(screen(sku).contains("库存：5\n已选：蓝色 小\n"));
        text(sku, "大").performClick();
        assertTrue(screen(sku).contains("¥ 15.00\n库存：8\n已选：蓝色 大\n"));
        EditText quantity = sku.findViewById(R.id.shopping_detail_dialog_num);
        quantity.setText("99");
        // Typed values above stock are cut to the stock of 8, and so is a number too large for an
        // int.
        assertEquals("8", quantity.getText().toString());
        quantity.setText("99999999999");
        assertEquals("8", quantity.getText().toString());
        sku.findViewById(R.id.shopping_detail_dialog_add).performClick();
        assertEquals("8", quantity.getText().toString());
        // At the stock limit, plus keeps 8 and shows a toast, while minus still works.
        assertEquals("不能超过库存", ShadowToast.getTextOfLatestToast());
        sku.findViewById(R.id.shopping_detail_dialog_subtract).performClick();
        assertEquals("7", quantity.getText().toString());
    }

    @Test
    public void buyNowOpensTheSettlementForThatSkuOrTheSignUpOneForTickets() {
        signIn("13800000001", "123456");
        // Each row lists the product id, the SKU checked in the cart and the activity suffix; the
        // ticket product 2007 opens the order confirmation instead of the settlement.
        String[][] products = {{"2001", "3001", "car.SettlementActivity"}, {"2007", "3010", "order.OrderConfirmationActivity"}};
        for (String[] product : products) {
            DetailShoppingActivity detail = detail(product[0]);
            text(dialog(detail, R.id.detail_shopping_bottom_buy), "立即购买").performClick();
            // The test waits until an activity start is queued before started() pops it.
            waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
            assertEquals("com.elratix.elratix.view.activity." + product[2], started(detail));
            SettlementEvent.SettlementGoodsBean goods = EventBus.getDefault().getStickyEvent(SettlementEvent.class).getGoodsBeenList().get(0);
            assertEquals(product[0], goods.getProductId());
            // The settlement quantity is compared with the seed user's cart amount for that SKU.
            assertEquals(String.valueOf(inCart(product[1])), goods.getNum());
        }
    }

    @Test
    public void loggedOutCollectCartAndBuyAskForLoginFirst() {
        DetailShoppingActivity detail = detail("2001");
        // With nobody signed in, each of the four buttons (collect, add to cart, buy, and the add
        // button) must start the login screen.
        for (int id : new int[]{R.id.detail_shopping_bottom_collect_ll, R.id.detail_shopping_bottom_addcar, R.id.detail_shopping_bottom_buy, R.id.detail_shopping_bottom_add_ll}) {
            detail.findViewById(id).performClick();
            assertEquals(LoginActivityV1.class.getName(), started(detail));
            // started() has consumed the login intent, and the looper is given a turn before the
            // next button is tapped.
            waitFor(() -> true);
        }
    }

    @Test
    public void photoViewerOpensAtTheTappedImageAndPagesThroughTheProductsImages() throws Exception {
        DetailShoppingActivity detail = detail("2001");
        ((ViewGroup) detail.findViewById(R.id.view_pager_banner)).findViewWithTag(2).performClick();
        Activity photos = next(detail);
        ViewPager pager = photos.findViewById(R.id.view_pager_photo);
        TextView count = photos.findViewById(R.id.tv_image_count);
        // The page index is zero-based, so item 1 is shown as 2/2.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", count.getText().toString());
        pager.setCurrentItem(0);
        // Paging updates the counter, and the back button finishes the viewer.
        assertEquals("1/2", count.getText().toString());
        photos.findViewById(R.id.zoomable_back).performClick();
        assertTrue(photos.isFinishing());
    }
}

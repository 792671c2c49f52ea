package com.elratix.elratix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager.ProductListBean;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.activity.product.ProductTypeListActivity;
import com.elratix.elratix.view.activity.search.SearchActivity;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 6: categories, search, product list, product detail, SKU and cart, photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends AppTest {

    @Before
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The visible view showing exactly this text. */
    static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the product list as the screens do: a sticky filter event, then the screen. */
    static ProductTypeListActivity list(ProductTypeEvent filter) {
        EventBus.getDefault().postSticky(filter);
        ProductTypeListActivity list = Robolectric.buildActivity(ProductTypeListActivity.class).setup().get();
        waitFor(() -> !((SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout)).isRefreshing());
        return list;
    }

    /** Product names of the list, in order. */
    @SuppressWarnings("unchecked")
    static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter();
        if (adapter != null) for (Object bean : ((BaseRecyclerAdapter) adapter).getData()) names.add(((ProductListBean) bean).getGoodName());
        return names;
    }

    @Test
    public void categoriesTabShowsGroupedGoodsAndOpensListBannerAndSearch() throws Exception {
        UserInfoSPV1.getInstance().saveGuide("0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1);
        bar.getChildAt(1).performClick();
        waitFor(() -> text(root, "服饰鞋包") != null);
        assertTrue(screen(root).contains("粮油干货\n大米\n坚果蜂蜜"));

        text(root, "服饰鞋包").performClick();
        waitFor(() -> text(root, "T恤") != null);
        assertFalse(screen(root).contains("大米"));
        // only the chosen row is highlighted
        assertEquals(0xFFFFFFFF, ((ColorDrawable) text(root, "服饰鞋包").getBackground()).getColor());
        assertEquals(0xFFD7D7D7, ((ColorDrawable) text(root, "食品生鲜").getBackground()).getColor());
        // the banner of 服饰鞋包 is a product (use type 6): tapping it opens that product's detail
        ((ViewGroup) main.findViewById(R.id.item_product_banner)).getChildAt(0).performClick();
        assertEquals(DetailShoppingActivity.class.getName(), started(main));
        assertEquals("2002", EventBus.getDefault().getStickyEvent(ShoppingDetailEvent.class).getId());

        ((View) text(root, "T恤").getParent()).performClick();
        ProductTypeListActivity list = next(main);
        waitFor(() -> names(list).size() > 0);
        assertEquals(List.of("纯棉圆领T恤"), names(list));

        main.findViewById(R.id.include_product_seach).performClick();
        assertEquals(SearchActivity.class.getName(), started(main));

        // a category without banners hides the banner area
        text(root, "家居数码").performClick();
        waitFor(() -> text(root, "耳机") != null);
        assertFalse(main.findViewById(R.id.frame_banner).isShown());
    }

    @Test
    public void searchSavesHistoryNewestFirstWithoutRepeatsAndOpensTheList() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> search.getToolbar().getMenu().findItem(R.id.product_seach) != null);
        SearchView box = (SearchView) search.getToolbar().getMenu().findItem(R.id.product_seach).getActionView();
        RecyclerView history = search.findViewById(R.id.search_recyclerview);
        search.findViewById(R.id.search_clear).performClick();

        box.setQuery("大米", true);
        ProductTypeListActivity list = next(search);
        waitFor(() -> names(list).size() > 0);
        assertEquals(List.of("东北有机大米"), names(list));
        for (String query : new String[]{"T恤", "", "  ", "大米"}) {
            Thread.sleep(5);
            box.setQuery(query, true);
        }
        waitFor(() -> history.getChildCount() == 2);
        assertEquals("大米\nT恤\n", screen(history));

        search.findViewById(R.id.search_clear).performClick();
        waitFor(() -> history.getChildCount() == 0);
    }

    @Test
    public void sortTabsSortAsNamedAndAnItemOpensItsDetail() throws Exception {
        ProductTypeListActivity list = list(new ProductTypeEvent("categorytype1", "食品生鲜", "100"));
        assertEquals(List.of("翻翻乐礼盒", "乐翻翻高山茶", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜"), names(list));
        View root = list.getWindow().getDecorView();
        String[][] tabs = {{"价格", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜", "乐翻翻高山茶", "翻翻乐礼盒"},
                {"价格↑", "翻翻乐礼盒", "乐翻翻高山茶", "扶贫土蜂蜜", "东北有机大米", "每日坚果（特价）"},
                {"销量", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜", "乐翻翻高山茶", "翻翻乐礼盒"},
                {"新品", "翻翻乐礼盒", "乐翻翻高山茶", "每日坚果（特价）", "东北有机大米", "扶贫土蜂蜜"}};
        for (String[] tab : tabs) {
            text(root, tab[0]).performClick();
            List<String> expected = List.of(tab).subList(1, tab.length);
            waitFor(() -> names(list).equals(expected));
        }

        RecyclerView items = list.findViewById(R.id.swipe_target);
        items.getChildAt(1).performClick();
        assertEquals(DetailShoppingActivity.class.getName(), started(list));
        assertEquals("2006", EventBus.getDefault().getStickyEvent(ShoppingDetailEvent.class).getId());
    }

    @Test
    public void eachFilterAsksForItsOwnProducts() {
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
            assertEquals(filter[1], names(list((ProductTypeEvent) filter[0])).toString());
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToPageOne() {
        ProductTypeListActivity list = list(new ProductTypeEvent("categorytype3", "杯壶", "3101"));
        assertEquals(10, names(list).size());
        RecyclerView items = list.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        items.scrollBy(0, 100_000);
        waitFor(() -> names(list).size() == 11);
        assertTrue(names(list).contains("不锈钢保温杯"));
        swipe.setLoadingMore(false);
        items.scrollBy(0, 100_000);
        waitFor(() -> "没有数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, names(list).size());

        swipe.setRefreshing(true);
        waitFor(() -> names(list).size() == 10);
        items.scrollBy(0, 100_000);
        waitFor(() -> names(list).size() == 11);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() {
        ProductTypeListActivity list = list(new ProductTypeEvent("name", "火星土豆", "火星土豆"));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(list.findViewById(R.id.null_data_view_text).isShown());
        assertNull(((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter());
    }

    /** Opens the detail screen as the screens do: a sticky event with the product id, then the screen. */
    static DetailShoppingActivity detail(String id) {
        EventBus.getDefault().postSticky(new ShoppingDetailEvent(id));
        DetailShoppingActivity detail = Robolectric.buildActivity(DetailShoppingActivity.class).setup().get();
        waitFor(() -> detail.findViewById(R.id.item_shopping_goods_name) != null && detail.findViewById(R.id.item_shopping_goods_name).isShown());
        return detail;
    }
}

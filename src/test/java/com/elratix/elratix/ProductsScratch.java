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

@RunWith(RobolectricTestRunner.class)
public class ProductsScratch extends AppTest {
    @Before
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }
    static int res(android.widget.ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static boolean collected(String productId) {
        return backend.list("collections").toString().contains("\"userId\":\"10001\",\"ProductId\":\"" + productId + "\"");
    }

    static int inCart(String skuId) {
        for (com.google.gson.JsonElement c : backend.list("carts")) {
            com.google.gson.JsonObject o = c.getAsJsonObject();
            if (o.get("userId").getAsString().equals("10001") && o.get("skuId").getAsString().equals(skuId)) return o.get("amount").getAsInt();
        }
        return 0;
    }

    @Test
    public void choosingSpecsShowsTheirStockAndAddingPutsThatSkuInTheCart() throws Exception {
        signIn("13800000001", "123456");
        DetailShoppingActivity detail = ProductsTest.detail("2002");
        int before = inCart("3004");
        detail.findViewById(R.id.detail_shopping_bottom_addcar).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        View sku = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("SKU\n" + screen(sku));
        assertFalse(ProductsTest.text(sku, "黑色").isEnabled());
        ProductsTest.text(sku, "L").performClick();
        System.out.println("SKU\n" + screen(sku));
        android.widget.EditText num = sku.findViewById(R.id.shopping_detail_dialog_num);
        num.setText("99");
        assertEquals("15", num.getText().toString());
        sku.findViewById(R.id.shopping_detail_dialog_add).performClick();
        assertEquals("15", num.getText().toString());
        assertEquals("不能超过库存", ShadowToast.getTextOfLatestToast());
        num.setText("2");
        ProductsTest.text(sku, "加入购物车").performClick();
        for (int i = 0; i < 30; i++) { Thread.sleep(50); waitFor(() -> true); }
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " cart " + inCart("3004") + " before " + before + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        waitFor(() -> inCart("3004") == before + 2);
        waitFor(() -> ProductsTest.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去购物车") != null);
        ProductsTest.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去购物车").performClick();
        UserInfoSPV1.getInstance().saveGuide("0");
        MainActivity main = next(detail);
        for (int i = 0; i < 30; i++) { Thread.sleep(50); waitFor(() -> true); }
        System.out.println("MAIN\n" + screen(main.getWindow().getDecorView()));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " hidden=" + f.isHidden() + " hint=" + f.getUserVisibleHint());
        waitFor(() -> ProductsTest.text(main.getWindow().getDecorView(), "纯棉圆领T恤") != null);
        System.out.println("CART\n" + screen(main.getWindow().getDecorView()));
    }

    @Test
    public void buyNowOpensTheSettlementForThatSku() throws Exception {
        signIn("13800000001", "123456");
        for (String[] product : new String[][]{{"2001", "SettlementActivity"}, {"2007", "OrderConfirmationActivity"}}) {
            DetailShoppingActivity detail = ProductsTest.detail(product[0]);
            detail.findViewById(R.id.detail_shopping_bottom_buy).performClick();
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            View sku = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ProductsTest.text(sku, "立即购买").performClick();
            waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
            assertTrue(ProductsTest.started(detail).endsWith(product[1]));
            com.elratix.elratix.model.entity.eventbus.car.SettlementEvent event = EventBus.getDefault().getStickyEvent(com.elratix.elratix.model.entity.eventbus.car.SettlementEvent.class);
            System.out.println("EVENT " + event.getGoodsBeenList().get(0).getProductId() + " " + event.getPayAmount() + " " + event.getAllGoodsId());
        }
    }

    @Test
    public void loggedOutCollectAndCartAskForLogin() throws Exception {
        DetailShoppingActivity detail = ProductsTest.detail("2001");
        for (int id : new int[]{R.id.detail_shopping_bottom_collect_ll, R.id.detail_shopping_bottom_addcar, R.id.detail_shopping_bottom_buy, R.id.detail_shopping_bottom_add_ll}) {
            detail.findViewById(id).performClick();
            assertEquals(com.elratix.elratix.view.activity.login.LoginActivityV1.class.getName(), ProductsTest.started(detail));
            waitFor(() -> true);
        }
    }

    @Test
    public void photoViewerOpensAtTheTappedImageAndPages() throws Exception {
        DetailShoppingActivity detail = ProductsTest.detail("2001");
        ViewGroup banner = detail.findViewById(R.id.view_pager_banner);
        banner.findViewWithTag(2).performClick();
        Activity photos = next(detail);
        androidx.viewpager.widget.ViewPager pager = photos.findViewById(R.id.view_pager_photo);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.tv_image_count)).getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/2", ((TextView) photos.findViewById(R.id.tv_image_count)).getText().toString());
        photos.findViewById(R.id.zoomable_back).performClick();
        assertTrue(photos.isFinishing());
    }
}

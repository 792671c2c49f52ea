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

    @Test
    public void detailShowsTheProductAndItsPagesCollectsSharesAndShowsItsCode() throws Exception {
        signIn("13800000001", "123456");
        DetailShoppingActivity detail = ProductsTest.detail("2001");
        View root = detail.getWindow().getDecorView();
        System.out.println("SCREEN " + screen(root)); assertTrue(screen(root).contains("/2\n￥59.90\n东北有机大米\n现货速发\n销量：320\n库存：150\n"));

        ProductsTest.text(root, "详情").performClick();
        View page = (View) ((androidx.fragment.app.Fragment) detail.getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.detail_shopping_tab_content).getParent();
        waitFor(() -> page.findViewById(R.id.detail_shopping_tab_content).findViewById(R.id.detail_shopping_detail) instanceof android.webkit.WebView);
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.detail_shopping_tab_content).findViewById(R.id.detail_shopping_detail)).getLastLoadDataWithBaseURL().data.contains("五常产区有机大米"));
        ProductsTest.text(page, "参数").performClick();
        waitFor(() -> screen(page).contains("产地"));
        System.out.println("PAGE\n" + screen(page));

        android.widget.ImageView icon = detail.findViewById(R.id.detail_shopping_bottom_collect_img);
        assertEquals(R.mipmap.detail_collect_no, res(icon));
        detail.findViewById(R.id.detail_shopping_bottom_collect_ll).performClick();
        waitFor(() -> res(icon) == R.mipmap.detail_collect_yes);
        assertTrue(collected("2001"));
        DetailShoppingActivity again = ProductsTest.detail("2001");
        android.widget.ImageView icon2 = again.findViewById(R.id.detail_shopping_bottom_collect_img);
        waitFor(() -> res(icon2) == R.mipmap.detail_collect_yes);
        again.findViewById(R.id.detail_shopping_bottom_collect_ll).performClick();
        waitFor(() -> res(icon2) == R.mipmap.detail_collect_no);
        assertFalse(collected("2001"));

        detail.getToolbar().getMenu().performIdentifierAction(R.id.action_mark, 0);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.elratix.elratix.view.widget.ImageDialog);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.getToolbar().getMenu().performIdentifierAction(R.id.action_share, 0);
        android.content.Intent share = shadowOf(detail).getNextStartedActivity();
        System.out.println("SHARE " + share + " " + share.getParcelableExtra(android.content.Intent.EXTRA_INTENT));
        detail.findViewById(R.id.detail_shopping_bottom_customer_ll).performClick();
        assertEquals(com.elratix.elratix.view.activity.user.UserContactActivity.class.getName(), ProductsTest.started(detail));
    }
}

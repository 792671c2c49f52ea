/*
 * Binds ProductFragment's seven view fields from the inflated view tree, routes clicks on the
 * search view to onViewClicked, and undoes both in unbind. Each lookup fails at bind time if its
 * id is missing or the view has a different type. The search view is kept so that unbind can
 * detach its debounced listener. unbind sets target to null first, so a second call throws instead
 * of clearing the fields again.
 */
package com.elratix.elratix.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.fragment.detailshopping.banner.BannerViewPager;
import com.elratix.elratix.view.widget.MyScrollView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor.
   */
  private View productSearchView;

  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    target.includeProductTitlet = Utils.findRequiredViewAsType(source, R.id.include_product_titlet, "field 'includeProductTitlet'", TextView.class);
    target.productCategroyname = Utils.findRequiredViewAsType(source, R.id.product_categroyname, "field 'productCategroyname'", RecyclerView.class);
    target.productCategroyGoodsList = Utils.findRequiredViewAsType(source, R.id.product_categroy_goods, "field 'productCategroyGoodsList'", RecyclerView.class);
    target.productCategroyGoodsScroll = Utils.findRequiredViewAsType(source, R.id.product_categroy_goods_scroll, "field 'productCategroyGoodsScroll'", MyScrollView.class);
    target.item_product_banner = Utils.findRequiredViewAsType(source, R.id.item_product_banner, "field 'item_product_banner'", BannerViewPager.class);
    target.tv_image_count = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tv_image_count'", TextView.class);
    target.frame_banner = Utils.findRequiredViewAsType(source, R.id.frame_banner, "field 'frame_banner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.include_product_seach, "method 'onViewClicked'");
    productSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeProductTitlet = null;
    target.productCategroyname = null;
    target.productCategroyGoodsList = null;
    target.productCategroyGoodsScroll = null;
    // After this, the banner field is null, which ProductFragment's restoreSavedState checks
    // before it moves the page.
    target.item_product_banner = null;
    target.tv_image_count = null;
    target.frame_banner = null;

    productSearchView.setOnClickListener(null);
    productSearchView = null;
  }
}

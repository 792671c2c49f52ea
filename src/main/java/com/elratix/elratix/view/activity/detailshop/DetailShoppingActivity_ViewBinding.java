/*
 * Binds DetailShoppingActivity's tab strip, title, pager and collect icon, and sends clicks on its
 * five bottom-bar views to onViewClicked; unbind undoes both and then the superclass's toolbar
 * bindings. Each lookup searches the given root through ButterKnife's Utils and fails with the
 * quoted field name when the id is missing or of another type. The clicked views have no activity
 * fields, so they are kept here only to detach their listeners later.
 */
package com.elratix.elratix.view.activity.detailshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gxz.PagerSlidingTabStrip;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.shoppingdetail.NoScrollViewPager;

public class DetailShoppingActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind, so a repeat call throws.
   */
  private DetailShoppingActivity target;

  private View addCarView;

  private View buyView;

  private View customerView;

  private View collectView;

  private View addView;

  @UiThread
  public DetailShoppingActivity_ViewBinding(DetailShoppingActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailShoppingActivity_ViewBinding(final DetailShoppingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.detailShoppingTabs = Utils.findRequiredViewAsType(source, R.id.detail_shopping_tabs, "field 'detailShoppingTabs'", PagerSlidingTabStrip.class);
    target.detailShoppingTitle = Utils.findRequiredViewAsType(source, R.id.detail_shopping_title, "field 'detailShoppingTitle'", TextView.class);
    target.detailShoppingTabsContent = Utils.findRequiredViewAsType(source, R.id.detail_shopping_tabs_content, "field 'detailShoppingTabsContent'", NoScrollViewPager.class);
    // collectImg is package-private in the activity; this binding can set it only because it sits
    // in the same package.
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.detail_shopping_bottom_collect_img, "field 'collectImg'", ImageView.class);
    View view;
    // Bound for the click only: the string names just the method, and no activity field receives
    // the view.
    view = Utils.findRequiredView(source, R.id.detail_shopping_bottom_customer_ll, "method 'onViewClicked'");
    customerView = view;
    // All five listeners call the same onViewClicked, which switches on the view's id;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_shopping_bottom_collect_ll, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_shopping_bottom_add_ll, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_shopping_bottom_addcar, "method 'onViewClicked'");
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_shopping_bottom_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailShoppingTabs = null;
    target.detailShoppingTitle = null;
    target.detailShoppingTabsContent = null;
    target.collectImg = null;

    // Each saved view loses its listener, which captures the activity, before the reference is
    // dropped.
    customerView.setOnClickListener(null);
    customerView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    addView.setOnClickListener(null);
    addView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    super.unbind();
  }
}

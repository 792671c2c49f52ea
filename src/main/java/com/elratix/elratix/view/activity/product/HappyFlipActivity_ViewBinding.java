/*
 * Connects HappyFlipActivity's fields to the views of its layout and sends clicks on seven of
 * those views to the activity's onViewClicked method. The constructor finds each id under a root
 * view, checks its type and writes it into the matching activity field. For each clickable view it
 * also keeps a private reference and installs a debounced listener. unbind undoes this: it nulls
 * every activity field, then detaches the seven listeners through the kept references. Build one
 * binding per activity instance and unbind it once, because a second unbind throws.
 */
package com.elratix.elratix.view.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.view.widget.AllowScrollingRecyclerview;

public class HappyFlipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private HappyFlipActivity target;

  /**
   * Clickable views are kept in these fields only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View backView;

  private View ruleView;

  private View shopListView;

  private View medalView;

  private View incomeExtractView;

  private View shopList2View;

  private View medal2View;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content. Call it after setContentView, or the lookups fail.
   */
  public HappyFlipActivity_ViewBinding(HappyFlipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source, or its view is not of the named
   * class, ButterKnife's Utils throws IllegalStateException naming the field. A layout edit that
   * removes or retypes one of these views therefore fails here at bind time rather than later as a
   * null.
   */
  public HappyFlipActivity_ViewBinding(final HappyFlipActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.happy_flip_back, "field 'flipHappyBack' and method 'onViewClicked'");
    target.flipHappyBack = Utils.castView(view, R.id.happy_flip_back, "field 'flipHappyBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread re-enables
    // clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so the activity must tell them apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_flip_rule, "field 'flipHappyRule' and method 'onViewClicked'");
    target.flipHappyRule = Utils.castView(view, R.id.happy_flip_rule, "field 'flipHappyRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only display data are found and cast in one call, because they need no listener
    // and no kept reference.
    target.flipHappyPeople = Utils.findRequiredViewAsType(source, R.id.happy_flip_people, "field 'flipHappyPeople'", TextView.class);
    target.flipHappyAmount = Utils.findRequiredViewAsType(source, R.id.happy_flip_amount, "field 'flipHappyAmount'", TextView.class);
    target.flipHappyWinRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_win_recyclerview, "field 'flipHappyWinRecyclerview'", AllowScrollingRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.happy_flip_shopList, "field 'flipHappyShopList' and method 'onViewClicked'");
    target.flipHappyShopList = Utils.castView(view, R.id.happy_flip_shopList, "field 'flipHappyShopList'", TextView.class);
    shopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_flip_medal, "field 'flipHappyMedal' and method 'onViewClicked'");
    target.flipHappyMedal = Utils.castView(view, R.id.happy_flip_medal, "field 'flipHappyMedal'", TextView.class);
    medalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyShoplistRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_shoplist_recyclerview, "field 'flipHappyShoplistRecyclerview'", RecyclerView.class);
    target.flipHappyTitleBg = Utils.findRequiredViewAsType(source, R.id.happy_flip_title_bg, "field 'flipHappyTitleBg'", LinearLayout.class);
    target.flipHappyMymedalRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_mymedal_recyclerview, "field 'flipHappyMymedalRecyclerview'", RecyclerView.class);
    target.flipHappyAmountMymedal = Utils.findRequiredViewAsType(source, R.id.happy_flip_amount_mymedal, "field 'flipHappyAmountMymedal'", LinearLayout.class);
    target.flipHappyWinRefresh = Utils.findRequiredViewAsType(source, R.id.happy_flip_win_refresh, "field 'flipHappyWinRefresh'", SmartRefreshLayout.class);
    target.flipHappyShoplistRefresh = Utils.findRequiredViewAsType(source, R.id.happy_flip_shoplist_refresh, "field 'flipHappyShoplistRefresh'", SmartRefreshLayout.class);
    target.flipHappyIncomeAmount = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_amount, "field 'flipHappyIncomeAmount'", TextView.class);
    target.flipHappyTag = Utils.findRequiredViewAsType(source, R.id.happy_flip_tag, "field 'flipHappyTag'", LinearLayout.class);
    target.flipHappyIncome = Utils.findRequiredViewAsType(source, R.id.happy_flip_income, "field 'flipHappyIncome'", RelativeLayout.class);
    target.flipHappyShortage = Utils.findRequiredViewAsType(source, R.id.happy_flip_shortage, "field 'flipHappyShortage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.happy_flip_income_extract, "field 'flipHappyIncomeExtract' and method 'onViewClicked'");
    target.flipHappyIncomeExtract = Utils.castView(view, R.id.happy_flip_income_extract, "field 'flipHappyIncomeExtract'", TextView.class);
    incomeExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyScroll = Utils.findRequiredViewAsType(source, R.id.happy_flip_scroll, "field 'flipHappyScroll'", NestedScrollView.class);
    // The controls whose ids end in 2 are separate views with their own listeners and kept
    // references, and they also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.happy_flip_shopList2, "field 'flipHappyShopList2' and method 'onViewClicked'");
    target.flipHappyShopList2 = Utils.castView(view, R.id.happy_flip_shopList2, "field 'flipHappyShopList2'", TextView.class);
    shopList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_flip_medal2, "field 'flipHappyMedal2' and method 'onViewClicked'");
    target.flipHappyMedal2 = Utils.castView(view, R.id.happy_flip_medal2, "field 'flipHappyMedal2'", TextView.class);
    medal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyTitleBg2 = Utils.findRequiredViewAsType(source, R.id.happy_flip_title_bg2, "field 'flipHappyTitleBg2'", LinearLayout.class);
    target.flipHappyBar = Utils.findRequiredViewAsType(source, R.id.happy_flip_bar, "field 'flipHappyBar'", RelativeLayout.class);
    target.flipHappyAllRefresh = Utils.findRequiredViewAsType(source, R.id.happy_flip_all_refresh, "field 'flipHappyAllRefresh'", SmartRefreshLayout.class);
    target.flipHappyAmountTitle = Utils.findRequiredViewAsType(source, R.id.happy_flip_amount_title, "field 'flipHappyAmountTitle'", TextView.class);
    target.happyFlipIncomeWaitAmount = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_wait_amount, "field 'happyFlipIncomeWaitAmount'", TextView.class);
    target.happyFlipWait = Utils.findRequiredViewAsType(source, R.id.happy_flip_wait, "field 'happyFlipWait'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HappyFlipActivity target = this.target;
    // Reading target into a local and clearing the field first means a second call hits this check
    // and throws, instead of running on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still touches these fields gets a
    // NullPointerException.
    target.flipHappyBack = null;
    target.flipHappyRule = null;
    target.flipHappyPeople = null;
    target.flipHappyAmount = null;
    target.flipHappyWinRecyclerview = null;
    target.flipHappyShopList = null;
    target.flipHappyMedal = null;
    target.flipHappyShoplistRecyclerview = null;
    target.flipHappyTitleBg = null;
    target.flipHappyMymedalRecyclerview = null;
    target.flipHappyAmountMymedal = null;
    target.flipHappyWinRefresh = null;
    target.flipHappyShoplistRefresh = null;
    target.flipHappyIncomeAmount = null;
    target.flipHappyTag = null;
    target.flipHappyIncome = null;
    target.flipHappyShortage = null;
    target.flipHappyIncomeExtract = null;
    target.flipHappyScroll = null;
    target.flipHappyShopList2 = null;
    target.flipHappyMedal2 = null;
    target.flipHappyTitleBg2 = null;
    target.flipHappyBar = null;
    target.flipHappyAllRefresh = null;
    target.flipHappyAmountTitle = null;
    target.happyFlipIncomeWaitAmount = null;
    target.happyFlipWait = null;

    // Listeners are removed last. Each anonymous listener captures target, so a listener left
    // attached would keep the activity reachable from its view.
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    shopListView.setOnClickListener(null);
    shopListView = null;
    medalView.setOnClickListener(null);
    medalView = null;
    incomeExtractView.setOnClickListener(null);
    incomeExtractView = null;
    shopList2View.setOnClickListener(null);
    shopList2View = null;
    medal2View.setOnClickListener(null);
    medal2View = null;
  }
}

/*
 * Connects a FlipHappyActivity to its layout. The constructor looks up each required view by id
 * under a root view, casts it to the declared type and stores it in the matching activity field.
 * For seven of those views it also installs a click listener that forwards to the activity's
 * onViewClicked. The binding keeps its own references to those seven clickable views so that
 * unbind can clear their listeners after the activity fields are nulled. Construction must happen
 * after the activity's content view is set, and unbind may run only once; a second call throws.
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

public class FlipHappyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here marks the binding as already cleared.
   */
  private FlipHappyActivity target;

  /**
   * Separate reference to a clickable view. It is needed because unbind nulls the activity's own
   * fields before it detaches listeners, so at that point it cannot reach the views through the
   * activity.
   */
  private View flipHappyBackView;

  private View flipHappyRuleView;

  private View flipHappyShopListView;

  private View flipHappyIncomeExtractView;

  private View flipHappyShopList2View;

  private View flipHappyMedal2View;

  private View flipHappyMedalView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must exist
   * somewhere in the activity's current view hierarchy.
   */
  public FlipHappyActivity_ViewBinding(FlipHappyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. The first id that is missing, or whose view has a different type
   * than its field, stops the constructor with an exception whose message carries the quoted field
   * description; later fields stay unset.
   */
  public FlipHappyActivity_ViewBinding(final FlipHappyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error text, where it names both the field and the
    // handler this view serves.
    view = Utils.findRequiredView(source, R.id.flip_happy_back, "field 'flipHappyBack' and method 'onViewClicked'");
    target.flipHappyBack = Utils.castView(view, R.id.flip_happy_back, "field 'flipHappyBack'", ImageView.class);
    flipHappyBackView = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself, so
    // a quick double tap calls onViewClicked once. All seven clickable views share that one
    // handler, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_happy_rule, "field 'flipHappyRule' and method 'onViewClicked'");
    target.flipHappyRule = Utils.castView(view, R.id.flip_happy_rule, "field 'flipHappyRule'", TextView.class);
    flipHappyRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and are not kept by the binding, so find and cast happen
    // in one call.
    target.flipHappyPeople = Utils.findRequiredViewAsType(source, R.id.flip_happy_people, "field 'flipHappyPeople'", TextView.class);
    target.flipHappyAmount = Utils.findRequiredViewAsType(source, R.id.flip_happy_amount, "field 'flipHappyAmount'", TextView.class);
    // The win list is bound as the AllowScrollingRecyclerview type, so the layout must use that
    // class or the cast fails.
    target.flipHappyWinRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_win_recyclerview, "field 'flipHappyWinRecyclerview'", AllowScrollingRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.flip_happy_shopList, "field 'flipHappyShopList' and method 'onViewClicked'");
    target.flipHappyShopList = Utils.castView(view, R.id.flip_happy_shopList, "field 'flipHappyShopList'", TextView.class);
    flipHappyShopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_happy_medal, "field 'flipHappyMedal' and method 'onViewClicked'");
    target.flipHappyMedal = Utils.castView(view, R.id.flip_happy_medal, "field 'flipHappyMedal'", TextView.class);
    flipHappyMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyShoplistRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_shoplist_recyclerview, "field 'flipHappyShoplistRecyclerview'", RecyclerView.class);
    target.flipHappyTitleBg = Utils.findRequiredViewAsType(source, R.id.flip_happy_title_bg, "field 'flipHappyTitleBg'", LinearLayout.class);
    target.flipHappyMymedalRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_mymedal_recyclerview, "field 'flipHappyMymedalRecyclerview'", RecyclerView.class);
    target.flipHappyAmountMymedal = Utils.findRequiredViewAsType(source, R.id.flip_happy_amount_mymedal, "field 'flipHappyAmountMymedal'", LinearLayout.class);
    // Three SmartRefreshLayout containers are bound: the win list, the shop list and, further
    // down, the whole page.
    target.flipHappyWinRefresh = Utils.findRequiredViewAsType(source, R.id.flip_happy_win_refresh, "field 'flipHappyWinRefresh'", SmartRefreshLayout.class);
    target.flipHappyShoplistRefresh = Utils.findRequiredViewAsType(source, R.id.flip_happy_shoplist_refresh, "field 'flipHappyShoplistRefresh'", SmartRefreshLayout.class);
    target.flipHappyIncomeAmount = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_amount, "field 'flipHappyIncomeAmount'", TextView.class);
    target.flipHappyTag = Utils.findRequiredViewAsType(source, R.id.flip_happy_tag, "field 'flipHappyTag'", LinearLayout.class);
    target.flipHappyIncome = Utils.findRequiredViewAsType(source, R.id.flip_happy_income, "field 'flipHappyIncome'", RelativeLayout.class);
    target.flipHappyShortage = Utils.findRequiredViewAsType(source, R.id.flip_happy_shortage, "field 'flipHappyShortage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flip_happy_income_extract, "field 'flipHappyIncomeExtract' and method 'onViewClicked'");
    target.flipHappyIncomeExtract = Utils.castView(view, R.id.flip_happy_income_extract, "field 'flipHappyIncomeExtract'", TextView.class);
    flipHappyIncomeExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyScroll = Utils.findRequiredViewAsType(source, R.id.flip_happy_scroll, "field 'flipHappyScroll'", NestedScrollView.class);
    // The second shop-list and medal entries are separate views with their own ids, each wired to
    // the same handler as the first pair.
    view = Utils.findRequiredView(source, R.id.flip_happy_shopList2, "field 'flipHappyShopList2' and method 'onViewClicked'");
    target.flipHappyShopList2 = Utils.castView(view, R.id.flip_happy_shopList2, "field 'flipHappyShopList2'", TextView.class);
    flipHappyShopList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_happy_medal2, "field 'flipHappyMedal2' and method 'onViewClicked'");
    target.flipHappyMedal2 = Utils.castView(view, R.id.flip_happy_medal2, "field 'flipHappyMedal2'", TextView.class);
    flipHappyMedal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyTitleBg2 = Utils.findRequiredViewAsType(source, R.id.flip_happy_title_bg2, "field 'flipHappyTitleBg2'", LinearLayout.class);
    target.flipHappyBar = Utils.findRequiredViewAsType(source, R.id.flip_happy_bar, "field 'flipHappyBar'", RelativeLayout.class);
    target.flipHappyAllRefresh = Utils.findRequiredViewAsType(source, R.id.flip_happy_all_refresh, "field 'flipHappyAllRefresh'", SmartRefreshLayout.class);
    target.flipHappyAmountTitle = Utils.findRequiredViewAsType(source, R.id.flip_happy_amount_title, "field 'flipHappyAmountTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FlipHappyActivity target = this.target;
    // Checking and nulling the target before any other work makes a repeated call fail at once,
    // instead of dereferencing the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener drops the anonymous listener, which captured the activity; nulling the
    // field then releases the view.
    flipHappyBackView.setOnClickListener(null);
    flipHappyBackView = null;
    flipHappyRuleView.setOnClickListener(null);
    flipHappyRuleView = null;
    flipHappyShopListView.setOnClickListener(null);
    flipHappyShopListView = null;
    flipHappyMedalView.setOnClickListener(null);
    flipHappyMedalView = null;
    flipHappyIncomeExtractView.setOnClickListener(null);
    flipHappyIncomeExtractView = null;
    flipHappyShopList2View.setOnClickListener(null);
    flipHappyShopList2View = null;
    flipHappyMedal2View.setOnClickListener(null);
    flipHappyMedal2View = null;
  }
}

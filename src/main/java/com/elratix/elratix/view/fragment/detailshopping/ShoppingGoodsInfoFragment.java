/*
 * Shows the main product page: a banner, price, name, stock and sales counts, and a pull-up panel
 * that switches between a description tab and a parameter tab. initViews binds the views and calls
 * showDetails with the activity's resetConfiguration data. showDetails fills the text, builds a
 * looping banner and may start a timer; each timer tick goes through bannerHandler to saveState,
 * which turns the page. Opening the SlideDetailsLayout calls initFragments to create both tab
 * fragments, and each tab click then calls createSavedState to move the cursor and switchFragment
 * to show the chosen fragment. Pause and stop cancel the banner timer, and resume restarts it.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent2;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.contract.DetailsView;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.fragment.detailshopping.banner.BannerViewPager;
import com.elratix.elratix.view.fragment.detailshopping.banner.PhotoBannerAdapter;
import com.elratix.elratix.view.widget.autoscrollviewpager.BGABanner;
import com.elratix.elratix.view.widget.shoppingdetail.SlideDetailsLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for every clickable view wired in initViews, as the DetailsView
 * target of showDetails, and as the slide listener for slideLayout.
 */
public class ShoppingGoodsInfoFragment extends BaseFragment implements View.OnClickListener, DetailsView, SlideDetailsLayout.OnSlideDetailsListener {

    /**
     * 轮播timer
     */
    private Timer bannerTimer;
    /**
     * 商品轮播banner
     */
    private BGABanner bgaBanner;
    /**
     * 商品描述webview
     */
    private ShoppingDetailWebFragment detailFragment;
    /**
     * 点击price跳轉
     */
    private TextView jumpText;
    /**
     * 商品参数tab布局
     */
    private LinearLayout detailConfigLayout;
    /**
     * fragment管理者
     */
    private FragmentManager fragmentManager;
    /**
     * 当前顯示的Fragment
     */
    private BaseFragment currentFragment;
    /**
     * 返回顶部
     */
    private FloatingActionButton slideFab;
    /**
     * 上拉查看详情
     */
    private LinearLayout pullUpLayout;
    /**
     * tab光标上次的位置
     */
    private float cursorOffset;
    /**
     * TAB索引:0 商品详情  1 商品参数
     */
    private int tabIndex = 0;
    /**
     * fragment类
     */
    private GoodsConfigFragment configFragment;
    /**
     * Filled by initFragments and reset to an empty list by applySavedState.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * 详情信息
     */
    private DetailsShoppingInfoRes goodsInfo;
    /**
     * 商品信息布局
     */
    private LinearLayout goodsLayout;
    private TextView typeText;
    /**
     * Tapping this row forwards an event to the activity, unless the item state is "2".
     */
    private LinearLayout typeLayout;
    /**
     * 商品销量
     */
    private TextView soldNumText;
    /**
     * 商品库存量
     */
    private TextView stockNumText;
    /**
     * 商品名称
     */
    private TextView nameText;
    /**
     * 商品提示
     */
    private TextView tipsText;
    /**
     * 商品标价
     */
    private TextView priceText;
    /**
     * 商品专区标识
     */
    private ImageView areaImage;
    /**
     * 商品详情滚动View
     */
    private ScrollView infoScroll;
    /**
     * 商品详情靠顶View
     */
    private SlideDetailsLayout slideLayout;
    /**
     * 商品详情tab布局
     */
    private LinearLayout detailLayout;
    /**
     * fragment 顯示容器
     */
    private FrameLayout tabContent;
    /**
     * tab标签光标
     */
    private View tabCursor;
    private TextView detailTab;
    private TextView configTab1;
    /**
     * Index order matches tabIndex: detailTab is 0 and configTab1 is 1, as applySavedState adds
     * them.
     */
    private List<TextView> tabViews;
    /**
     * 商品状态
     */
    private String state = "1";
    // 定时器消息：轮播翻到下一页
    Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message newS) {
            // Every message advances the banner by one page whatever its what value; the timer
            // sends 1. The Handler belongs to the thread that builds the fragment, so the pager is
            // changed on that thread.
            saveState();
        }
    };
    /**
     * Recreated on each showDetails call; startBannerTimer and the page listener both read its
     * count.
     */
    private PhotoBannerAdapter bannerAdapter;
    private BannerViewPager bannerPager;
    private TextView imageCountText;
    /**
     * Holds the transaction most recently begun in switchFragment.
     */
    private FragmentTransaction transaction;

    public static ShoppingGoodsInfoFragment newInstance() {
        return new ShoppingGoodsInfoFragment();
    }

    @Override
    protected void initViews() {
        // Layout state 1 is set before the views are bound, and state 2 is set at the end of
        // showDetails.
        getLoadLayout().setLayoutState(1);
        bannerPager = findView(R.id.view_pager_banner);
        imageCountText = findView(R.id.tv_image_count);
        goodsLayout = findView(R.id.item_shopping_goods_ll);
        typeText = findView(R.id.item_shopping_goods_type);
        soldNumText = findView(R.id.item_shopping_goods_sold_number);
        stockNumText = findView(R.id.item_shopping_goods_stock_num);
        priceText = findView(R.id.item_shopping_goods_price);
        tipsText = findView(R.id.item_shopping_goods_tips);
        jumpText = findView(R.id.item_shopping_goods_jump);
        nameText = findView(R.id.item_shopping_goods_name);
        slideLayout = findView(R.id.item_shopping_goods_sdl);
        slideFab = findView(R.id.item_shopping_goods_fab_up_slide);
        pullUpLayout = findView(R.id.item_shopping_goods_pull_up);
        infoScroll = findView(R.id.item_shopping_goods_info_sl);
        typeLayout = findView(R.id.item_shopping_goods_type_ll);

        tabContent = findView(R.id.detail_shopping_tab_content);
        tabCursor = findView(R.id.detail_shopping_tab_cursor);
        detailLayout = findView(R.id.detail_shopping_detail_ll);
        detailConfigLayout = findView(R.id.detail_shopping_config_ll);
        detailTab = findView(R.id.detail_shopping_detail);
        configTab1 = findView(R.id.detail_shopping_config);

        areaImage = findView(R.id.item_shopping_goods_area);

        // Must come after the findView calls above, because it puts detailTab and configTab1 into
        // tabViews.
        applySavedState();
        jumpText.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        detailConfigLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        slideFab.setOnClickListener(this);
        pullUpLayout.setOnClickListener(this);
        slideLayout.setOnSlideDetailsListener(this);

        // Fills the page immediately from the activity's data, so every view used by showDetails
        // must already be bound above.
        showDetails(((DetailShoppingActivity) activity).resetConfiguration());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_goos_info;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initFragments() {
        // A new pair of fragments is created on every call, and the detail fragment starts as the
        // current one.
        configFragment = GoodsConfigFragment.newInstance();
        detailFragment = ShoppingDetailWebFragment.newInstance();
        fragments.add(configFragment);
        fragments.add(detailFragment);

        currentFragment = detailFragment;
        fragmentManager = getChildFragmentManager();

        // Resetting to tab 0 and moving the cursor keeps the tab highlight in step with the detail
        // fragment placed next.
        tabIndex = 0;
        createSavedState();
        // replace clears whatever the container held, so switchFragment later adds the config
        // fragment on its first visit. commitAllowingStateLoss lets this commit even after the
        // state has been saved.
        fragmentManager.beginTransaction().replace(R.id.detail_shopping_tab_content, currentFragment).commitAllowingStateLoss();
        currentFragment.setUserVisibleHint(true);
    }

    private void applySavedState() {
        // Drops any earlier fragments and rebuilds tabViews in tab index order.
        fragments = new ArrayList<>();
        tabViews = new ArrayList<>();
        tabViews.add(detailTab);
        tabViews.add(configTab1);
    }

    @Override
    public void showDetails(DetailsShoppingInfoRes goodsInfo) {
        this.goodsInfo = goodsInfo;

        // state is kept for onClick, where "2" blocks the type row.
        state = goodsInfo.getState();
        soldNumText.setText(goodsInfo.getSalenumStr());
        stockNumText.setText(goodsInfo.getStocknumStr());
        // The area picks the price text. For area "2" with price "99" and point "10" the text is
        // "99 +10", and without a point it is just "99". Area "3" shows the point plus the freight
        // price and hides the item_shopping_goods_free view. Areas "1", "4", "7" and any other
        // value show the price alone.
        switch (goodsInfo.getArea()) {
            case "1":
            case "4":
            case "7":
                priceText.setText(goodsInfo.getPrice());
                break;
            case "2":
                if (StringUtils.isNotEmpty(goodsInfo.getPoint())) {
                    priceText.setText(goodsInfo.getPrice() + " +" + goodsInfo.getPoint());
                } else {
                    priceText.setText(goodsInfo.getPrice());
                }
                break;
            case "3":
                priceText.setText(goodsInfo.getPoint() + " +" + goodsInfo.getFreightprice());
                findView(R.id.item_shopping_goods_free).setVisibility(View.GONE);
                break;
            default:
                priceText.setText(goodsInfo.getPrice());
                break;
        }
        nameText.setText(goodsInfo.getName_ch());

        // Area "3" hides the tips. Other areas get the tips with LinkMovementMethod, so links
        // inside the returned text respond to taps.
        if ("3".equals(goodsInfo.getArea())) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setText(goodsInfo.getTips(getActivity()));
            tipsText.setMovementMethod(LinkMovementMethod.getInstance());
            tipsText.setVisibility(View.VISIBLE);
        }
        areaImage.setImageResource(goodsInfo.getAreaInt());

        // 首尾各加一个空页，用于循环滑动
        List<String> list = new ArrayList<>();
        // A blank entry at the front and back forms the loop. With three images the list has five
        // entries, pages 1 to 3 are real images, and the count text subtracts the two blanks.
        list.add("");
        if (goodsInfo.getImagePathList() != null) {
            list.addAll(goodsInfo.getImagePathList());
        }
        list.add("");

        bannerAdapter = new PhotoBannerAdapter(list, activity);
        bannerPager.setAdapter(bannerAdapter);
        // Keeps up to five pages on each side of the current one alive, so a short banner is not
        // rebuilt while it loops.
        bannerPager.setOffscreenPageLimit(5);
        // Starts on the first real image rather than the blank page 0; false skips the scroll
        // animation.
        bannerPager.setCurrentItem(1, false);
        imageCountText.setText("1/" + (bannerAdapter.getCount() - 2));
        bannerPager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Example with a count of 5: reaching page 4, the trailing blank, jumps to
                        // page 1, and reaching page 0 jumps to page 3, the last real image. Each
                        // jump is unanimated and fires this listener again, which corrects the
                        // count text.
                        imageCountText.setText(position + "/" + (bannerAdapter.getCount() - 2));
                        if (position == bannerAdapter.getCount() - 1) {
                            bannerPager.setCurrentItem(1, false);
                        } else if (position == 0) {
                            bannerPager.setCurrentItem(bannerAdapter.getCount() - 2, false);
                        }

                    }
                }
        );
        // The timer starts only when there is at least one image and the first path does not end
        // in ".mp4".
        if (goodsInfo.getImagePathList() != null &&
                goodsInfo.getImagePathList().size() > 0 &&
                !goodsInfo.getImagePathList().get(0).endsWith(".mp4")) {
            startBannerTimer(3500L);
        }

        getLoadLayout().setLayoutState(2);
        // 新手引导
        if (goodsInfo.getArea().equals("1")) {
            com.app.hubert.guide.b_2.a(getActivity())
                    .a("guide_consumption")
                    .a(false)
                    .a(
                            com.app.hubert.guide.c.a_2.a().a(
                                    goodsLayout,
                                    new com.app.hubert.guide.c.f(R.layout.guide_shop_consumption, Gravity.TOP)
                            ).a(new com.app.hubert.guide.b.d_2() {
                                @Override
                                public void a(View view, com.app.hubert.guide.a.b_2 controller) {
                                    ImageView imageView = view.findViewById(R.id.guide_shop_consumption_img);
                                    Rect bounds = new Rect();
                                    jumpText.getGlobalVisibleRect(bounds);
                                    Toast.makeText(getActivity(), bounds.toString(), Toast.LENGTH_SHORT).show();
                                }
                            })
                    )
                    .b();
        } else if (goodsInfo.getArea().equals("2")) {
            // The jump text is made visible only for area "2", before its guide block is built.
            jumpText.setVisibility(View.VISIBLE);
            com.app.hubert.guide.b_2.a(getActivity())
                    .a("guide_discount")
                    .a(false)
                    .a(
                            com.app.hubert.guide.c.a_2.a().a(jumpText)
                                    .a(R.layout.guide_shop_discount)
                                    .a(new com.app.hubert.guide.b.d_2() {
                                        @Override
                                        public void a(View view, com.app.hubert.guide.a.b_2 controller) {
                                            ImageView imageView = view.findViewById(R.id.guide_shop_consumption_img);
                                        }
                                    })

                    )
                    .b();
        }
    }

    public void startBannerTimer(long time) {
        // bannerAdapter must already be set by showDetails. With time 3500 the ticks come at 2000,
        // 5500 and 9000 ms, and so on. Each tick runs on the Timer's own thread, so it only posts
        // to bannerHandler and never touches the pager directly.
        if (bannerAdapter.getCount() > 1) {
            // A new Timer is created on each call; onResume cancels the old one before calling
            // this.
            bannerTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    bannerHandler.sendEmptyMessage(1);
                }
            };
            bannerTimer.schedule(task, 2000, time);
        }
    }

    public void stopBannerTimer() {
        // cancel leaves bannerTimer non-null, and that is what lets onResume restart the timer
        // after onPause or onStop. Cancelling twice has no further effect.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
    }

    private void saveState() {
        // Reached through bannerHandler. Once this steps onto the trailing blank page, the page
        // listener wraps the banner back to page 1.
        if (bannerPager != null) {
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only if a timer was ever started, so a banner with no images, or with a leading
        // video, stays still.
        if (bannerTimer != null) {
            stopBannerTimer();
            startBannerTimer(3500L);
        }
    }

    @Override
    public void onPause() {
        // Cancelled before pausing so that no tick turns the page while the fragment is not in the
        // foreground.
        stopBannerTimer();
        super.onPause();
    }

    @Override
    public void onStop() {
        stopBannerTimer();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_shopping_goods_jump:
                // A non-empty other_product_id opens the screen for code 1028 and passes the id
                // through postSticky, and the return skips the fallback. Otherwise, or on any
                // exception, code 1047 opens.
                String view = goodsInfo.getOther_product_id();
                try {
                    if (StringUtils.isNotEmpty(view)) {
                        ActivityLauncher.jumpByCode(activity, 1028, false);
                        EventBusHelper.postSticky(new ShoppingDetailEvent(view));
                        return;
                    }
                    ActivityLauncher.jumpByCode(activity, 1047, false);
                } catch (Exception e) {
                    ActivityLauncher.jumpByCode(activity, 1047, false);
                }
                break;
            case R.id.item_shopping_goods_type_ll:
                // state comes from showDetails. "2" shows a short toast and stops there; any other
                // value forwards a ShoppingDetailEvent2 to the activity.
                if (state.equals("2")) {
                    ToastUtils.showShort("该商品已下架");
                } else {
                    ((DetailShoppingActivity) getActivity()).handleDetailEvent(new ShoppingDetailEvent2("", "detailshopping"));
                }
                break;
            case R.id.item_shopping_goods_pull_up:
                slideLayout.open(true);
                break;
            case R.id.item_shopping_goods_fab_up_slide:
                // Scrolls the info area back to the top before closing the panel, so the page
                // returns to its start.
                infoScroll.smoothScrollTo(0, 0);
                slideLayout.close(true);
                break;
            case R.id.detail_shopping_detail_ll:
                // Order matters: switchFragment compares against currentFragment, so
                // currentFragment is updated only after the switch.
                tabIndex = 0;
                createSavedState();
                switchFragment(currentFragment, detailFragment);
                currentFragment = detailFragment;
                break;
            case R.id.detail_shopping_config_ll:
                tabIndex = 1;
                createSavedState();
                switchFragment(currentFragment, configFragment);
                currentFragment = configFragment;
                break;
            default:
                break;
        }
    }

    /**
     * 重新加载商品描述
     */
    public void restoreSavedState() {
        // Does nothing until initFragments has created the detail fragment.
        if (detailFragment != null) {
            detailFragment.reloadData();
        }
    }

    @Override
    public void onSlideStatusChanged(SlideDetailsLayout.SlideStatus status) {
        // Reloads the description on every open or close, before the fragments are rebuilt.
        restoreSavedState();

        if (status == SlideDetailsLayout.SlideStatus.OPEN) {
            slideFab.show();
            // initFragments runs on every open, so a fresh detail fragment replaces the container
            // content and the tabs restart at tab 0. While the panel is open, the activity's pager
            // is locked, its title is shown and its tabs are hidden.
            initFragments();
            ((DetailShoppingActivity) activity).detailShoppingTabsContent.setNoScroll(true);
            ((DetailShoppingActivity) activity).detailShoppingTitle.setVisibility(View.VISIBLE);
            ((DetailShoppingActivity) activity).detailShoppingTabs.setVisibility(View.GONE);
        } else {
            // Closing reverses those activity changes.
            slideFab.hide();
            ((DetailShoppingActivity) activity).detailShoppingTabsContent.setNoScroll(false);
            ((DetailShoppingActivity) activity).detailShoppingTitle.setVisibility(View.GONE);
            ((DetailShoppingActivity) activity).detailShoppingTabs.setVisibility(View.VISIBLE);
        }
    }

    //移动tab光标并更新标签颜色
    private void createSavedState() {
        // Animates from the last stored offset to this tab, with the cursor's own width taken as
        // one tab. With a 200 px cursor, moving to tab 1 runs from 0 to 200 and moving back runs
        // from 200 to 0. setFillAfter keeps the cursor at its end point.
        TranslateAnimation ta = new TranslateAnimation(cursorOffset, tabIndex * tabCursor.getWidth(), 0, 0);
        ta.setFillAfter(true);
        ta.setDuration(50);
        // Stored as the start point for the next call.
        cursorOffset = (tabIndex) * tabCursor.getWidth();
        tabCursor.startAnimation(ta);
        for (int i = 0; i < tabViews.size(); i++) {
            TextView mTextView = tabViews.get(i);
            // The tab at tabIndex turns red and every other tab turns black.
            mTextView.setTextColor(i == tabIndex ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        }
    }

    private void switchFragment(BaseFragment from, BaseFragment to) {
        // Compares with currentFragment rather than from; callers pass currentFragment as from, so
        // clicking the active tab does nothing.
        if (currentFragment != to) {
            restoreSavedState();
            transaction = fragmentManager.beginTransaction();
            // The first visit adds the fragment to the container and later visits only show it.
            // Hiding rather than replacing keeps each fragment's views and state.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.detail_shopping_tab_content, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
            // The visibility hints follow the switch, so each fragment can tell whether it is the
            // one shown.
            from.setUserVisibleHint(false);
            to.setUserVisibleHint(true);
        }
    }
}

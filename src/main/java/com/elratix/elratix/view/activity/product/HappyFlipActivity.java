/*
 * Runs a screen with three lists: a winners list, a two-column product grid and the signed-in
 * user's medal list, plus a pinned title bar and a share sheet. Pull-to-refresh and load-more
 * gestures call into HappyFlipPresenter, and the presenter answers through the HappyFlipMedalView
 * callbacks, which fill or append to the adapters and stop the matching refresh indicators.
 * Callbacks store shared state: medalLoaded, currentTab, recommendCash and waitCashDisplay.
 * switchTab and showMedalInfo later read that state to choose which panels are visible. Appending
 * callbacks depend on an earlier full load, because showMedalAwarded and showMedalList create the
 * adapters that later pages are added to.
 */
package com.elratix.elratix.view.activity.product;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.contract.HappyFlipMedalView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.HappyFlipMedalRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.presenter.flip.HappyFlipPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DensityUtil2;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.QrCodeHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.login.LoginActivityV1;
import com.elratix.elratix.view.activity.web.FlipHaapShareWebActivity;
import com.elratix.elratix.view.activity.web.HappyFlipRuleActivity;
import com.elratix.elratix.view.adapter.product.AwardedInfoAdapter;
import com.elratix.elratix.view.adapter.product.HappyFlipMedalAdapter;
import com.elratix.elratix.view.adapter.product.ProductListAdapter;
import com.elratix.elratix.view.widget.AllowScrollingRecyclerview;
import com.elratix.elratix.view.widget.LoadingDialog;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;

/**
 * Acts as three listeners: it takes clicks on the winners footer and medal tags, receives the
 * presenter's view callbacks, and handles item clicks in the product grid.
 */
public class HappyFlipActivity extends BaseActivity implements View.OnClickListener , HappyFlipMedalView  ,BaseRecyclerAdapter.OnItemClickListener{
    /**
     * The two title bars carry the same tab buttons; the scroll listener in initView swaps which
     * one is visible, and switchTab styles both so they always agree.
     */
    @BindView(R.id.happy_flip_title_bg)
    LinearLayout flipHappyTitleBg;
    @BindView(R.id.happy_flip_title_bg2)
    LinearLayout flipHappyTitleBg2;
    @BindView(R.id.happy_flip_back)
    ImageView flipHappyBack;
    @BindView(R.id.happy_flip_rule)
    TextView flipHappyRule;
    @BindView(R.id.happy_flip_bar)
    RelativeLayout flipHappyBar;
    @BindView(R.id.happy_flip_tag)
    LinearLayout flipHappyTag;
    @BindView(R.id.happy_flip_scroll)
    NestedScrollView flipHappyScroll;
    @BindView(R.id.happy_flip_shopList)
    TextView flipHappyShopList;
    @BindView(R.id.happy_flip_medal)
    TextView flipHappyMedal;
    @BindView(R.id.happy_flip_shopList2)
    TextView flipHappyShopList2;
    @BindView(R.id.happy_flip_medal2)
    TextView flipHappyMedal2;
    @BindView(R.id.happy_flip_shoplist_recyclerview)
    RecyclerView flipHappyShoplistRecyclerview;
    @BindView(R.id.happy_flip_shoplist_refresh)
    SmartRefreshLayout flipHappyShoplistRefresh;
    @BindView(R.id.happy_flip_amount_title)
    TextView flipHappyAmountTitle;
    @BindView(R.id.happy_flip_amount)
    TextView flipHappyAmount;
    @BindView(R.id.happy_flip_shortage)
    TextView flipHappyShortage;
    @BindView(R.id.happy_flip_income_amount)
    TextView flipHappyIncomeAmount;
    @BindView(R.id.happy_flip_income_wait_amount)
    TextView happyFlipIncomeWaitAmount;
    @BindView(R.id.happy_flip_income)
    RelativeLayout flipHappyIncome;
    @BindView(R.id.happy_flip_income_extract)
    TextView flipHappyIncomeExtract;
    @BindView(R.id.happy_flip_mymedal_recyclerview)
    RecyclerView flipHappyMymedalRecyclerview;
    @BindView(R.id.happy_flip_all_refresh)
    SmartRefreshLayout flipHappyAllRefresh;
    @BindView(R.id.happy_flip_win_recyclerview)
    AllowScrollingRecyclerview flipHappyWinRecyclerview;
    @BindView(R.id.happy_flip_win_refresh)
    SmartRefreshLayout flipHappyWinRefresh;
    @BindView(R.id.happy_flip_people)
    TextView flipHappyPeople;
    @BindView(R.id.happy_flip_amount_mymedal)
    LinearLayout flipHappyAmountMymedal;
    @BindView(R.id.happy_flip_wait)
    RelativeLayout happyFlipWait;
    /**
     * Created in initPresenter; every refresh, load-more and footer handler calls it, so none of
     * them may fire before it is assigned.
     */
    private HappyFlipPresenter presenter;
    /**
     * Replaced on each showMedalAwarded; showMedalDetail only appends to it, so a full load must
     * come first.
     */
    private AwardedInfoAdapter winAdapter;
    /**
     * A new footer is inflated with each winners adapter; onMedalRefresh hides it.
     */
    private View footerView;
    private ProductListAdapter shopAdapter;
    private HappyFlipMedalAdapter medalAdapter;
    /**
     * Created and shown in onMedalLoaded and dismissed in onMedalCleared, so onMedalCleared relies
     * on onMedalLoaded having run before it.
     */
    private LoadingDialog loadingDialog3;

    /**
     * Kept so onClick can look up a medal's status by the position stored in the clicked tag.
     */
    private HappyFlipMedalRes medalRes;
    private Bitmap shareBitmap;//分享图片
    private Bitmap qrBitmap;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_happy_flip);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        // Fields must be bound here, before the listeners below are attached to them.
        ButterKnife.bind(this);

        // The winners list asks for a fresh load (true) on pull and the next page (false) on
        // load-more.
        flipHappyWinRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadSpecial(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadSpecial(true);
            }
        });
        // The product grid only pages forward; its first page is loaded by the page-level refresh
        // in onAllRefresh.
        flipHappyShoplistRefresh.setEnableRefresh(false);
        flipHappyShoplistRefresh.setOnLoadMoreListener((OnLoadMoreListener) this::onShopLoadMore);
        flipHappyAllRefresh.setOnRefreshListener((OnRefreshListener) this::onAllRefresh);

        // Deferred until after layout so getGlobalVisibleRect returns the bar's real on-screen
        // position instead of an empty rect.
        flipHappyTitleBg.post(new Runnable() {
            @Override
            public void run() {
                Rect outRect1 = new Rect();
                flipHappyTitleBg.getGlobalVisibleRect(outRect1);
                // Reads the platform's status bar height; 44dp is taken as the height of the bar
                // that stays pinned below it.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                int abmHeight = DensityUtil2.dp2px(HappyFlipActivity.this, 44.0F);
                // Scroll distance at which the in-content bar reaches the pinned bar; e.g. top
                // 600px, status bar 72px, 44dp at density 3 = 132px gives 600 − 72 − 132 = 396.
                int threshold = outRect1.top - statusBarHeight - abmHeight;
                // View.setOnScrollChangeListener needs API 23, so on older devices the bars are
                // never swapped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   flipHappyScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                            // With threshold 396, scrollY 400 shows the pinned bar and 390
                            // restores the in-content one; exactly 396 changes nothing. The
                            // isShown checks skip redundant visibility changes on each scroll
                            // event.
                            if (scrollY > threshold) {
                                if (flipHappyTitleBg.isShown()) {
                                    flipHappyTitleBg.setVisibility(View.GONE);
                                    flipHappyTitleBg2.setVisibility(View.VISIBLE);
                                }
                            } else if (scrollY < threshold) {
                                if (flipHappyTitleBg2.isShown()) {
                                    flipHappyTitleBg.setVisibility(View.VISIBLE);
                                    flipHappyTitleBg2.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                }
            }
        });

    }

    private void onShopLoadMore(RefreshLayout refreshLayout) {
        presenter.loadProductList(false);
    }

    /**
     * Reloads the winners list and the product grid from the start. The medal list is reloaded
     * only when a user id is stored, so guests never trigger that request.
     */
    private void onAllRefresh(RefreshLayout refreshLayout) {
        presenter.loadSpecial(true);
        presenter.loadProductList(true);

        if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            presenter.loadMyMedal(UserInfoSPV1.getInstance().getUserId());
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter is assigned before autoRefresh because the refresh it starts runs
        // onAllRefresh, which calls the presenter.
        presenter = new HappyFlipPresenter(HappyFlipActivity.this);
        flipHappyAllRefresh.autoRefresh();
    }

    @Override
    protected void initStatusBar() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Each tab button exists on both title bars, and both copies run the same code, so the tabs
     * work whichever bar is visible.
     */
    @OnClick({R.id.happy_flip_back, R.id.happy_flip_rule, R.id.happy_flip_shopList, R.id.happy_flip_medal, R.id.happy_flip_shopList2, R.id.happy_flip_medal2, R.id.happy_flip_income_extract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.happy_flip_back:
                finish();
                break;
            case R.id.happy_flip_rule:

                Intent intent=new Intent(HappyFlipActivity.this,HappyFlipRuleActivity.class);
                // The rule screen is opened with the "page" extra set to "1".
                intent.putExtra("page","1");
                startActivity(intent);
                break;
            case R.id.happy_flip_shopList:
                switchTab(0);
                // Nested scrolling is turned back on for the product grid when it is shown, and
                // turned off when the medal tab is chosen.
                flipHappyShoplistRecyclerview.setNestedScrollingEnabled(true); //开启滑动
                break;
            case R.id.happy_flip_medal:
                flipHappyShoplistRecyclerview.setNestedScrollingEnabled(false); //关闭滑动
                // The medal tab opens only for a stored user id; otherwise the login screen is
                // started and the tab is not switched.
                if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
                    switchTab(1);

                    // medalLoaded is set only in showHappyMedal, so the request is repeated on
                    // each tap until one load succeeds.
                    if(!medalLoaded){
                        presenter.loadMyMedal(UserInfoSPV1.getInstance().getUserId());
                    }
                } else {
                    ActivityLauncher.startActivity(HappyFlipActivity.this, LoginActivityV1.class);
                }
                break;
            case R.id.happy_flip_shopList2:
                switchTab(0);
                flipHappyShoplistRecyclerview.setNestedScrollingEnabled(true); //开启滑动
                break;
            case R.id.happy_flip_medal2:
                flipHappyShoplistRecyclerview.setNestedScrollingEnabled(false); //关闭滑动
                if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
                    switchTab(1);

                    if(!medalLoaded){
                        presenter.loadMyMedal(UserInfoSPV1.getInstance().getUserId());
                    }
                } else {
                    ActivityLauncher.startActivity(HappyFlipActivity.this, LoginActivityV1.class);
                }
                break;
            case R.id.happy_flip_income_extract:
                // Opens the screen the launcher maps to code 1078, passing true.
                ActivityLauncher.jumpByCode(HappyFlipActivity.this, 1078, true);
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 is the product tab and 1 the medal tab. The backgrounds and text colours of both
     * bars are swapped, the grid is shown only on 0 and the medal section only on 1.
     */
    private void switchTab(int titleIndex) {
        flipHappyTitleBg.setBackgroundResource(titleIndex == 0 ? R.drawable.happy_gradient_shoplist_title_bg : R.drawable.happy_gradient_mymedal_title_bg);
        flipHappyTitleBg2.setBackgroundResource(titleIndex != 0 ? R.drawable.happy_gradient_mymedal_title_bg : R.drawable.happy_gradient_shoplist_title_bg);
        flipHappyShopList.setTextColor(titleIndex == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#FF2643"));
        flipHappyShopList2.setTextColor(titleIndex == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#FF2643"));
        flipHappyMedal.setTextColor(titleIndex == 0 ? Color.parseColor("#FF2643") : Color.parseColor("#FFFFFF"));
        flipHappyMedal2.setTextColor(titleIndex == 0 ? Color.parseColor("#FF2643") : Color.parseColor("#FFFFFF"));
        flipHappyShoplistRecyclerview.setVisibility(titleIndex == 0 ? View.VISIBLE : View.GONE);
        flipHappyAmountMymedal.setVisibility(titleIndex == 0 ? View.GONE : View.VISIBLE);
        // On tab 0 the waiting panel is always hidden. On tab 1 it is shown only when
        // waitCashDisplay is "1"; any other value leaves its visibility as it was.
        if(titleIndex==0)
        {
            happyFlipWait.setVisibility(View.GONE );
        }
        else if(titleIndex==1 &&waitCashDisplay.equals("1"))
        {
            happyFlipWait.setVisibility(View.VISIBLE );
        }

        // On the medal tab the income panel stays hidden while recommendCash still holds its
        // initial "-1", that is, until showMedalInfo has stored a value.
        if (titleIndex == 1) {
            flipHappyIncome.setVisibility(recommendCash.equals("-1") ? View.GONE : View.VISIBLE);

        } else {
            flipHappyIncome.setVisibility(View.GONE);
        }
        // Recorded so showMedalInfo, which may arrive later, knows which tab is active.
        currentTab = titleIndex;
    }

    @Override
    public void loadMedals() {
    }

    @Override
    public void showMedalError(String errorStr) {
    }

    @Override
    public void showMedalNotice(String showNotice) {
    }

    @Override
    public void showMedalWarning(String errorStr) {
    }

    @Override
    public void hideMedalLoading() {
        flipHappyWinRefresh.finishRefresh();
    }

    /**
     * Fills the people count and pool amount and builds a new winners adapter that replaces any
     * earlier one. The list's own refresh and load-more are then turned off, so further pages are
     * requested only through the footer's click handler.
     */
    @Override
    public void showMedalAwarded(AwardedInfoRes res) {
        flipHappyPeople.setText("" + res.getOut_number());
        flipHappyAmount.setText("" + res.getBonus_pool());
        winAdapter = new AwardedInfoAdapter(R.layout.item_flip_happy_win, res.getMedal().getContent());
        flipHappyWinRecyclerview.setAdapter(winAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(HappyFlipActivity.this, LinearLayoutManager.VERTICAL, false);
        flipHappyWinRecyclerview.setLayoutManager(mLayoutManager);

        flipHappyWinRefresh.setEnableRefresh(false);
        flipHappyWinRefresh.setEnableLoadMore(false);
        // 添加footerView
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer, null);
        footerText = (TextView) footerView.findViewById(R.id.layout_footer_text);
        footerLayout = (LinearLayout) footerView.findViewById(R.id.layout_footer_ll);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.layout_footer_progress);
        // Footer taps are routed to onClick, which starts loading the next page.
        footerLayout.setOnClickListener(this);
        winAdapter.addFooterView(footerView);
    }

    @Override
    public void showMedalDetail(AwardedInfoRes res) {
        // Appends the next page to the existing adapter. setFooterLoading(false) resets the footer
        // text and clears loadingMore, so the footer can be tapped again.
        winAdapter.addData(res.getMedal().getContent());
        winAdapter.loadMoreComplete();
        setFooterLoading(false);
    }

    @Override
    public void onMedalRefresh() {
        footerView.setVisibility(View.GONE);
    }

    /**
     * Replaces the product adapter with a fresh two-column grid; item taps go to onItemClick.
     */
    @Override
    public void showMedalList(ProductListResManager response) {
        shopAdapter = new ProductListAdapter(R.layout.item_flip_happy_shop, response.getProductListBeanList());
        flipHappyShoplistRecyclerview.setLayoutManager(new GridLayoutManager(HappyFlipActivity.this, 2));
        flipHappyShoplistRecyclerview.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(HappyFlipActivity.this);
    }

    @Override
    public void showMedalProducts(ProductListResManager res) {
        // Appends to the adapter created by showMedalList, which must have run first.
        shopAdapter.addData(res.getProductListBeanList());
        shopAdapter.loadMoreComplete();
    }

    @Override
    public void showHappyMedal(HappyFlipMedalRes res) {
        medalRes=res;
        flipHappyAmountTitle.setText(res.getTitle());
        medalAdapter=new HappyFlipMedalAdapter(R.layout.item_happy_flip_medal, this.medalRes.getMedal());
        flipHappyMymedalRecyclerview.setAdapter(medalAdapter);
        flipHappyMymedalRecyclerview.setLayoutManager(new LinearLayoutManager(HappyFlipActivity.this, LinearLayoutManager.VERTICAL, false));
        // Marks the medal list as loaded so later tab taps do not request it again.
        medalLoaded = true;
        // Only stored here; it takes effect the next time switchTab runs.
        waitCashDisplay = res.getWait_cash_display();
        medalAdapter.setClickListener(this);
        flipHappyShortage.setText(String.valueOf(res.getGet_medal_balance()));
    }

    /**
     * Guards the footer against repeated taps; set on the first tap and cleared by
     * setFooterLoading(false).
     */
    private boolean loadingMore = false;
    @Override
    public void showMedalInfo(HappyFlipMedalRes res) {
        // The income panel is shown only if the medal tab is active. recommendCash is kept so
        // switchTab can decide its visibility on later tab changes.
        if (currentTab == 0) {
            flipHappyIncome.setVisibility(View.GONE);
        } else {
            flipHappyIncome.setVisibility(View.VISIBLE);
        }
        flipHappyIncomeAmount.setText(res.getRecommend_cash());
        happyFlipIncomeWaitAmount.setText(res.getWait_cash());
        recommendCash = res.getRecommend_cash();
    }

    @Override
    public void onMedalsEmpty() {
        flipHappyIncome.setVisibility(View.GONE);
    }

    @Override
    public void onMedalLoaded() {
        // Each call makes a new loading dialog and shows it, replacing the reference to any
        // earlier one.
        loadingDialog3 = new LoadingDialog(HappyFlipActivity.this,"正在加载...");
        loadingDialog3.showLoading();
    }

    @Override
    public void onMedalCleared() {
        loadingDialog3.dismissLoading();
    }

    @Override
    public void onMedalSelected() {
        // Stops the winners list's pull-to-refresh indicator.
        flipHappyWinRefresh.finishRefresh();
    }

    @Override
    public void onMedalDeselected() {
        // Restores the footer prompt and clears loadingMore so the next page can be requested
        // again.
        setFooterLoading(false);
    }

    @Override
    public void onMedalSaved() {
        // Stops the product grid's refresh indicator.
        flipHappyShoplistRefresh.finishRefresh();
    }

    @Override
    public void onMedalDeleted() {
        // Ends the product grid's load-more so it can page again.
        flipHappyShoplistRefresh.finishLoadMore();
    }

    @Override
    public void onMedalUpdated() {
        // Ends the page-level refresh started by autoRefresh or by a pull.
        flipHappyAllRefresh.finishRefresh();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter helper, View view, int position) {
        // The position indexes the adapter's data, and the item is cast as a product bean.
        ProductListResManager.ProductListBean bean = (ProductListResManager.ProductListBean) helper.getData().get(position);
        ActivityLauncher.jumpByCode(HappyFlipActivity.this, 1028, false);
        // The product id is sent as a sticky event, so the detail screen can still read it if it
        // subscribes after the post.
        EventBusHelper.postSticky(new ShoppingDetailEvent(bean.getId()));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.layout_footer_ll:

                // While a page is loading, further footer taps are ignored.
                if (!loadingMore) {
                    loadingMore = true;
                    setFooterLoading(true);
                }
                break;
            case R.id.item_happy_flip_medal_tag: {
                // The tag is read as an int: the medal's position in medalRes.getMedal().
                int position = (int) view.getTag();
                final Intent shareWebIntent = new Intent(HappyFlipActivity.this, FlipHaapShareWebActivity.class);
                // Status -1 triggers a click on the product tab button, so the same tab-switch
                // path runs. Status 5 opens the screen for code 1076. Any other status does
                // nothing.
                switch (medalRes.getMedal().get(position).getStatus()) {
                    case -1:
                        flipHappyShopList.performClick();
                        break;
                    case 5:
                        ActivityLauncher.jumpByCode(HappyFlipActivity.this,1076,true);
                        break;
                }
                break;
            }
        }

    }

    /**
     * Builds a bottom share sheet that shows the user id and a 213×213 QR image. The QR holds a
     * registration link carrying the user's id and name as query parameters. The sheet spans the
     * full width and 75% of screen height; for example, 2400px tall gives 1800px.
     */
    private void resetConfiguration2() {

        Dialog dialog = new Dialog(HappyFlipActivity.this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(HappyFlipActivity.this).inflate(R.layout.dialog_flip_happy_share, null);
        Button wechat = (Button) contentView.findViewById(R.id.dialog_flip_happy_bt1);
        Button circle = (Button) contentView.findViewById(R.id.dialog_flip_happy_bt2);
        Button sina = (Button) contentView.findViewById(R.id.dialog_flip_happy_bt3);
        TextView close = (TextView) contentView.findViewById(R.id.dialog_flip_happy_close);
        TextView number = (TextView) contentView.findViewById(R.id.dialog_flip_happy_number);
        ImageView qd = (ImageView) contentView.findViewById(R.id.dialog_flip_happy_code);
        RelativeLayout bg = (RelativeLayout) contentView.findViewById(R.id.dialog_flip_happy_bg);

        number.setText(UserInfoSPV1.getInstance().getUserId());

        wechat.setOnClickListener(HappyFlipActivity.this);
        circle.setOnClickListener(HappyFlipActivity.this);
        sina.setOnClickListener(HappyFlipActivity.this);
        close.setOnClickListener(HappyFlipActivity.this);
        // This listener replaces the one set just above, so tapping close only dismisses the
        // dialog.
        close.setOnClickListener((View view) -> dismissDialog(dialog, view));

        // 生成当前用户二维码
        qrBitmap = QrCodeHelper.createQrBitmap(
                (MyApplication.isSandbox ? "http://test.mall.example/api/appNewRegister?" : "https://api.mall.example/api/appNewRegister?") +
                        "IntroducerId" + "=" + UserInfoSPV1.getInstance().getUserId() + "&IntroducerName=" + UserInfoSPV1.getInstance().getRealUserName() + "&type=1", 213, 213);
        qd.setImageBitmap(qrBitmap);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (HappyFlipActivity.this.getResources().getDisplayMetrics().heightPixels * 0.75);
        dialogWindow.setAttributes(lp);

        // Posted so bg has a real size; it is then re-laid out and drawn into shareBitmap.
        bg.post(new Runnable() {
            @Override
            public void run() {
                layoutForCapture(bg, bg.getWidth(), bg.getHeight());
                shareBitmap = captureView(bg);
            }
        });

        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 设置view大小
     */
    private static void layoutForCapture(View view, int width, int height) {
        // First lays the view out at full size, then measures it with an exact width and a height
        // of at most the given value, and lays it out again at the measured size. The cast needs
        // LinearLayout params, or it throws ClassCastException.
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int mHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(measuredWidth, mHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);
    }

    /**
     * 把View转换为Bitmap
     */
    private static Bitmap captureView(View view) {
        // Uses the view's current size; a zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException. The white fill makes transparent areas white in the image.
        int widthSize = view.getWidth();
        int heightSize = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(widthSize, heightSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, widthSize, heightSize);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Footer views are assigned in showMedalAwarded and stay null until it has run.
     */
    TextView footerText;
    LinearLayout footerLayout;
    ProgressBar footerProgress;
    /**
     * Set true once showHappyMedal has run; the medal-tab handlers check it before requesting the
     * list.
     */
    private boolean medalLoaded = false;
    /**
     * Stays "-1" until showMedalInfo stores a value; switchTab hides the income panel while it is
     * "-1".
     */
    private String recommendCash = "-1";
    private int currentTab = 0;   // 惠购 ：0   徽章 ：1
    /**
     * Starts as "0", so the waiting panel is not shown before showHappyMedal stores a value.
     */
    private String waitCashDisplay = "0";//是否显示待提现奖金
    /**
     * Loading state shows the spinner and asks the presenter for the next winners page. Idle state
     * restores the prompt and clears loadingMore.
     */
    private void setFooterLoading(boolean isLoading) {
        if (isLoading) {
            footerProgress.setVisibility(View.VISIBLE);
            footerText.setText("正在加载......");
            presenter.loadSpecial(false);
        } else {
            footerText.setText("点击加载更多");
            footerProgress.setVisibility(View.GONE);
            loadingMore = false;
        }

    }

}

/*
 * Shows a page with three data areas: a winners list, a two-column product grid and the signed-in
 * user's medal list with an income row. Each area is loaded through FlipHappyPresenter, and the
 * ProductMedalView methods implemented here display the results. Pull-to-refresh on the outer
 * layout starts every load. The winners list pages through a clickable footer and the grid through
 * load-more. Two copies of the tab header switch between products and medals, and the second copy
 * replaces the first once the page scrolls past a threshold. Tapping a medal item acts on its
 * status, and one status opens a share dialog whose layout is captured to a bitmap for saving or
 * sharing.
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
import android.provider.MediaStore;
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
import com.elratix.elratix.contract.ProductMedalView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.MyMedalRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.presenter.flip.FlipHappyPresenter;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DensityUtil2;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.QrCodeHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.login.LoginActivityV1;
import com.elratix.elratix.view.activity.web.FlipHaapShareWebActivity;
import com.elratix.elratix.view.activity.web.FlipHappyRuleActivity;
import com.elratix.elratix.view.adapter.product.AwardedInfoAdapter;
import com.elratix.elratix.view.adapter.product.MyMedalAdapter;
import com.elratix.elratix.view.adapter.product.ProductListAdapter;
import com.elratix.elratix.view.widget.AllowScrollingRecyclerview;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.LoadingDialog;

/**
 * 翻转幸福
 */

public class FlipHappyActivity extends BaseActivity implements View.OnClickListener, ProductMedalView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.flip_happy_bar)
    RelativeLayout flipHappyBar;
    @BindView(R.id.flip_happy_title_bg)
    LinearLayout flipHappyTitleBg;
    @BindView(R.id.flip_happy_title_bg2)
    LinearLayout flipHappyTitleBg2;
    @BindView(R.id.flip_happy_back)
    ImageView flipHappyBack;
    @BindView(R.id.flip_happy_rule)
    TextView flipHappyRule;
    @BindView(R.id.flip_happy_people)
    TextView flipHappyPeople;
    @BindView(R.id.flip_happy_win_recyclerview)
    AllowScrollingRecyclerview flipHappyWinRecyclerview;
    @BindView(R.id.flip_happy_win_refresh)
    SmartRefreshLayout flipHappyWinRefresh;
    @BindView(R.id.flip_happy_shopList)
    TextView flipHappyShopList;
    @BindView(R.id.flip_happy_shopList2)
    TextView flipHappyShopList2;
    @BindView(R.id.flip_happy_medal)
    TextView flipHappyMedal;
    @BindView(R.id.flip_happy_medal2)
    TextView flipHappyMedal2;
    @BindView(R.id.flip_happy_tag)
    LinearLayout flipHappyTag;
    @BindView(R.id.flip_happy_amount_title)
    TextView flipHappyAmountTitle;
    @BindView(R.id.flip_happy_amount)
    TextView flipHappyAmount;
    @BindView(R.id.flip_happy_shortage)
    TextView flipHappyShortage;
    @BindView(R.id.flip_happy_amount_mymedal)
    LinearLayout flipHappyAmountMymedal;
    @BindView(R.id.flip_happy_shoplist_refresh)
    SmartRefreshLayout flipHappyShoplistRefresh;
    @BindView(R.id.flip_happy_shoplist_recyclerview)
    RecyclerView flipHappyShoplistRecyclerview;
    @BindView(R.id.flip_happy_mymedal_recyclerview)
    RecyclerView flipHappyMymedalRecyclerview;
    @BindView(R.id.flip_happy_all_refresh)
    SmartRefreshLayout flipHappyAllRefresh;
    /**
     * These three stay null until showAwarded inflates the footer, so setFooterLoading needs
     * showAwarded to have run first.
     */
    TextView footerText;
    ProgressBar footerProgress;
    LinearLayout footerLayout;
    @BindView(R.id.flip_happy_income_extract)
    TextView flipHappyIncomeExtract;
    @BindView(R.id.flip_happy_income_amount)
    TextView flipHappyIncomeAmount;
    @BindView(R.id.flip_happy_income)
    RelativeLayout flipHappyIncome;
    @BindView(R.id.flip_happy_scroll)
    NestedScrollView flipHappyScroll;
    /**
     * Inflated anew on each showAwarded call and added to that call's new winners adapter;
     * onProductRefresh hides it.
     */
    private View footerView;
    private AwardedInfoAdapter winAdapter;//中奖者信息列表Adapter
    private ProductListAdapter shopAdapter;//商品列表Adapter
    private MyMedalAdapter medalAdapter;//我的勋章Adapter
    private LoadingDialog loadingDialog2;
    /**
     * Latest medal response; onClick reads item status from it by tag position, so it has to be
     * set before medal items are tapped.
     */
    private MyMedalRes myMedal;
    /**
     * Set true by showMedal and never reset here, so a medal-tab tap fetches medals only until the
     * first result arrives; onAllRefresh fetches regardless.
     */
    private boolean medalLoaded = false;//勋章是否加载完毕
    /**
     * "-1" means no income has arrived yet: switchTab keeps the income row hidden while it holds
     * that value, and showProductInfo replaces it.
     */
    private String incomeAmount = "-1";//收益金额
    /**
     * Blocks repeated footer taps: onClick sets it, and setFooterLoading(false) clears it when a
     * page arrives or onMedalEmpty runs.
     */
    private boolean loadingMore = false;//是否正在加载更多
    /**
     * 0 is the product tab and 1 the medal tab; showProductInfo reads it to decide whether the
     * income row shows.
     */
    private int tabIndex = 0;//tab下标
    private FlipHappyPresenter presenter;
    /**
     * Captured from the share dialog after layout and read by the save and share buttons, so it is
     * null until a dialog has been laid out once.
     */
    private Bitmap shareBitmap;//分享图
    private Bitmap qrBitmap;//二维码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initViews() {
        setContentView( R.layout.activity_flip_happy );
    }

    @Override
    protected void initData() {
        // Binding has to follow setContentView in initViews, because the @BindView lookups search
        // the inflated layout.
        ButterKnife.bind( this );
        // Refresh requests loadSpecial(true) and load-more requests loadSpecial(false);
        // showAwarded later turns both off so the footer takes over paging.
        flipHappyWinRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadSpecial( false );
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadSpecial( true );
            }
        } );
        // The grid only loads more pages; its first page comes from the outer refresh in
        // onAllRefresh.
        flipHappyShoplistRefresh.setEnableRefresh(false);
        flipHappyShoplistRefresh.setOnLoadMoreListener( (OnLoadMoreListener) this :: onShopListLoadMore );
        flipHappyAllRefresh.setOnRefreshListener( (OnRefreshListener) this :: onAllRefresh );
        // Posting defers the measurement until after layout, when getGlobalVisibleRect reports the
        // header's real position.
        flipHappyTitleBg.post( new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                flipHappyTitleBg.getGlobalVisibleRect( rect );
                // The status bar height is looked up by name from the platform's own dimension
                // resources.
                int statusbarId = getResources().getIdentifier( "status_bar_height", "dimen", "android" );
                int statusbarHeight = getResources().getDimensionPixelSize( statusbarId );
                // Example: a header top of 900px, a 72px status bar and a 44dp term of 132px give
                // a threshold of 696px of scroll.
                final int threshold = rect.top - statusbarHeight - DensityUtil2.dp2px( FlipHappyActivity.this, 44 );
                // setOnScrollChangeListener needs API 23, so on older versions the header never
                // swaps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flipHappyScroll.setOnScrollChangeListener( new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // At exactly the threshold neither branch runs and the current header
                            // stays; the isShown checks skip visibility changes that are already
                            // in place.
                            if (scrollY > threshold) {
                                if (flipHappyTitleBg.isShown()) {
                                    flipHappyTitleBg.setVisibility( View.GONE );
                                    flipHappyTitleBg2.setVisibility( View.VISIBLE );
                                }
                            } else if (scrollY < threshold) {
                                if (flipHappyTitleBg2.isShown()) {
                                    flipHappyTitleBg.setVisibility( View.VISIBLE );
                                    flipHappyTitleBg2.setVisibility( View.GONE );
                                }
                            }
                        }
                    } );
                }
            }
        } );
    }

    //加载更多商品列表
    private void onShopListLoadMore(RefreshLayout refreshlayout) {
        presenter.loadProductList( false );
    }

    //全局刷新
    private void onAllRefresh(RefreshLayout refreshlayout) {
        // Reloads winners and products from page one, and medals only when a user id is present;
        // the outer spinner is stopped only by onMedalError.
        presenter.loadSpecial( true );
        presenter.loadProductList( true );
        if (StringUtils.isNotEmpty( UserInfoSPV1.getInstance().getUserId() ))
            presenter.loadMyMedal( UserInfoSPV1.getInstance().getUserId() );
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {
        presenter = new FlipHappyPresenter( this );
        // presenter has to be assigned before this, because the refresh listener it triggers calls
        // the presenter.
        flipHappyAllRefresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.flip_happy_back, R.id.flip_happy_medal, R.id.flip_happy_rule, R.id.flip_happy_shopList,
            R.id.flip_happy_medal2, R.id.flip_happy_shopList2, R.id.flip_happy_income_extract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flip_happy_back:
                finish();
                break;
            case R.id.flip_happy_rule:
                Intent intent = new Intent( this, FlipHappyRuleActivity.class );
                intent.putExtra( "page", "1" );
                startActivity( intent );
                break;
            case R.id.flip_happy_shopList:
            case R.id.flip_happy_shopList2:
                switchTab( 0 );
                // The product tab turns nested scrolling of the grid back on, and the medal tab
                // turns it off.
                flipHappyShoplistRecyclerview.setNestedScrollingEnabled( true );
                break;
            case R.id.flip_happy_medal2:
            case R.id.flip_happy_medal:
                flipHappyShoplistRecyclerview.setNestedScrollingEnabled( false );
                // Without a user id the tab does not switch and the login screen opens instead.
                if (StringUtils.isNotEmpty( UserInfoSPV1.getInstance().getUserId() )) {
                    switchTab( 1 );
                    if (!medalLoaded) {
                        presenter.loadMyMedal( UserInfoSPV1.getInstance().getUserId() );
                    }
                } else {
                    ActivityLauncher.startActivity( this, LoginActivityV1.class );
                }
                break;
            case R.id.flip_happy_income_extract:
                //提取收益
                ActivityLauncher.jumpByCode( this, 1072, true );
                break;
        }
    }

    //Tab切换
    private void switchTab(int type) {
        // Any type other than 0 is styled as the medal tab; the active tab gets white text on its
        // own gradient, the other red.
        flipHappyTitleBg.setBackgroundResource( type == 0 ? R.drawable.happy_gradient_shoplist_title_bg : R.drawable.happy_gradient_mymedal_title_bg );
        flipHappyTitleBg2.setBackgroundResource( type == 0 ? R.drawable.happy_gradient_shoplist_title_bg : R.drawable.happy_gradient_mymedal_title_bg );
        flipHappyShopList.setTextColor( type == 0 ? Color.parseColor( "#FFFFFF" ) : Color.parseColor( "#FF2643" ) );
        flipHappyShopList2.setTextColor( type == 0 ? Color.parseColor( "#FFFFFF" ) : Color.parseColor( "#FF2643" ) );
        flipHappyMedal.setTextColor( type == 0 ? Color.parseColor( "#FF2643" ) : Color.parseColor( "#FFFFFF" ) );
        flipHappyMedal2.setTextColor( type == 0 ? Color.parseColor( "#FF2643" ) : Color.parseColor( "#FFFFFF" ) );
        flipHappyShoplistRecyclerview.setVisibility( type == 0 ? View.VISIBLE : View.GONE );
        flipHappyAmountMymedal.setVisibility( type == 0 ? View.GONE : View.VISIBLE );
        if (type == 1) {
            // Example: switchTab(1) while incomeAmount is still "-1" keeps the income row hidden.
            flipHappyIncome.setVisibility( incomeAmount.equals( "-1" ) ? View.GONE : View.VISIBLE );
        } else {
            flipHappyIncome.setVisibility( View.GONE );
        }
        tabIndex = type;
    }

    @Override
    public void loadProducts() {
    }

    @Override
    public void hideProductLoading() {
        // Stops the winners list's refresh indicator.
        flipHappyWinRefresh.finishRefresh();
    }

    /**
     * 展示中奖人列表
     */
    @Override
    public void showAwarded(AwardedInfoRes awarded) {
        // Concatenating with an empty string sends the value to setText as text, not as an int
        // that would be read as a resource id.
        flipHappyPeople.setText( awarded.getOut_number() + "" );
        flipHappyAmount.setText( awarded.getBonus_pool() + "" );
        // Each call builds a new adapter, replacing the winners shown before.
        winAdapter = new AwardedInfoAdapter( R.layout.item_flip_happy_win, awarded.getMedal().getContent() );
        flipHappyWinRecyclerview.setAdapter( winAdapter );
        LinearLayoutManager manager = new LinearLayoutManager( this, RecyclerView.VERTICAL, false );
        flipHappyWinRecyclerview.setLayoutManager( manager );
        // From here on, further winner pages come only from footer taps.
        flipHappyWinRefresh.setEnableRefresh(false);
        flipHappyWinRefresh.setEnableLoadMore(false);
        footerView = LayoutInflater.from( this ).inflate( R.layout.layout_footer, null );
        footerText = footerView.findViewById( R.id.layout_footer_text );
        footerLayout = footerView.findViewById( R.id.layout_footer_ll );
        footerProgress = footerView.findViewById( R.id.layout_footer_progress );
        // Footer taps go to this activity's onClick under layout_footer_ll.
        footerLayout.setOnClickListener( this );
        winAdapter.addFooterView( footerView );
    }

    /**
     * 展示更多的中奖人列表
     */
    @Override
    public void showAwardedDetail(AwardedInfoRes awarded) {
        // Appends the page to the existing adapter, so showAwarded must have created it, then
        // resets the footer to its idle state.
        winAdapter.addData( awarded.getMedal().getContent() );
        winAdapter.notifyDataChanged();
        setFooterLoading( false );
    }

    /**
     * 隐藏中奖人列表的Footer
     */
    @Override
    public void onProductRefresh() {
        // With the footer hidden there is no control left to request more winner pages.
        footerView.setVisibility( View.GONE );
    }

    @Override
    public void showProductError(String message) {
    }

    @Override
    public void showProductNotice(String message) {
    }

    @Override
    public void showProductWarning(String message) {
    }

    /**
     * 展示商品列表
     */
    @Override
    public void showProductList(ProductListResManager productListRes) {
        // Replaces the grid's adapter with a two-column layout; item taps reach onItemClick.
        shopAdapter = new ProductListAdapter( R.layout.item_flip_happy_shop, productListRes.getProductListBeanList() );
        flipHappyShoplistRecyclerview.setLayoutManager( new GridLayoutManager( this, 2 ) );
        flipHappyShoplistRecyclerview.setAdapter( shopAdapter );
        shopAdapter.setOnItemClickListener( this );
    }

    /**
     * 展示更多的商品列表
     */
    @Override
    public void showProductListPage(ProductListResManager productListRes) {
        // Appends to the adapter built in showProductList, which has to have run first.
        shopAdapter.addData( productListRes.getProductListBeanList() );
        shopAdapter.notifyDataChanged();
    }

    /**
     * 展示我的勋章
     */
    @Override
    public void showMedal(MyMedalRes myMedal) {
        // Stored so that onClick can read each item's status later.
        this.myMedal = myMedal;
        flipHappyAmountTitle.setText( myMedal.getTitle() );
        medalAdapter = new MyMedalAdapter( R.layout.item_flip_happy_medal, this.myMedal.getMedal() );
        flipHappyMymedalRecyclerview.setAdapter( medalAdapter );
        flipHappyMymedalRecyclerview.setLayoutManager( new LinearLayoutManager( this, RecyclerView.VERTICAL, false ) );
        medalLoaded = true;
        // Item controls report to this activity's onClick, which reads their position from the
        // view tag.
        medalAdapter.setClickListener( this );
        // String.valueOf keeps the number from being read as a resource id.
        flipHappyShortage.setText( String.valueOf( myMedal.getGet_medal_balance() ) );
    }

    /**
     * 我的收益加载完毕
     */
    @Override
    public void showProductInfo(String amount) {
        // The row shows only on the medal tab; the amount is stored so that switchTab can apply
        // the same rule later.
        if (tabIndex == 0) {
            flipHappyIncome.setVisibility( View.GONE );
        } else {
            flipHappyIncome.setVisibility( View.VISIBLE );
        }
        flipHappyIncomeAmount.setText( amount );
        incomeAmount = amount;
    }

    /**
     * 隐藏收益
     */
    @Override
    public void onProductsEmpty() {
        flipHappyIncome.setVisibility( View.GONE );
    }

    /**
     * 显示加载弹窗
     */
    @Override
    public void onProductLoaded() {
        // Creates a new dialog on each call; onProductCleared dismisses only the latest, so the
        // two calls have to be made in pairs.
        loadingDialog2 = new LoadingDialog( this, "正在加载..." );
        loadingDialog2.show();
    }

    /**
     * 关闭加载弹窗
     */
    @Override
    public void onProductCleared() {
        loadingDialog2.dismiss();
    }

    @Override
    public void onMedalLoaded() {
        // Stops the winners list's refresh indicator.
        flipHappyWinRefresh.finishRefresh();
    }

    @Override
    public void onMedalEmpty() {
        // Returns the footer to idle and clears loadingMore.
        setFooterLoading( false );
    }

    @Override
    public void onMedalRefresh() {
        // Stops the grid's refresh indicator.
        flipHappyShoplistRefresh.finishRefresh();
    }

    @Override
    public void onMedalCleared() {
        // Stops the grid's load-more indicator after a page request.
        flipHappyShoplistRefresh.finishLoadMore();
    }

    @Override
    public void onMedalError() {
        // Stops the outer pull-to-refresh indicator started in initPresenter or by the user.
        flipHappyAllRefresh.finishRefresh();
    }

    /**
     * Item的点击事件
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The adapter's data is cast to product beans; the product id is passed in a sticky event
        // after the launch call, not as an intent extra.
        ProductListResManager.ProductListBean resBean = (ProductListResManager.ProductListBean) adapter.getData().get( position );
        ActivityLauncher.jumpByCode( this, 1028, false );
        EventBusHelper.postSticky( new ShoppingDetailEvent( resBean.getId() ) );
    }

    /**
     * 控件的点击事件
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.item_flip_happy_medal_tag:
                // The tagged position indexes both myMedal's list and medalAdapter's data, which
                // are built from the same showMedal response.
                int position = (int) view.getTag();
                intent = new Intent( this, FlipHaapShareWebActivity.class );
                // Status -1 switches to the product tab, 1, 2 and 4 open the share web page with
                // the medal id, 0 opens the share dialog, and 3 and 5 jump by code; any other
                // status does nothing.
                switch (myMedal.getMedal().get( position ).getStatus()) {
                    case -1:
                        flipHappyShopList.performClick();
                        break;
                    case 1:
                        intent.putExtra( "medal_id", medalAdapter.getData().get( position ).getId() );
                        startActivity( intent );
                        break;
                    case 2:
                        intent.putExtra( "medal_id", medalAdapter.getData().get( position ).getId() );
                        startActivity( intent );
                        break;
                    case 0:
                        resetConfiguration();
                        break;
                    case 5:
                    case 3:
                        ActivityLauncher.jumpByCode( this, 1070, true );
                        break;
                    case 4:
                        intent.putExtra( "medal_id", medalAdapter.getData().get( position ).getId() );
                        startActivity( intent );
                        break;
                }
                break;
            case R.id.dialog_flip_happy_bt1:
                try {
                    // insertImage returns null when the image is not stored, and that case and any
                    // exception both show the same failure toast.
                    ToastUtils.showShort( MediaStore.Images.Media.insertImage( getContentResolver(), shareBitmap, "title", "description" ) == null ? "保存异常" : "保存成功" );
                } catch (Exception e) {
                    ToastUtils.showShort( "保存异常" );
                }
                break;
            case R.id.dialog_flip_happy_bt2:
                ShareHelper.getInstance().shareBitmap( FlipHappyActivity.this, shareBitmap, "1" );
                break;
            case R.id.dialog_flip_happy_bt3:
                ShareHelper.getInstance().shareBitmap( FlipHappyActivity.this, shareBitmap, "2" );
                break;
            case R.id.layout_footer_ll:
                // A tap while a page is loading is ignored; otherwise setFooterLoading(true)
                // requests the next winners page.
                if (!loadingMore) {
                    loadingMore = true;
                    setFooterLoading( true );
                }
                break;
        }
    }

    //分享弹窗
    private void resetConfiguration() {
        // The dialog is a bottom sheet at 75% of screen height; for example, a 2400px-tall screen
        // gives 1800px.
        final Dialog dialog = new Dialog( this, R.style.ActionSheetDialogStyle );
        View v = LayoutInflater.from( this ).inflate( R.layout.dialog_flip_happy_share, null );
        Button bt1 = v.findViewById( R.id.dialog_flip_happy_bt1 );
        Button bt2 = v.findViewById( R.id.dialog_flip_happy_bt2 );
        Button bt3 = v.findViewById( R.id.dialog_flip_happy_bt3 );
        TextView close = v.findViewById( R.id.dialog_flip_happy_close );
        TextView number = v.findViewById( R.id.dialog_flip_happy_number );
        ImageView code = v.findViewById( R.id.dialog_flip_happy_code );
        final RelativeLayout bg = v.findViewById( R.id.dialog_flip_happy_bg );
        // The user id is written into the layout, so it appears in the captured share image.
        number.setText( UserInfoSPV1.getInstance().getUserId() );
        // All three buttons route to this activity's onClick, which acts on shareBitmap.
        bt1.setOnClickListener( this );
        bt2.setOnClickListener( this );
        bt3.setOnClickListener( this );
        close.setOnClickListener( this );
        // This anonymous listener replaces the one set on the line above, so close only dismisses
        // the dialog.
        close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } );
        // The QR bitmap is built each time the share dialog opens, for the user signed in now.
        // The sandbox flag picks the test or live host, and the current user's id and name go into
        // the query. The bitmap is 213×213.
        qrBitmap = QrCodeHelper.createQrBitmap( (MyApplication.isSandbox ?
                "http://test.shop.example/api/appNewRegister?" :
                "https://api.shop.example/api/appNewRegister?")
                + "IntroducerId" + "=" + UserInfoSPV1.getInstance().getUserId()
                + "&IntroducerName=" + UserInfoSPV1.getInstance().getRealUserName()
                + "&type=1", 213, 213 );
        code.setImageBitmap( qrBitmap );
        dialog.setContentView( v );
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度可设置属性
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
        dialogWindow.setAttributes( lp );
        // The capture runs later from the posted runnable rather than here, so that bg has a
        // laid-out width and height.
        bg.post( new Runnable() {
            @Override
            public void run() {
                layoutForCapture( bg, bg.getWidth(), bg.getHeight() );
                shareBitmap = captureView( bg );
            }
        } );
        dialog.show();
    }

    //对布局进行重新measure（测量）和layout（定位）
    private static void layoutForCapture(View v, int width, int height) {
        // Lays out at the given size, measures with the width exact and the height capped at that
        // size, then lays out again at the measured size.
        v.layout( 0, 0, width, height );
        int measuredWidth = View.MeasureSpec.makeMeasureSpec( width, View.MeasureSpec.EXACTLY );
        int measuredHeight = View.MeasureSpec.makeMeasureSpec( height, View.MeasureSpec.AT_MOST );
        v.measure( measuredWidth, measuredHeight );
        // 设置v沿着左、上、右、下的位置：可根据各自条件修改
        v.layout( 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight() );
        // The cast requires bg's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        v.setLayoutParams( params );
    }

    //绘制图像
    private static Bitmap captureView(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1800 view needs about 7.8 MB; a zero
        // width or height makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        Canvas c = new Canvas( bmp );
        // The white fill makes transparent parts of the layout come out white in the image.
        c.drawColor( Color.WHITE );
        v.layout( 0, 0, width, height );
        v.draw( c );
        return bmp;
    }

    //Footer设置加载状态
    private void setFooterLoading(boolean loading) {
        // Loading shows the progress bar and requests the next winners page; idle restores the
        // prompt text and clears loadingMore.
        if (loading) {
            footerProgress.setVisibility( View.VISIBLE );
            footerText.setText( "正在加载......" );
            presenter.loadSpecial( false );
        } else {
            footerText.setText( "点击加载更多" );
            footerProgress.setVisibility( View.GONE );
            loadingMore = false;
        }
    }
}

/*
 * Shows one product. A sticky ShoppingDetailEvent supplies the goods id, and loadGoodsDetail asks
 * ProductDetailPresenter for the product info and, when checkLogin() is false, for its collection
 * state; the presenter answers through the DetailView methods below. showDetailInfo stores the
 * result, sets infoLoaded and fills the pager with a goods page and a detail page; until then menu
 * clicks and sku dialogs are ignored. The collect, add-to-cart and buy actions first test
 * checkLogin() and jump with code 1002 when it is true. Sku choices from ShoppingSkuEvent are kept
 * and handed to each new sku dialog.
 */
package com.elratix.elratix.view.activity.detailshop;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gxz.PagerSlidingTabStrip;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.DetailView;
import com.elratix.elratix.presenter.detail.ProductDetailPresenter;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent2;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingSkuEvent;
import com.elratix.elratix.model.entity.eventbus.forget.UserCenterToEvent;
import com.elratix.elratix.model.entity.res.detialshopping.DetailCollectManager;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.model.entity.res.detialshopping.DetialCarManager;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.QrCodeHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.detail.DetailPagerAdapter;
import com.elratix.elratix.view.fragment.detailshopping.ShoppingDetailTabFragment;
import com.elratix.elratix.view.fragment.detailshopping.ShoppingGoodsInfoFragment;
import com.elratix.elratix.view.fragment.detailshopping.ShoppingSkuDialogFragment;
import com.elratix.elratix.view.widget.ImageDialog;
import com.elratix.elratix.view.widget.shoppingdetail.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情界面
 */
public class DetailShoppingActivity extends ToolbarBaseActivity implements Toolbar.OnMenuItemClickListener, DetailView,
        PermissionUtils.PermissionResultListener {

    /**
     * Collect icon; showCollectState swaps its image for the one named by the presenter's
     * DetailCollectManager.
     */
    @BindView(R.id.detail_shopping_bottom_collect_img)
    ImageView collectImg;

    @BindView(R.id.detail_shopping_tabs)
    public PagerSlidingTabStrip detailShoppingTabs;
    @BindView(R.id.detail_shopping_title)
    public TextView detailShoppingTitle;
    /**
     * Pager for the goods and detail pages that showDetailInfo adds.
     */
    @BindView(R.id.detail_shopping_tabs_content)
    public NoScrollViewPager detailShoppingTabsContent;
    // 商品ID
    private String goodsId;
    /**
     * Created in initData. The load, collect, cart and share requests go through it, and it
     * answers through the DetailView callbacks here.
     */
    private ProductDetailPresenter presenter;
    private ShoppingSkuDialogFragment skuDialog;
    /**
     * Null until showDetailInfo runs; resetConfiguration returns it and showCartState reads its
     * category id.
     */
    private DetailsShoppingInfoRes infoRes;
    /**
     * Last sku chosen in rows 1 and 2, saved by onSaveSkuEvent and passed to each new
     * ShoppingSkuDialogFragment; null until such an event arrives.
     */
    private String firstSku;
    private String secondSku;
    /**
     * Becomes true in showDetailInfo; menu clicks and showDetailWithId do nothing while it is
     * false.
     */
    private boolean infoLoaded = false;
    /**
     * Index 0 is the goods page and index 1 the detail page; onStop and the page listener cast by
     * these positions.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_detail_shopping);
    }

    @Override
    protected void initData() {
        // The load layout starts in state 1, and showDetailInfo switches it to state 2.
        getLoadLayout().setLayoutState(1);
        setCenterTitle("商品详情");
        presenter = new ProductDetailPresenter(this);
        // Routes toolbar menu clicks to onMenuItemClick.
        getToolbar().setOnMenuItemClickListener(this);
    }

    /**
     * 返回已加载的商品详情信息
     */
    public DetailsShoppingInfoRes resetConfiguration() {
        // Null until showDetailInfo has stored a result.
        return infoRes;
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initPresenter() {
        // Registering here delivers any ShoppingDetailEvent that was posted sticky before this
        // screen opened, so onEvent can start the load; onDestroy unregisters.
        EventBusHelper.register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources go into the same Menu; onMenuItemClick acts on the action_mark and
        // action_share items.
        getMenuInflater().inflate(R.menu.mark, menu);
        getMenuInflater().inflate(R.menu.share, menu);
        return true;

    }

    @OnClick({R.id.detail_shopping_bottom_add_ll, R.id.detail_shopping_bottom_addcar, R.id.detail_shopping_bottom_buy,
            R.id.detail_shopping_bottom_collect_ll, R.id.detail_shopping_bottom_customer_ll})
    public void onViewClicked(View view) {
        // Handles the five bottom-bar ids wired in the view binding; any other id is ignored.
        switch (view.getId()) {
            case R.id.detail_shopping_bottom_add_ll:
                goToCart();

                break;
            case R.id.detail_shopping_bottom_addcar:
                handleCartAction("tocar");

                break;
            case R.id.detail_shopping_bottom_buy:
                handleCartAction("tobuy");

                break;
            case R.id.detail_shopping_bottom_collect_ll:
                // When checkLogin() is true, the jump with code 1002 replaces the collect request.
                if (UserInfoSPV1.getInstance().checkLogin()) {
                    ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 1002, false);
                    return;
                }
                presenter.collectProduct(goodsId);

                break;
            case R.id.detail_shopping_bottom_customer_ll:
                // Customer contact has no checkLogin() test and jumps with code 10014.
                ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 10014, false);

                break;
            default:
                break;
        }
    }

    /**
     * 去购物车
     */
    private void goToCart() {
        // The UserCenterToEvent is handed on first, so the main screen opens on the cart tab.
        // Both branches then make the same jump.
        EventBusHelper.postSticky(new UserCenterToEvent("toFragmentCar"));
        if (StringUtils.isEmpty(UserInfoSPV1.getInstance().getUserId())) {
            ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 1032, true);
        } else {
            ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 1032, true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ShoppingDetailEvent event) {
        // Position 2 only switches pages. With the two pages that showDetailInfo adds, ViewPager
        // clamps index 2 to the last page, the detail page, and no load runs.
        if (event.getPosition() == 2) {

            detailShoppingTabsContent.setCurrentItem(2);
            return;
        }
        // Returns without loading when the event carries no id.
        if (StringUtils.isEmpty(event.getId())) {

            return;
        }
        // The id is stored before loading, so later collect, add-to-cart and share calls use the
        // same product.
        goodsId = event.getId();
        LogUtil.error(goodsId + "测试");
        loadGoodsDetail(goodsId);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSkuEvent(ShoppingSkuEvent event) {
        // Rows other than 1 and 2 are ignored; a new event for a row overwrites the earlier
        // choice.
        switch (event.getRow()) {
            case 1:
                firstSku = event.getSku();
                break;
            case 2:
                secondSku = event.getSku();
                break;
        }

    }

    /**
     * 详情内跳转
     *
     * @param event
     */
    public void handleDetailEvent(ShoppingDetailEvent2 event) {
        // Not a subscriber, so it runs only when called directly. 'detailshopping' restarts the
        // add-to-cart path with its checkLogin() test, 'tocar' and 'tobuy' submit the event's
        // count and sku id, and 'detailshoppingtoCar' opens the cart; any other type does nothing.
        if ("detailshopping".equals(event.getType())) {
            // 来自商品详情的点击事件 加入购物车

            handleCartAction("tocar");
        } else if ("tocar".equals(event.getType())) {
            addGoodsToCart(event.getGoodsNum(), event.getId(), "tocar");
            // 确认加入购物车
        } else if ("tobuy".equals(event.getType())) {
            // 确认立即购买

            addGoodsToCart(event.getGoodsNum(), event.getId(), "tobuy");

        } else if ("detailshoppingtoCar".equals(event.getType())) {
            goToCart();
        }
    }


    /**
     * 添加商品到购物车
     *
     * @param goodsNum 商品数量
     * @param id       商品id
     * @param type     商品添加类型
     */
    private void addGoodsToCart(String goodsNum, String id, String type) {
        // Sends the activity's goodsId along with the event's sku id. The loading text is cleared by
        // onDetailLoaded in showMessage, showCartState or showError.
        presenter.addToCart(goodsId, goodsNum, id, type);
        showLoading("正在添加...");

    }

    /**
     * 加载商品详情信息
     */
    private void loadGoodsDetail(String goodsId) {

        // 加载商品详细信息
        presenter.loadProductInfo(goodsId);

        // 是否收藏
        if (!UserInfoSPV1.getInstance().checkLogin()) {

            // Collection state is requested only when checkLogin() is false; otherwise collectImg
            // is left unchanged here.
            presenter.checkCollection(goodsId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Empty until showDetailInfo has run. Once filled, both positions exist, because the two
        // pages are added together.
        if (fragments.size() > 0) {
            if (fragments.get(0) != null) {
                // 商品Fragment
                ((ShoppingGoodsInfoFragment) fragments.get(0)).restoreSavedState();
            }
            if (fragments.get(1) != null) {
                // 详情Fragment
                ((ShoppingDetailTabFragment) fragments.get(1)).refreshDetail();
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so EventBus stops delivering to this activity
        // before it is torn down.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showCollectState(DetailCollectManager manager) {
        collectImg.setImageResource(manager.getImgReSId());
    }

    @Override
    public void showDetailInfo(DetailsShoppingInfoRes info) {
        // Only the button colours depend on getCanBuy(); both buttons still reach handleCartAction
        // through onViewClicked.
        if(info.getCanBuy()){
            findViewById(R.id.detail_shopping_bottom_buy).setBackgroundColor(getColor2(R.color.detail_to_buy));
            findViewById(R.id.detail_shopping_bottom_addcar).setBackgroundColor(getColor2(R.color.detail_to_car));
        }else {
            findViewById(R.id.detail_shopping_bottom_buy).setBackgroundColor(getColor2(R.color.gray_d));
            findViewById(R.id.detail_shopping_bottom_addcar).setBackgroundColor(getColor2(R.color.gray_d));
        }
        getLoadLayout().setLayoutState(2);
        this.infoRes = info;
        infoLoaded = true;
        // Added in the order that the titles array and the casts in onStop and onPageSelected
        // expect: goods page, then detail page.
        fragments.add(ShoppingGoodsInfoFragment.newInstance());
        fragments.add(ShoppingDetailTabFragment.newInstance());
        detailShoppingTabsContent.setAdapter(new DetailPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"商品", "详情"}));
        // A limit of 3 exceeds the two pages, so neither page is destroyed while the other is
        // shown.
        detailShoppingTabsContent.setOffscreenPageLimit(3);
        detailShoppingTabsContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every page change, whichever page was chosen, and refreshes the detail
                // page.
                if (fragments.get(1) != null) {
                    // 详情Fragment
                    ((ShoppingDetailTabFragment) fragments.get(1)).refreshDetail();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bound after the adapter is set, so the strip can read the two titles.
        detailShoppingTabs.setViewPager(detailShoppingTabsContent);
    }

    @Override
    public void showMessage(String ms) {
        onDetailLoaded();

        // onDetailLoaded runs first; the message then appears in a continue-shopping dialog.
        DialogUtil.showContinueShoppingDialog("温馨提示", ms, this);
    }

    @Override
    public void showCartState(DetialCarManager manager) {
        onDetailLoaded();

        // Category id '600' opens the screen with code 1066, and any other category opens the
        // screen with code 1038. Both then post the manager's event sticky, so the opened screen
        // receives it when it registers, even though it is posted after the jump.
        if (infoRes.getFathercategoryid().equals("600")) {
            ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 1066, true);
            EventBusHelper.postSticky(manager.getEvent());

        } else {
            ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 1038, true);
            EventBusHelper.postSticky(manager.getEvent());

        }

    }


    @Override
    public void showError(String error) {
        // Ends the loading state like the other callbacks, then shows the error as a short toast.
        onDetailLoaded();

        ToastUtils.showShort(error);
    }

    @Override
    public void showSpec(String desc, String path, String subject, String key) {
        ShareHelper helper = ShareHelper.getInstance();
        // The share link is built from goodsId; the presenter supplies the text, image path and
        // key.
        helper.shareWebPageWithDesc(this, helper.getProductShareUrl(goodsId),subject, desc, path, key);
    }

    @Override
    public void loadDetail() {
        // Encodes the product's share address for goodsId into a 500 by 500 QR bitmap and shows it
        // in an ImageDialog.
        final String url = "http://www.shop.example/app/fenxiangproduct?proid=" + goodsId;
        Bitmap bmp = QrCodeHelper.createQrBitmap(url, 500, 500);

        ImageDialog.Builder builder = new ImageDialog.Builder(DetailShoppingActivity.this);
        builder.setImage(bmp);
        builder.create().show();


    }

    @Override
    public void showDetailWithId(String id, DetailsShoppingInfoRes res) {

        // Ignored until showDetailInfo has run. Area '3' uses the point variant, which also gets
        // getNumberPoint(). Both variants receive the saved sku choices and use the tag
        // 'detailshopping'.
        if (infoLoaded) {
            if (res.getArea().equals("3")) {
                skuDialog = ShoppingSkuDialogFragment.newInstanceWithPoint(res.getArea(), id, res.getMininum(), res.getNumberPoint(),firstSku,secondSku);
                skuDialog.show(getSupportFragmentManager(), "detailshopping");

            } else {
                skuDialog = ShoppingSkuDialogFragment.newInstance(res.getArea(), id, res.getMininum(),firstSku,secondSku);
                skuDialog.show(getSupportFragmentManager(), "detailshopping");
            }

        }
    }

    public void handleCartAction(String type) {
        // type is 'tocar' or 'tobuy', as passed by the callers; when checkLogin() is true, the
        // jump with code 1002 skips buyNow.
        if (UserInfoSPV1.getInstance().checkLogin()) {
            ActivityLauncher.jumpByCode(DetailShoppingActivity.this, 1002, false);
            return;
        }
        presenter.buyNow(type);

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Menu clicks before loading do nothing but still return true, consuming the event.
        if (infoLoaded) {
            if (menuItem.getItemId() == R.id.action_share) {
                // 分享
                if (PermissionUtils.requestStoragePermission(DetailShoppingActivity.this, 2001)) {
                    presenter.shareProduct();

                }


            } else if (menuItem.getItemId() == R.id.action_mark) {

                // 跳转到购物车

                presenter.goToCart();

            }
        }
        return true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        // Only the first permission in the list is checked; sharing starts when it is
        // READ_EXTERNAL_STORAGE.
        if (requestCode == 2001 && perms.get(0).equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // 读取存储卡

            presenter.shareProduct();

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {
        if (requestCode == 2001) {
            // Any denial for code 2001 shows a hint dialog that offers the settings screen.
            DialogUtil.showCameraPermissionHint("设置权限", "前往设置界面设置权限", this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils turns the raw result into the onPermissionsGranted or
        // onPermissionsDenied calls above, with this activity as the listener.
        PermissionUtils.dispatchPermissionResult(requestCode, permissions, grantResults, this);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

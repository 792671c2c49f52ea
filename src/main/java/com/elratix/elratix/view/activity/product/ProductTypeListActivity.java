/*
 * Lists the products of one category, with sort tabs, pull-to-refresh and load-more. A sticky
 * ProductTypeEvent supplies the title, id and origin, picks the selected tab for that origin, sets
 * the presenter's filter and starts a refresh. Refresh calls reloadProducts and load-more calls
 * loadProducts, and the presenter answers through showProducts, which installs a new adapter,
 * showMoreProducts, which appends to it, onReloadEmpty and onLoadError. Toolbar items share a link
 * or show a QR code built from the stored title, id and origin. The presenter comes from initData,
 * so the sticky event must arrive after it has run.
 */
package com.elratix.elratix.view.activity.product;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.AlienUnionV2View;
import com.elratix.elratix.presenter.flip.ProductListPresenter;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.thirdlib.share.ShareHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.QrCodeHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.product.ProductListAdapter2;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.CustonProductTypeView;
import com.elratix.elratix.view.widget.ImageDialog;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductTypeListActivity extends ToolbarBaseActivity
        implements
        Toolbar.OnMenuItemClickListener,
        AlienUnionV2View,
        CustonProductTypeView.OnProductTypeListener,
        BaseRecyclerAdapter.OnItemClickListener,
        LoadLayoutListener,
        OnRefreshListener,
        OnRefreshListener2 {
    @BindView(R.id.product_type_custom)
    CustonProductTypeView productTypeCustom;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Empty until the sticky event arrives; share and the QR dialog read these values.
     */
    String title = "";
    String typeId = "";
    String from = "";
    private ProductListAdapter2 productListAdapter;
    private ProductListAdapter2 emptyHeaderAdapter;
    private ProductListPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_product_type_list);
    }

    @Override
    protected void initData() {
        presenter = new ProductListPresenter(this);
        productTypeCustom.setOnCustonProductTypeListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setOnRefreshListener(this);
        getLoadLayout().setOnLoadListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getToolbar().setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Shares only when the permission call returns true, so this click does nothing more
            // when it returns false.
            if (PermissionUtils.requestStoragePermission(this, 2001)) {
                share();
            }
        } else if (item.getItemId() == R.id.action_mark) {
            showQrCodeDialog(title, typeId, from);
        }
        // Returns true for every item, so all toolbar menu clicks count as handled.
        return true;
    }

    public void share() {
        ShareHelper shareHelper = ShareHelper.getInstance();
        String url = shareHelper.getShareListUrl(title, typeId, from);
        shareHelper.shareWebPageWithDesc(
                this, url, typeId, title, "", "");
    }

    public void showQrCodeDialog(String title, String id, String from) {
        // Encodes a list page address with title, id and origin as query parameters, drawn as a
        // 500 by 500 pixel QR bitmap.
        String shareUrl = "http://www.shop.example/app/fenxianglist?title=" + title + "&id=" + id + "&myfrom=" + from;
        Bitmap qrBitmap = QrCodeHelper.createQrBitmap(shareUrl, 500, 500);
        ImageDialog.Builder dialogBuilder = new ImageDialog.Builder(this);
        dialogBuilder.setBitmap(qrBitmap);
        dialogBuilder.build().show();
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void loadAllProducts() {
        // Each sort callback sets the presenter's order and shows the refresh indicator;
        // showProducts, onLoadError or onReloadEmpty turn it off.
        presenter.sortByTimeDesc();
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadNewest() {
        presenter.sortByTimeDesc();
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadByPrice() {
        presenter.sortByPriceDesc();
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadBySales() {
        presenter.sortBySoldDesc();
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadByArea() {
        presenter.sortByPriceDesc();
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadByPriceAsc() {
        presenter.sortByPriceAsc();
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void loadByKeyword(String keyword) {
        presenter.setArea(keyword);
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ProductTypeEvent msgEvent) {
        setCenterTitle(msgEvent.getTitle());
        // typeId is stored before the specialattr branches replace the event's id, so share and QR
        // keep the original id while the filter uses "1".
        title = msgEvent.getTitle();
        typeId = msgEvent.getId();
        from = msgEvent.getFrom();
        // Picks the tab by origin: product_area selects tab 3, specialattr1, specialattr2 and
        // specialvenderid select tab 0, and areaadtype uses the event's area, all with the flag
        // false; any other origin uses the area with the flag true.
        if (from.equals("product_area")) {
            productTypeCustom.setTypeSelected(false, 3);
        } else if (from.equals("specialattr1")) {
            productTypeCustom.setTypeSelected(false, 0);
            msgEvent.setId("1");
        } else if ("areaadtype".equals(from)) {
            productTypeCustom.setTypeSelected(false, msgEvent.getArea());
        } else if ("specialvenderid".equals(from)) {
            productTypeCustom.setTypeSelected(false, 0);
        } else if ("specialattr2".equals(from)) {
            productTypeCustom.setTypeSelected(false, 0);
            msgEvent.setId("1");
        } else {
            int selectedPosition = msgEvent.getArea();
            productTypeCustom.setTypeSelected(true, selectedPosition);
        }
        // Reads the id from the event after the branches above, so for specialattr1 and
        // specialattr2 the filter gets "1".
        presenter.applyFilter(msgEvent.getFrom(), msgEvent.getId());
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadProducts();
    }

    @Override
    public void showProducts(ProductListResManager products) {
        getLoadLayout().setLayoutState(2);
        swipeToLoadLayout.setRefreshing(false);
        // Each full load builds a new adapter, so it no longer matches emptyHeaderAdapter and the
        // click listener has to be set again.
        productListAdapter = new ProductListAdapter2(R.layout.item_product_list, products.getProductListBeanList());
        swipeTarget.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        presenter.reloadProducts();
    }

    @Override
    public void onLoadError() {
        swipeToLoadLayout.setRefreshing(false);
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void showMoreProducts(ProductListResManager products) {
        // Appending needs the adapter from showProducts; without one the activity closes.
        if (productListAdapter != null) {
            swipeToLoadLayout.setLoadingMore(false);
            productListAdapter.addData(products.getProductListBeanList());
            productListAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @Override
    public void onNoMoreData() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onReloadEmpty() {
        try {
            swipeToLoadLayout.setRefreshing(false);
            ToastUtils.showShort("暂无数据");
            // emptyHeaderAdapter records which adapter already has the empty header, so each
            // adapter gets it at most once.
            if (productListAdapter == null || productListAdapter != emptyHeaderAdapter) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
                productListAdapter.addHeaderView(view);
                emptyHeaderAdapter = productListAdapter;
            }
            if (productListAdapter != null) {
                // Clears the adapter's list in place, so the old rows go while the empty header
                // stays.
                productListAdapter.getData().clear();
                productListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception on this path is logged and switches the load layout to state 4.
            getLoadLayout().setLayoutState(4);
        }
    }

    public void showNetworkError() {
        swipeToLoadLayout.setRefreshing(false);
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The bean is read from the adapter's data at the clicked position before the detail
        // screen opens.
        ProductListResManager.ProductListBean productListBean = (ProductListResManager.ProductListBean) adapter.getData().get(position);
        // 跳转到该商品的详情页面
        ActivityLauncher.jumpByCode(this, 1028, false);
        ShoppingDetailEvent event = new ShoppingDetailEvent(productListBean.getId());
        // Posted as sticky, so the detail screen opened by jumpByCode with code 1028 still gets
        // the product id, even though the post comes after the launch.
        EventBusHelper.postSticky(event);
    }

    @Override
    public void onRetry() {
        // Retrying for a vendor origin reloads the vendor's products, and any other origin reloads
        // the normal list.
        if ("specialvenderid".equals(from)) {
            presenter.loadVendorProducts();
        } else {
            presenter.reloadProducts();
        }
    }
}

/*
 * Shows a product category screen with a category list, a banner carousel and a goods list, all
 * filled from a ProductTypePresenter. Loading starts the first time the fragment becomes visible:
 * setUserVisibleHint creates the presenter, puts the load layout in state 1 and requests the
 * product types. The view callbacks that follow are showProductTypes on success or showError on
 * failure, and onRetry repeats the request. showGoods and showBanner later replace the goods list
 * and the banner contents. A Timer posts to a Handler to advance the banner, and onDestroyView
 * stops the timer, resets dataLoaded and releases the bound views.
 */
package com.elratix.elratix.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elratix.elratix.R;
import com.elratix.elratix.presenter.ProductTypePresenter;
import com.elratix.elratix.contract.ProductTypeView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.product.ProductTypeManager;
import com.elratix.elratix.model.entity.res.product.ProductTypeRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.adapter.product.ProductGroupAdapter;
import com.elratix.elratix.view.adapter.product.ProductTypeAdapter2;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.fragment.detailshopping.banner.BannerPagerAdapter;
import com.elratix.elratix.view.fragment.detailshopping.banner.BannerViewPager;
import com.elratix.elratix.view.widget.MyScrollView;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductFragment extends BaseFragment implements ProductTypeView,
        BaseRecyclerAdapter.OnItemChildClickListener,
        BaseRecyclerAdapter.OnItemClickListener,LoadLayoutListener {


    @BindView(R.id.include_product_titlet)
    TextView includeProductTitlet;
    @BindView(R.id.product_categroyname)
    RecyclerView productCategroyname;
    @BindView(R.id.product_categroy_goods)
    RecyclerView productCategroyGoodsList;
    @BindView(R.id.product_categroy_goods_scroll)
    MyScrollView productCategroyGoodsScroll;
    @BindView(R.id.item_product_banner)
    BannerViewPager item_product_banner;
    @BindView(R.id.tv_image_count)
    TextView tv_image_count;
    @BindView(R.id.frame_banner)
    FrameLayout frame_banner;

    private ProductTypePresenter presenter;
    private ProductTypeAdapter2 categoryAdapter;
    private ProductGroupAdapter goodsAdapter;
    private BannerPagerAdapter bannerAdapter;
    private Timer bannerTimer;

    /**
     * Set when product types arrive and cleared in onDestroyView; it stops setUserVisibleHint from
     * loading again while data is already shown.
     */
    private boolean dataLoaded = false;

    public static ProductFragment newInstance() {
        Bundle args = new Bundle();
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("zzzzzzzz", isVisibleToUser + "");
        // Only a visible fragment without data loads, and each such load creates a new presenter,
        // for example after onDestroyView has reset dataLoaded.
        if (isVisibleToUser && !dataLoaded) {
            presenter = new ProductTypePresenter(this);
            getLoadLayout().setOnLoadListener(this);
            // State 1 set here is later replaced by 2 in showProductTypes or by 3 in showError.
            getLoadLayout().setLayoutState(1);
            presenter.loadProductTypes();
        }
    }

    @OnClick(R.id.include_product_seach)
    public void onViewClicked() {
        ActivityLauncher.jumpByCode(activity, 1036, false);
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRetry() {
        // presenter is non-null here because setUserVisibleHint creates it before it registers
        // this fragment as the load listener.
        presenter.loadProductTypes();
    }

    @Override
    public void showProductTypes(ProductTypeManager manager) {
        // Builds both lists and the banner from the manager; child clicks in the goods adapter
        // come back to onItemChildClick.
        dataLoaded = true;
        getLoadLayout().setLayoutState(2);

        productCategroyname.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        categoryAdapter = new ProductTypeAdapter2(this, R.layout.item_product_type_categroyname, manager.getCategoryList());
        productCategroyname.setAdapter(categoryAdapter);

        setupBanner(manager.getDefaultBanner());

        goodsAdapter = new ProductGroupAdapter(R.layout.item_product_type_categroy_goodslist, manager.getDefaultChild1BeanList());
        productCategroyGoodsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        productCategroyGoodsList.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
        productCategroyGoodsList.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);
    }

    private void setupBanner(List<MainTopRes.ZhongbannerBean> bannerBeanList) {
        // The adapter is created only once, so later calls ignore the list passed here; showBanner
        // changes banners through setBanners.
        if (bannerAdapter == null)
            bannerAdapter = new BannerPagerAdapter(bannerBeanList, getActivity());
        // With 0 or 1 banner the page counter is hidden; with 4 banners it starts at "1/4".
        if (bannerAdapter.getCount() <= 1) {
            tv_image_count.setVisibility(View.GONE);
        } else {
            tv_image_count.setText("1/" + bannerAdapter.getCount());
        }
        //传入数据
        item_product_banner.setAdapter(bannerAdapter);
        item_product_banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is 0-based, so page index 2 of 4 shows "3/4".
                tv_image_count.setText((position + 1) + "/" + bannerAdapter.getCount());
            }
        });
        // An empty list hides the whole banner area, including the counter.
        if (bannerBeanList.size() == 0) {
            frame_banner.setVisibility(View.GONE);
            item_product_banner.setVisibility(View.GONE);
            tv_image_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Only the goods item view reacts. Its bean is read back from the adapter by position, its
        // name is shown as a toast, and it is posted as a sticky event before the next screen
        // opens, so the event is already waiting when that screen subscribes.
        if (view.getId() == R.id.product_type_categroy_good) {
            ProductTypeRes.Child1Bean.Child2Bean type = (ProductTypeRes.Child1Bean.Child2Bean) adapter.getData().get(position);
            ToastUtils.showShort(type.getName_ch());
            EventBusHelper.postSticky(new ProductTypeEvent("categorytype3", type.getName_ch(), type.getId()));
            ActivityLauncher.jumpByCode(activity, 1027, false);
        }
        return false;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {

    }

    public void startBannerTimer(long delay) {
        // Runs only with two or more pages. The first tick comes after 2000 ms and the next ones
        // every delay ms. Each tick runs on the Timer's own thread and only sends a message, so
        // the page change happens on the handler's thread.
        if (bannerAdapter.getCount() > 1) {
            bannerTimer = new Timer();
            TimerTask bannerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            };
            bannerTimer.schedule(bannerTask, 2000, delay);
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that built the fragment; every
     * message, whatever its content, advances the banner by one page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            restoreSavedState();
        }
    };

    public void stopBannerTimer() {
        // A cancelled Timer cannot be scheduled again, which is why startBannerTimer creates a new
        // one on each call.
        if (bannerTimer != null)
            bannerTimer.cancel();
    }

    private void restoreSavedState() {
        //设置viewpager当前的显示item
        if (item_product_banner != null) {
            // Wraps from the last page to the first: with 3 pages, item 2 goes to 0 and item 0
            // goes to 1. The null check covers ticks that arrive after unbind has cleared the
            // view.
            if (item_product_banner.getCurrentItem() + 1 == item_product_banner.getAdapter().getCount()) {
                item_product_banner.setCurrentItem(0);
            } else {
                item_product_banner.setCurrentItem(item_product_banner.getCurrentItem() + 1);
            }
        }
    }

    public void loadGoods(String type_id, int page) {
        presenter.loadGoods(type_id, page);
    }

    @Override
    public void showGoods(List<ProductTypeRes.Child1Bean> child1List) {
        // After the data is replaced, the surrounding scroll view returns to the top so that the
        // new list is seen from its start.
        goodsAdapter.setNewData(child1List);
        productCategroyGoodsScroll.scrollTo(0, 0);
    }

    @Override
    public void showBanner(List<MainTopRes.ZhongbannerBean> bannerList) {
        // An empty list stops the carousel and hides the banner, the frame and the counter.
        if (bannerList.size() == 0) {
            stopBannerTimer();
            frame_banner.setVisibility(View.GONE);
            item_product_banner.setVisibility(View.GONE);
            tv_image_count.setVisibility(View.GONE);
        } else {
            frame_banner.setVisibility(View.VISIBLE);
            item_product_banner.setVisibility(View.VISIBLE);
            // Reuses the adapter built in setupBanner, so showProductTypes must have run before
            // this.
            bannerAdapter.setBanners(bannerList);
            bannerAdapter.notifyDataSetChanged();
            item_product_banner.setCurrentItem(0);
            if (bannerAdapter.getCount() <= 1) {
                tv_image_count.setVisibility(View.GONE);
            } else {
                tv_image_count.setVisibility(View.VISIBLE);
                tv_image_count.setText("1/" + bannerAdapter.getCount());
            }
            // The old timer is cancelled before a new one starts so that only one ticks: the first
            // advance comes after 2000 ms, then one every 3500 ms.
            stopBannerTimer();
            startBannerTimer(3500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null){
            initViews();
        }
        LogUtil.error("分类-----------");
    }

    Unbinder unbinder3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView and @OnClick members to the view the base class returns, and keeps
        // the Unbinder for onDestroyView.
        unbinder3 = ButterKnife.bind(this , view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer ends the page advances for this view, and clearing dataLoaded makes
        // the next visible moment load again.
        stopBannerTimer();
        dataLoaded = false;
        unbinder3.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product;
    }
}

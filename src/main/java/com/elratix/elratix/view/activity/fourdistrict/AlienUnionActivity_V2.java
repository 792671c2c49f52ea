/*
 * Shows a horizontal strip of sixteen category titles built locally in initView, plus an image
 * view and a text view, only one of which is visible. Tapping a title puts that title in the
 * toolbar and shows the image for the first category or the text for any other. Tapping the image
 * posts a sticky ProductTypeEvent and then jumps with code 1027. The activity registers with
 * EventBus in initPresenter and unregisters in onDestroy, so its sticky subscriber only runs
 * between those two calls.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.AlienUnionV2View;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.four.AlienUnionManager;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.CategoryAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlienUnionActivity_V2 extends ToolbarBaseActivity implements AlienUnionV2View, BaseRecyclerAdapter.OnItemClickListener,
        LoadLayoutListener, OnRefreshListener, OnRefreshListener2 {
    @BindView(R.id.ic_alien_union)
    ImageView ic_alien_union;
    @BindView(R.id.tv_alien_union)
    TextView tv_alien_union;
    @BindView(R.id.alien_union_titles)
    RecyclerView alien_union_titles;
    /**
     * Index of the last tapped title in alienUnionBeans. Only 0 shows the image view; any other
     * value shows the text view.
     */
    int selectedPosition;
    //    初始化本Activity
    private ToolbarBaseActivity toolbarActivity;
    //定义数据源
    List<AlienUnionManager.AlienUnionBean> alienUnionBeans;
    private CategoryAdapter titlesAdapter;

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
        // Pairs with the unregister in onDestroy. Because onEvent is a sticky subscriber,
        // registering here also delivers the last AlienUnionBean posted as sticky before this
        // point.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the activity stops receiving events only once its own
        // teardown has run.
        EventBusHelper.unregister(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_alien_union_v2);
        // The first title uses the same string as entry 0 of alienUnionBeans, so the screen opens
        // matching position 0, with the image view as the one meant to be visible.
        setCenterTitle("\u5f71\u89c6\u57fa\u5730");
        // Stored so the anonymous click listener in initView can pass the activity to
        // ActivityLauncher; inside that listener, this refers to the listener instead.
        toolbarActivity = this;
    }

    @Override
    protected void initView() {
//        构造数据源数据
        alienUnionBeans = new ArrayList<>();
        // Order matters: click positions index straight into this list, and index 0 is the only
        // category that shows the image view.
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u5f71\u89c6\u57fa\u5730"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u6559\u80b2\u57f9\u8bad"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u5730\u4ea7"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u6e38\u8f6e"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u5bbe\u9986"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u9910\u996e"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u7f8e\u5bb9"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u8d85\u5e02"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u4f11\u95f2"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u9ad8\u94c1"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u6c7d\u8f66"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u94f6\u884c\u91d1\u878d"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u6587\u5316\u65c5\u6e38"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u751f\u6d3b\u670d\u52a1"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u822a\u7a7a"));
        alienUnionBeans.add(new AlienUnionManager.AlienUnionBean("\u517b\u751f\u4fdd\u5065"));
//        初始化adapter
        titlesAdapter = new CategoryAdapter(R.layout.item_product_type_categroyname_v2,alienUnionBeans);
        // The titles adapter gets its own anonymous listener, not this activity's onItemClick, so
        // title taps only change the header and views.
        titlesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
                // For example, tapping position 3 puts the fourth title in the toolbar, sets
                // selectedPosition to 3, hides the image and shows the text view.
                setCenterTitle(alienUnionBeans.get(position).getTitle());
                selectedPosition = position;
                if (selectedPosition == 0) {
                    ic_alien_union.setVisibility(View.VISIBLE);
                    tv_alien_union.setVisibility(View.GONE);
                }else {
                    ic_alien_union.setVisibility(View.GONE);
                    tv_alien_union.setVisibility(View.VISIBLE);
                }
            }
        });
        alien_union_titles.setAdapter(titlesAdapter);
//        初始化recycleview的layoutManagner管理器
        alien_union_titles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ic_alien_union.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                获取一个商家数据跳转过去
//                发送一个ProductTypeEvent过去
                EventBusHelper.postSticky(new ProductTypeEvent("YYLM", "\u793a\u4f8b\u5546\u5bb6", "5333"));
                // The sticky event is posted before the jump. Because it is sticky, the opened
                // screen still receives it when it registers later. It carries a fixed type, name
                // and id, not data from the tapped category.
                ActivityLauncher.jumpByCode(toolbarActivity, 1027, false);
            }
        });
    }

    /**
     * Casts each adapter item to ProductListBean. It jumps with code 1028 first and then posts a
     * sticky ShoppingDetailEvent with the item id; being sticky, the event reaches the opened
     * screen whether or not that screen has registered yet.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
//        点击设置事件
        ProductListResManager.ProductListBean productListBean = (ProductListResManager.ProductListBean) baseAdapter.getData().get(position);
        ActivityLauncher.jumpByCode(this,
                1028, false);
        EventBusHelper.postSticky(new ShoppingDetailEvent(productListBean.getId()));
    }

    /**
     * Sets the same load layout state, 3, as onReloadEmpty.
     */
    public void showErrorState() {
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void onReloadEmpty() {
        getLoadLayout().setLayoutState(3);
    }

    /**
     * Sticky subscriber delivered on the main thread; its body does nothing with the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AlienUnionManager.AlienUnionBean alienUnionBean) {
    }

    /**
     * The product list, paging, refresh and retry callbacks from the implemented interfaces all
     * have empty bodies, so any data or signal passed to them is ignored.
     */
    @Override
    public void showProducts(ProductListResManager manager) {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showMoreProducts(ProductListResManager manager) {

    }

    @Override
    public void onLoadError() {

    }

    public void onLoadStart() {

    }

    @Override
    public void onRetry() {

    }
}

/*
 * Drives the home screen: a four-column grid inside a pull-to-refresh layout, filled by a
 * HomePresenter that calls back into the MainView methods here. A refresh asks for home data and
 * an update check. showMainData then replaces the adapter contents, starts a product-list load and
 * may queue the one-time guide overlay, while load-more asks for further product-list items. Child
 * clicks in the grid and the header buttons become sticky events followed by
 * ActivityLauncher.jumpByCode calls. A new-user gift dialog can appear from initData, from the
 * guide's dismissal callback, or from showUserInfo.
 */
package com.elratix.elratix.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.db.PopDbManager;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.eventbus.register.QrCodeEvent;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.main.MainData;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.presenter.HomePresenter;
import com.elratix.elratix.contract.MainView;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DensityUtil;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.PermissionUtils;
import com.elratix.elratix.utils.RecyclerViewHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.TimeUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.EemporaryActivity;
import com.elratix.elratix.view.adapter.main.MainAdapter;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.fragment.decoration.SpacingItemDecoration;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's view, the adapter's child-click listener, the load layout's retry
 * listener, and both the refresh and load-more listener of the swipe layout.
 */
public class MainFragment extends BaseFragment implements MainView, BaseRecyclerAdapter.OnItemChildClickListener, LoadLayoutListener, OnRefreshListener, OnRefreshListener2 {

    /**
     * Bound by ButterKnife in onCreateView, so these fields are null before that call and stale
     * after onDestroyView unbinds them.
     */
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private MainAdapter adapter;

    private HomePresenter presenter;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it after the
     * superclass has torn down the view.
     */
    Unbinder unbinder2;

    /**
     * Set to false once the guide's dismissal callback has shown the gift dialog, so that path
     * shows it at most once per fragment instance.
     */
    private boolean shouldShowPop = true;

    /**
     * Looked up with findView rather than bound, then shown or hidden by the scroll listener and
     * the back-to-top click.
     */
    private FloatingActionButton floatingButton;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Wires every listener and creates the presenter. onResume calls this again whenever presenter
     * is still null, so presenter doubles as the marker that the views are set up.
     */
    @Override
    protected void initViews() {
        boolean isSandbox = MyApplication.isSandbox;
        UserInfoSPV1.getInstance().getUserId();
        getLoadLayout().setOnLoadListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        presenter = new HomePresenter(this);
        swipeToLoadLayout.setRefreshing(true);

        floatingButton = (FloatingActionButton) findView(R.id.item_main_fab_up_slide);

        // Four spans per row, scrolling vertically, not reversed.
        GridLayoutManager manager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(manager);
        // Converts a 3 dp gap to pixels for the current screen density before it is handed to the
        // spacing decoration.
        mRecyclerview.addItemDecoration(new SpacingItemDecoration(DensityUtil.dp2px(getContext(), 3.0f)));
        adapter = new MainAdapter(getActivity());
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动状态是否改变
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager is a subclass of LinearLayoutManager;
                // it would fail if the layout manager set above were replaced with an unrelated
                // type.
                int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Visibility is judged only when scrolling stops or a drag begins; the settling
                // state leaves the button as it was.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    if (firstPosition == 0) {
                        //显示滚动状态是在第一个item，则影藏悬浮回顶部按钮。
                        floatingButton.setVisibility(View.INVISIBLE);
                    } else {
                        //否则显示悬浮按钮
                        floatingButton.setVisibility(View.VISIBLE);
                    }
                } else if (newState == recyclerView.SCROLL_STATE_DRAGGING) {
                    //拖拉这个item时候, 取消悬浮按钮
                    floatingButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // With a stored user id, user info is fetched from the presenter. Otherwise the gift
        // dialog is shown directly, without the per-day count check in showUserInfo.
        if (StringUtils.isNotEmpty(UserInfoSPV1.getInstance().getUserId())) {
            presenter.loadUserInfo();
        } else {
            DialogUtil.showNewUserGiftDialog(getActivity());
        }
    }

    @Override
    protected void initListeners() {
        LogUtil.e("----------------");
    }

    @OnClick({R.id.include_main_scan, R.id.include_main_search, R.id.item_main_fab_up_slide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_main_scan:
                // With camera permission, posts QrCodeEvent(1) and jumps straight away. Without
                // it, a two-button hint dialog opens whose first listener is null and whose
                // second, paired with the second label, runs scanQrCode.
                if (PermissionUtils.hasPermissions(getActivity(), new String[]{Manifest.permission.CAMERA})) {
                    EventBusHelper.postSticky(new QrCodeEvent(1));
                    ActivityLauncher.jumpByCode(activity, 1052, false);
                } else {
                    DialogUtil.showDoubleHintDialog(getActivity(), "提示", "我们需要相机权限以便您能进行二维码扫码，是否同意申请权限", "取消", "同意", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scanQrCode(v);
                        }
                    });
                }
                break;
            case R.id.include_main_search:
                ActivityLauncher.jumpByCode(activity, 1036, false);
                break;
            case R.id.item_main_fab_up_slide: //回到顶部

                // Hides the button immediately; once the scroll settles at position 0, the idle
                // branch of the scroll listener would hide it as well.
                RecyclerViewHelper.smoothScrollTo(mRecyclerview, 0);
                floatingButton.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the hint dialog, then repeats the permitted branch of onViewClicked: the same sticky
     * QrCodeEvent(1) followed by the same jump.
     */
    private void scanQrCode(View v) {
        DialogUtil.dismissDoubleHintDialog();
        EventBusHelper.postSticky(new QrCodeEvent(1));
        ActivityLauncher.jumpByCode(activity, 1052, false);
    }

    /**
     * i is the size of the list in the second home row, passed from showMainData. Nothing runs
     * unless the stored guide flag equals "1"; posting to the RecyclerView delays the work until
     * its pending layout has placed children.
     */
    public void showGuide(final int i) {
        if (!UserInfoSPV1.getInstance().getGuide().equals("1")) {
            return;
        }
        mRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                // A hidden home tab lays out no rows; the guide then waits for a later load.
                if (i < 2 || mRecyclerview.getChildAt(1) == null) {
                    return;
                }
                // n is i / 2 capped at 5, for example i = 6 gives 3 and i = 20 gives 5. The i < 2
                // check above keeps n at least 1, so the divisions below never divide by zero.
                int n = (i / 2) > 5 ? 5 : (i / 2);
                Rect rect = new Rect();
                //得到控件在屏幕上的可见区域，即Rect
                mRecyclerview.getChildAt(1).getGlobalVisibleRect(rect);
                View mSwipeRefreshHeader = findView(R.id.swipe_refresh_header);
                // Offset taken from the top of the row: a value from com.app.hubert.guide.d.b_2.c
                // added to the refresh header's measured height.
                float swipeRefreshHeader_h = com.app.hubert.guide.d.b_2.c(getActivity()) + mSwipeRefreshHeader.getHeight();
                float topY = rect.top - swipeRefreshHeader_h;
                // Worked example: rect.top 500 and offset 200 give topY 300; rect.bottom 900 gives
                // bottomY 600, so height becomes 300 + 150 + 10 = 460.
                float bottomY = rect.bottom - topY;
                float height = bottomY / 4;
                height = topY + height + 10;
                // rect.right / n is integer division before widening to float. With rect.right
                // 1000 and n 3, each slice is 333, so r1 spans 0 to 333 and r2 spans 333 to 666,
                // both from topY to height.
                RectF r1 = new RectF(rect.left, topY, rect.right / n, height);
                RectF r2 = new RectF(rect.right / n, topY, rect.right / n * 2, height);
                // Chains the label "grid_view_guide", the flag true, and two pages, each pairing a
                // rectangle with its layout and an empty per-page callback. A dismissal callback
                // follows, and the final b() call starts the overlay.
                com.app.hubert.guide.b_2.a(getActivity())
                        .a("grid_view_guide")
                        .a(true)
                        .a(com.app.hubert.guide.c.a_2.a()
                                .a(r1)
                                .a(R.layout.guide_consumption, new int[0])
                                .a(new com.app.hubert.guide.b.d_2() {
                                    @Override
                                    public void a(View view, com.app.hubert.guide.a.b_2 controller) {
                                    }
                                }))
                        .a(com.app.hubert.guide.c.a_2.a()
                                .a(r2)
                                .a(R.layout.guide_discount, new int[0])
                                .a(new com.app.hubert.guide.b.d_2() {
                                    @Override
                                    public void a(View view, com.app.hubert.guide.a.b_2 controller) {

                                    }
                                }))
                        .a(new com.app.hubert.guide.b.b_2() {
                            @Override
                            public void b(com.app.hubert.guide.a.b_2 controller) {
                                UserInfoSPV1.getInstance().saveGuide("0");
                                if (UserInfoSPV1.getInstance().getIsNew().equals("") || UserInfoSPV1.getInstance().getIsNew().equals("1")) {
                                    if (shouldShowPop) {
                                        DialogUtil.showNewUserGiftDialog(getActivity());
                                        shouldShowPop = false;
                                    }
                                }
                            }

                            @Override
                            public void a(com.app.hubert.guide.a.b_2 controller) {

                            }
                        }).b();
            }
        });
    }

    @Override
    public void onResume() {
        if (presenter == null) {
            initViews();
        }
        super.onResume();

    }

    @Override
    public void onRefresh() {
        presenter.loadHomeData();
        presenter.checkAppUpdate();
    }

    @Override
    public void onLoadMore() {
        presenter.loadProductList();
    }

    @Override
    public void dismissLoading() {
        presenter.loadProductList();
    }

    @Override
    public void showMainData(List<MainData> mainData) {
        getLoadLayout().setLayoutState(2);
        swipeToLoadLayout.setRefreshing(false);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addAll(mainData);
        dismissLoading();
        try {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 2000);
            // If mainData has fewer than two entries or its second entry's list is null, the
            // exception is caught and logged under a fixed tag. The guide is then skipped while
            // the rest of this method has already run.
            showGuide(mainData.get(1).getList().size());
        } catch (Exception e) {
            Log.i("aaaaaaaaaaaa", e.toString());
        }
    }

    @Override
    public void showError() {
        getLoadLayout().setLayoutState(3);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreFailed() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMoreSuccess(List<MainData> newMainData) {
        swipeToLoadLayout.setLoadingMore(false);
        adapter.notifyItemsAppended();
    }

    @Override
    public void showVersionUpdate(VersionRes versionRes) {
        DialogUtil.showVersionUpdateDialog(versionRes, getActivity());
    }

    @Override
    public void showForceUpdate(VersionRes versionRes) {
        DialogUtil.showVersionUpdateChoiceDialog(versionRes, getActivity());
    }

    @Override
    public void showUserInfo(UserInfoRes userInfoRes) {
        if (userInfoRes.getUserinfo().getIs_new().equals("1")
                && PopDbManager.getInstance().getPopList(TimeUtils.getCurrentDate(), UserInfoSPV1.getInstance().getUserId()).size() < 3) {
            DialogUtil.showNewUserGiftDialog(getActivity());
            UserInfoSPV1.getInstance().saveIsNew(userInfoRes.getUserinfo().getIs_new());
            PopDbManager.getInstance().putData(TimeUtils.getCurrentDate(), UserInfoSPV1.getInstance().getUserId());
        }
    }

    @Override
    public void onUserInfoError() {
    }

    @Override
    public void recycle() {
    }

    @Override
    public void onRetry() {
        //重试
        presenter.loadHomeData();
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {

        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.item_main_icon_1: {
                // icon点击事件
                MainTopRes.IconBean iconBean = (MainTopRes.IconBean) recyclerAdapter.getData().get(position);
                handleIconClick(position, iconBean);
                break;
            }
            case R.id.item_main_newproduct_img_1:
            case R.id.item_main_newproduct_img_2:
            case R.id.item_main_newproduct_img_3:
            case R.id.item_main_newproduct_img_4:
            case R.id.item_main_newproduct_img_5:
            case R.id.item_main_newproduct_img_6:
            case R.id.item_main_newproduct_img_7:
            case R.id.item_main_newproduct_img_8: {
                //新品首发商品点击
                MainTopRes.SingleBean bean = null;
                // The inner switch maps img_1 through img_8 to list indices 0 through 7. The outer
                // case admits only these eight ids, so bean is assigned before it is used.
                switch (view.getId()) {
                    case R.id.item_main_newproduct_img_1:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(0);
                        break;
                    case R.id.item_main_newproduct_img_2:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(1);
                        break;
                    case R.id.item_main_newproduct_img_3:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(2);
                        break;
                    case R.id.item_main_newproduct_img_4:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(3);
                        break;
                    case R.id.item_main_newproduct_img_5:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(4);
                        break;
                    case R.id.item_main_newproduct_img_6:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(5);
                        break;
                    case R.id.item_main_newproduct_img_7:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(6);
                        break;
                    case R.id.item_main_newproduct_img_8:
                        bean = (MainTopRes.SingleBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(7);
                        break;
                    default:
                        break;
                }
                // Posts the product id as a sticky event, then calls jumpByCode with 1028; the
                // recommend and may-like cases below follow the same pattern.
                EventBusHelper.postSticky(new ShoppingDetailEvent(bean.getProductid()));
                ActivityLauncher.jumpByCode(activity, 1028, false);
                break;
            }
            case R.id.item_main_choice_1:
            case R.id.item_main_choice_2:
            case R.id.item_main_choice_3:
            case R.id.item_main_choice_4:
            case R.id.item_main_choice_5:
            case R.id.item_main_choice_6:
            case R.id.item_main_choice_7:
            case R.id.item_main_choice_8:
                // 精选商品点击，按 FatherCategoryId 跳转
                MainTopRes.JingxuanBean bean = null;
                switch (view.getId()) {
                    case R.id.item_main_choice_1:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(0);
                        break;
                    case R.id.item_main_choice_2:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(1);
                        break;
                    case R.id.item_main_choice_3:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(2);
                        break;
                    case R.id.item_main_choice_4:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(3);
                        break;
                    case R.id.item_main_choice_5:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(4);
                        break;
                    case R.id.item_main_choice_6:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(5);
                        break;
                    case R.id.item_main_choice_7:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(6);
                        break;
                    case R.id.item_main_choice_8:
                        bean = (MainTopRes.JingxuanBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(7);
                        break;
                    default:
                        break;
                }
                // The event carries the key "FatherCategoryId" with the entry's title and
                // productid, then jumpByCode is called with 1027.
                EventBusHelper.postSticky(new ProductTypeEvent("FatherCategoryId", bean.getTitle(), bean.getProductid()));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            case R.id.item_main_alien_union_img: {
                //异联模块点击
                ActivityLauncher.jumpByCode(activity, 1045, false);
                break;
            }
            case R.id.item_main_brand_zone_more: {
                //品牌专区更多点击
                ActivityLauncher.jumpByCode(activity, 1046, false);
                break;
            }
            case R.id.item_main_brand_zone_img_item: {
                //品牌专区item点击，按 brandid 跳转
                MainTopRes.PinpaiBean pinpaiBean = (MainTopRes.PinpaiBean) recyclerAdapter.getData().get(position);
                EventBusHelper.postSticky(new ProductTypeEvent("brandid", pinpaiBean.getTitle(), pinpaiBean.getProductid()));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            }
            case R.id.today_recommend_img_1: {
                //今日推荐第一个商品
                MainTopRes.RecommendBean recommendBean_1 = (MainTopRes.RecommendBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(0);
                EventBusHelper.postSticky(new ShoppingDetailEvent(recommendBean_1.getProductid()));
                ActivityLauncher.jumpByCode(activity, 1028, false);
                break;
            }
            case R.id.today_recommend_img_2: {
                //今日推荐第二个商品
                MainTopRes.RecommendBean recommendBean_2 = (MainTopRes.RecommendBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(1);
                EventBusHelper.postSticky(new ShoppingDetailEvent(recommendBean_2.getProductid()));
                ActivityLauncher.jumpByCode(activity, 1028, false);
                break;
            }
            case R.id.today_recommend_img_3: {
                //今日推荐第三个商品
                MainTopRes.RecommendBean recommendBean_3 = (MainTopRes.RecommendBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(2);
                EventBusHelper.postSticky(new ShoppingDetailEvent(recommendBean_3.getProductid()));
                ActivityLauncher.jumpByCode(activity, 1028, false);
                break;
            }
            case R.id.today_recommend_more_rl: {
                //今日推荐更多跳转
                EventBusHelper.postSticky(new ProductTypeEvent("recommend", "今日推荐", "2"));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            }
            case R.id.item_may_like_img: {
                //商品列表商品点击事件
                ProductListResManager.ProductListBean bean_ = (ProductListResManager.ProductListBean) ((MainData) recyclerAdapter.getData().get(position)).getList().get(0);
                EventBusHelper.postSticky(new ShoppingDetailEvent(bean_.getId()));
                ActivityLauncher.jumpByCode(activity, 1028, false);
                break;
            }
        }
        return true;
    }

    /**
     * 处理icon的点击事件
     */
    private void handleIconClick(int position, MainTopRes.IconBean iconBean) {
        switch (iconBean.getOther()) {
            case "1":
                ActivityLauncher.jumpByCode(activity, 1047, false);
                break;
            case "2":
                ActivityLauncher.jumpByCode(activity, 1048, false);
                break;
            case "3":
                // This constructor and those in the "4", "10" and "15" cases take a fourth int
                // argument, unlike the three-argument events in onItemChildClick.
                EventBusHelper.postSticky(new ProductTypeEvent("product_area", iconBean.getTitle(), "3", 3));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            case "4":
                EventBusHelper.postSticky(new ProductTypeEvent("specialattr1", iconBean.getTitle(), "1", 4));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            case "5":
                // Cases "5" to "8" pass true as the last jumpByCode argument, while the other
                // jumps pass false.
                ActivityLauncher.jumpByCode(activity, 1021, true);
                break;
            case "6":
                ActivityLauncher.jumpByCode(activity, 1020, true);
                break;
            case "7":
                ActivityLauncher.jumpByCode(activity, 1022, true);
                break;
            case "8":
                ActivityLauncher.jumpByCode(activity, 1023, true);
                break;
            case "9":
                ActivityLauncher.jumpByCode(activity, 1080, false);
                break;
            case "10":
                EventBusHelper.postSticky(new ProductTypeEvent("specialattr2", iconBean.getTitle(), "1", 4));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            case "11":
                ActivityLauncher.jumpByCode(activity, 1046, false);
                break;
            case "12":
                ToastUtils.showShort("功能修复中");
                break;
            case "13":
                ActivityLauncher.jumpByCode(activity, 10016, false);
                break;
            case "14":
                ActivityLauncher.jumpByCode(activity, 1049, false);
                break;
            case "15":
                EventBusHelper.postSticky(new ProductTypeEvent("specialvenderid", iconBean.getTitle(), "1", 4));
                ActivityLauncher.jumpByCode(activity, 1027, false);
                break;
            case "99":
                Intent intent = new Intent(getActivity(), EemporaryActivity.class);
                startActivity(intent);
                break;
            default: {
                ToastUtils.showShort("请更新最新版本");
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding must follow on the returned view so the
        // @BindView fields resolve against it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds after super.onDestroyView, which clears the bound view fields until the next
        // onCreateView binds them again.
        super.onDestroyView();
        unbinder2.unbind();
    }
}

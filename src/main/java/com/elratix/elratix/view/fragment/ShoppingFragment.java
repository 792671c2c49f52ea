/*
 * Drives the shopping cart screen as the view given to CartPresenter: it forwards pull-to-refresh,
 * row buttons and bottom-bar clicks to the presenter, and its ShoppingCartView methods fill the
 * lists, switch between the cart layout and the empty-cart recommendation layout, and set up the
 * bottom bar. A refresh runs as a fixed chain: onRefresh asks for recommendations,
 * showRecommendations builds the recommendation adapter and footer and then asks for the cart
 * list, and showCart hangs that footer under the cart rows. loginState, set by the logged-out and
 * logged-in bottom-bar callbacks, is handed back to the presenter on checkout.
 */
package com.elratix.elratix.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.car.ShopCartRecommendRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarManager;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.presenter.cart.CartPresenter;
import com.elratix.elratix.contract.ShoppingCartView;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.adapter.car.MyGridLayoutManager;
import com.elratix.elratix.view.adapter.car.ShopCartRecommendAdapter;
import com.elratix.elratix.view.adapter.car.ShoppingCarAdapter;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.fragment.detailshopping.SettlementDialogFragment;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;
import com.elratix.elratix.view.widget.swipemenurecyclerview.SwipeMenuRecyclerView;

import java.util.List;

/**
 * 包名：com.elratix.elratix.view.fragment
 * 备注信息：购物车
 */

public class ShoppingFragment extends BaseFragment implements ShoppingCartView, ShoppingCarAdapter.OnGoodsRemoveListener, BaseRecyclerAdapter.OnItemChildClickListener, OnRefreshListener2 {

    @BindView(R.id.shopping_car_delete)
    ImageButton shoppingCarDelete;
    @BindView(R.id.include_shopping_car_title)
    RelativeLayout includeShoppingCarTitle;
    @BindView(R.id.shopping_car_select)
    ImageButton shoppingCarSelect;
    @BindView(R.id.shopping_car_total_num)
    TextView shoppingCarTotalNum;
    @BindView(R.id.shopping_car_pay)
    Button shoppingCarPay;
    @BindView(R.id.shopping_delete_tv)
    TextView shopDeleteTv;
    @BindView(R.id.shopping_car_bottom)
    RelativeLayout shoppingCarBottom;
    @BindView(R.id.swipe_target)
    SwipeMenuRecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.shopping_car_total_tv)
    TextView shoppingCarTotalTv;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.shopping_car_recomment_ll)
    LinearLayout shopping_car_recomment_ll;
    /**
     * Not bound from the layout; it is created anew in showRecommendations and added under the
     * cart rows as a footer, so it is null until recommendations have been shown.
     */
    RecyclerView recommendFooter;

    /**
     * 购物车适配器
     **/
    private ShoppingCarAdapter cartAdapter;
    /**
     * Created in initViews; every click and refresh handler below dereferences it, so none of them
     * may run before initViews.
     */
    private CartPresenter presenter;
    /**
     * One adapter feeds both recommendFooter and recommendRecyclerView, so a single notify
     * refreshes both grids.
     */
    private ShopCartRecommendAdapter recommendAdapter;
    /**
     * 登录状态
     **/
    private String loginState = null;

    /**
     * Returns a new instance with an empty arguments Bundle; no saved state is read.
     */
    public static ShoppingFragment restoreSavedState() {
        Bundle arguments = new Bundle();
        ShoppingFragment fragment = new ShoppingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override

    protected void initViews() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The presenter receives this fragment as its view, together with the host activity.
        presenter = new CartPresenter(this, getActivity());

        // Pull-to-refresh calls onRefresh, which starts the recommendations-then-cart load chain;
        // load-more is switched off so only refresh is used.
        swipeToLoadLayout.setOnRefreshListener(this);
        //取消加载更多
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setLoadingMore(false);
        // The refresh indicator is shown at start and turned off by the result callbacks.
        swipeToLoadLayout.setRefreshing(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs initViews only once: presenter is null until the first call has created it, and
        // lazyLoad marks the page loaded so becoming visible later builds no second presenter.
        if (presenter == null) {
            lazyLoad();
        }
        // reloadOnReturn is a one-shot flag set by onCheckoutStart; it is cleared here so the cart
        // reloads only once after returning.
        if (MyApplication.reloadOnReturn) {
            swipeToLoadLayout.setRefreshing(true);
            MyApplication.reloadOnReturn = false;
        }

    }

    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        // The null check covers visibility changes before binding or after unbind, when
        // swipeToLoadLayout is null.
        if (isVisibleToUser && swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(true);
            LogUtil.error("测试购物车");
        }
    }


    @Override
    public void recycle() {
        LogUtil.error("onCall测试购物车");
        // Requests the same refresh as becoming visible does.
        swipeToLoadLayout.setRefreshing(true);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    public void showCart(ShoppingCarManager shoppingCarManager) {
        // A new adapter is built for every cart result, so the child-click listener and footers
        // are attached again each time.
        swipeToLoadLayout.setRefreshing(false);
        cartAdapter = new ShoppingCarAdapter(R.layout.item_shopping_car_right, shoppingCarManager.getCarResBeanList(), this);
        cartAdapter.setOnItemChildClickListener(this);
        // Footers are cleared, then the recommendation title is inflated into the adapter's footer
        // layout, then the recommendation grid is added below it.
        cartAdapter.removeAllFooterView();
        cartAdapter.addFooterView(View.inflate(activity, R.layout.shopping_car_recomment_title, cartAdapter.getFooterLayout()));
        // recommendFooter must already exist from showRecommendations, or this throws
        // NullPointerException. Android throws IllegalStateException when a view that already has
        // a parent is added again, so it is added only while detached.
        if (recommendFooter.getParent() == null) {
            cartAdapter.addFooterView(recommendFooter);
        }
        swipeTarget.setAdapter(cartAdapter);
        //切换界面:购物车详情页
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        shopping_car_recomment_ll.setVisibility(View.GONE);
        shoppingCarBottom.setVisibility(View.VISIBLE);
        getLoadLayout().setLayoutState(2);
    }

    @Override
    public void showRecommendations(List<ShopCartRecommendRes> responseList) {
        swipeToLoadLayout.setRefreshing(false);
        //推荐适配器
        recommendAdapter = new ShopCartRecommendAdapter(R.layout.item_shopping_car_recomment, responseList);
        // Tapping a recommendation opens screen 1028 and posts the product id as a sticky event,
        // which stays available to the opened screen after it registers.
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
                ShopCartRecommendRes car = (ShopCartRecommendRes) baseRecyclerAdapter.getData().get(position);
                ActivityLauncher.jumpByCode(activity, 1028, false);
                EventBusHelper.postSticky(new ShoppingDetailEvent(car.getProductid()));

            }
        });
        // A fresh RecyclerView has no parent, so the next showCart adds it as a footer.
        recommendFooter = new RecyclerView(activity);
        recommendFooter.setAdapter(recommendAdapter);
        recommendFooter.setLayoutManager(new MyGridLayoutManager(activity, 2));

        // The same adapter also fills the empty-cart grid; the cart list is requested only after
        // both grids are ready, which showCart relies on.
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendRecyclerView.setLayoutManager(new MyGridLayoutManager(activity, 2));
        //开始接口请求
        presenter.loadCartList();
    }

    @Override
    public void showEmpty() {
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void showCartItems(List<ShoppingCarManager.ShoppingCarBean> productList) {
        // Replaces the rows with the presenter's list; cartAdapter must already exist from
        // showCart.
        cartAdapter.setNewData(productList);
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String param) {
        // Prefixes the ￥ sign to the passed amount, e.g. "12.50" shows as ￥12.50.
        shoppingCarTotalNum.setText("￥" + param);
    }

    @Override
    public void clearCart() {
        // Enables pay and shows the delete text with the active background; hideLoading below does
        // the exact opposite.
        shoppingCarPay.setEnabled(true);
        shopDeleteTv.setVisibility(View.VISIBLE);
        shoppingCarPay.setBackgroundDrawable(getDrawable3(R.drawable.select_button_bule_gray));
    }

    @Override
    public void hideLoading() {
        shoppingCarPay.setEnabled(false);
        shopDeleteTv.setVisibility(View.GONE);
        shoppingCarPay.setBackgroundDrawable(getDrawable3(R.drawable.countdown_bg_gray));
    }

    @Override
    public void updateCartCount(int param) {
        // param is a drawable resource id for the select-all icon, not a count.
        shoppingCarSelect.setImageResource(param);
    }

    @Override
    public void showSettlement(SettlementEvent message, CartCheckProductBean paySettlementReq) {

        //兑换区一个月只能兑换一件商品
        if (message.getArea().equals("3")) {
            // Area "3" allows one item per checkout: with two or more goods selected the toast
            // shows and nothing opens.
            if (message.getGoodsBeenList().size() > 1) {
                ToastUtils.showShort("兑换区一个月只能兑换一件商品");
                return;
            }
        }
        // Any goods the presenter's filter returns are listed in a dialog instead of going on;
        // only an empty list leads to the checkout screens.
        List<SettlementEvent.SettlementGoodsBean> itemList = presenter.filterSettlementGoods(message);
        if (itemList.size() > 0) {
            SettlementDialogFragment.newInstance(itemList, "2").show(getActivity().getSupportFragmentManager(), "");
        } else {
            // Product type "2" opens screen 1066 and any other type opens 1038; in both cases the
            // settlement event is posted sticky so the new screen can read it.
            if (paySettlementReq.getProduct_type().equals("2")) {
                ActivityLauncher.jumpByCode(activity, 1066, true);
                EventBusHelper.postSticky(message);
            } else {
                ActivityLauncher.jumpByCode(activity, 1038, true);
                EventBusHelper.postSticky(message);
            }

        }
    }

    @Override
    public void onCartLoaded() {
        // Logged-out state: select-all and the total label are hidden, the total and pay button
        // show login prompts, and "No_login" is what checkout later passes to the presenter.
        getLoadLayout().setLayoutState(2);
        shoppingCarBottom.setVisibility(View.VISIBLE);
        swipeToLoadLayout.setRefreshing(false);
        shoppingCarSelect.setVisibility(View.INVISIBLE);
        shoppingCarTotalTv.setVisibility(View.INVISIBLE);

        shoppingCarTotalNum.setText("还未登录");
        shoppingCarPay.setText("去登录");
        shoppingCarPay.setEnabled(true);
        shoppingCarPay.setBackgroundDrawable(getDrawable3(R.drawable.select_button_bule_gray));
        loginState = "No_login";
    }

    @Override
    public void onCheckoutStart() {
        // Sets the app-wide flag so that onResume refreshes the cart once after returning from
        // screen 1002.
        MyApplication.reloadOnReturn = true;
        ActivityLauncher.jumpByCode(activity, 1002, false);
    }

    @Override
    public void onCheckoutDone() {
        // Logged-in state, undoing onCartLoaded: controls are shown again, the total resets to
        // 0.00, the pay text goes back to checkout and loginState becomes empty.
        swipeToLoadLayout.setRefreshing(false);
        shoppingCarSelect.setVisibility(View.VISIBLE);
        shoppingCarTotalTv.setVisibility(View.VISIBLE);
        shoppingCarTotalNum.setText(" 0.00");
        shoppingCarPay.setText("去结算");
        loginState = "";
    }

    @Override
    public void showCartSummary(ShoppingCarManager shoppingCarManager) {
        //切换界面:购物车为空界面
        shoppingCarBottom.setVisibility(View.GONE);
        // Switches to the empty-cart layout but still pushes the list into cartAdapter, so an
        // earlier showCart must have created it.
        swipeToLoadLayout.setVisibility(View.GONE);
        shopping_car_recomment_ll.setVisibility(View.VISIBLE);
        getLoadLayout().setLayoutState(2);
        cartAdapter.setNewData(shoppingCarManager.getCarResBeanList());
    }

    @Override
    public void onRefresh() {
        // Sets loading state 1 (result callbacks set 2) and restarts the chain at recommendations,
        // so every pull reloads both the recommendations and the cart.
        getLoadLayout().setLayoutState(1);
        presenter.loadRecommendations();

    }


    @Override
    public void onCartError() {
        // Unlike onCartClear there is no null check, so this relies on showCart having run.
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCartClear() {
        getLoadLayout().setLayoutState(2);
        // The null checks let this run before either adapter has been built.
        if (cartAdapter != null) {
            cartAdapter.notifyDataSetChanged();
        }
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCartRefresh() {
        //切换界面:购物车为空界面
        shoppingCarBottom.setVisibility(View.GONE);
        // Same layout switch as showCartSummary, but the adapter data is left as it is.
        swipeToLoadLayout.setVisibility(View.GONE);
        shopping_car_recomment_ll.setVisibility(View.VISIBLE);
        getLoadLayout().setLayoutState(2);

    }


    @Override
    public void updateItemCount(int position, int count) {
        // position indexes the adapter rows; the new count is written into that row's bean, then
        // the total and pay button are recomputed from it.
        ShoppingCarManager.ShoppingCarBean product = (ShoppingCarManager.ShoppingCarBean) cartAdapter.getItem(position);
        product.setGoodsNum(count);
        cartAdapter.notifyItemChanged(position);
        presenter.updateTotalPrice();
        presenter.updateBuyButton();
    }


    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter baseQuickAdapter, View view, int position) {
        // The row bean is read before the switch for the detail jump; clicks on any other child id
        // do nothing.
        ShoppingCarManager.ShoppingCarBean car = (ShoppingCarManager.ShoppingCarBean) baseQuickAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_shopping_add:

                // "1" marks an increase and "2" below a decrease for the presenter.
                presenter.changeGoodsNum(position, "1");
                break;
            case R.id.item_shopping_subtract:
                //调整已选商品数量
                presenter.changeGoodsNum(position, "2");
                break;
            case R.id.item_shopping_car:
                ActivityLauncher.jumpByCode(activity, 1028, false);
                EventBusHelper.postSticky(new ShoppingDetailEvent(car.getProductId()));
                break;
            case R.id.item_shopping_car_select:
                presenter.onSelectChanged(position);
                break;
            case R.id.item_shopping_car_delete:
                // The presenter delete gets the row's id, then the row is removed locally straight
                // away without waiting for a result.
                presenter.deleteGoods(((ShoppingCarManager.ShoppingCarBean) baseQuickAdapter.getData().get(position)).getId());
                baseQuickAdapter.remove(position);
                break;
        }
        return false;
    }


    @OnClick({R.id.shopping_car_delete, R.id.shopping_car_select, R.id.shopping_car_pay, R.id.shopping_delete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_car_select:
                presenter.refreshAll();
                break;
            case R.id.shopping_car_pay:
                // loginState tells the presenter whether the user is logged out ("No_login"),
                // logged in ("") or not yet known (null).
                presenter.checkout(loginState);
                break;
            // The header delete icon and the bottom delete text share one action.
            case R.id.shopping_car_delete:
            case R.id.shopping_delete_tv:
                presenter.deleteSelected();
                break;
        }
    }

    @Override
    public void onItemRemove(String id) {
        // Row-removal callback from ShoppingCarAdapter, which received this fragment in showCart;
        // only the id is forwarded and the adapter list is left unchanged here.
        presenter.deleteGoods(id);
    }


}

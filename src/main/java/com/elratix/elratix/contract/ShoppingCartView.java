/*
 * View contract for the shopping cart. The full manager, its item list, a summary and
 * recommendations each arrive through separate methods. Counts update either for the whole cart or
 * for one item by position. Checkout selection arrives as a SettlementEvent paired with a
 * CartCheckProductBean. Further no-argument callbacks cover load, refresh, clear, checkout, error
 * and loading.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.car.ShopCartRecommendRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarManager;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;

import java.util.List;

public interface ShoppingCartView extends BaseView {

    //UI 没有数据 显示没有数据
    void showEmpty();

    //更新商品选中状态
    void updateCartCount(int count);

    //更新商品选中状态
    void updateItemCount(int position, int count);


    //显示 用户选中结算信息数据
    void showSettlement(SettlementEvent cartItem, CartCheckProductBean checkProductBean);


    //显示 购物车管理数据
    void showCart(ShoppingCarManager cartManager);


    void showMessage(String result);


    //购物车商品赋值数据
    void showCartItems(List<ShoppingCarManager.ShoppingCarBean> dataList);


    void onCartLoaded();


    /**
     * Takes the same ShoppingCarManager type as showCart.
     */
    void showCartSummary(ShoppingCarManager cartManager);

    void showRecommendations(List<ShopCartRecommendRes> recommendationList);

    /**
     * clearCart and onCartClear are separate members, and both take no arguments.
     */
    void clearCart();

    void hideLoading();

    void onCheckoutStart();

    void onCheckoutDone();

    void onCartError();

    void onCartRefresh();

    void onCartClear();
}

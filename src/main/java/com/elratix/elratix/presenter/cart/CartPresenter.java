/*
 * Drives the shopping cart screen. loadCartList fetches the cart rows and wraps them in a
 * ShoppingCarManager. Selection, quantity changes, checkout and delete then read and change that
 * manager, and push counts, totals and the buy-button state back to the ShoppingCartView. Network
 * calls go through the ShoppingCarModel singleton, with observers bound to the view's lifecycle.
 * carManager stays null until a cart list arrives, so methods that read it need a successful
 * loadCartList first.
 */
package com.elratix.elratix.presenter.cart;

import android.content.Context;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ShoppingCartView;
import com.elratix.elratix.model.ShoppingCarModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.car.ShopCartRecommendRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarManager;
import com.elratix.elratix.model.entity.res.car.ShoppingCarRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarUpdataRes;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.Arrays;
import java.util.List;

public class CartPresenter extends BasePresenter<ShoppingCartView> {

    private static final String TAG = CartPresenter.class.getSimpleName();

    /**
     * selectedIds holds the comma-joined list last built by deleteSelected; userId is read again
     * on every checkLogin call.
     */
    private String selectedIds, userId;

    private SettlementEvent settlementEvent;
    private ShoppingCarModel carModel;
    /**
     * Rebuilt from each successful cart list response and null before the first one.
     */
    private ShoppingCarManager carManager;
    private Context context;

    public CartPresenter(ShoppingCartView cartView, Context context) {
        super(cartView);
        carModel = ShoppingCarModel.getInstance();
        this.context = context;
    }

    public void loadRecommendations() {
        // checkLogin returns true when the stored user id is empty, so recommendations are fetched
        // only when an id exists; otherwise the local cart data is cleared.
        if (checkLogin()) clearEmptyCart();
        else {
            carModel.getShopCartRecommendInfo(new HttpArrayObserver<ShopCartRecommendRes>() {
                @Override
                public void onNext(String ls, List<ShopCartRecommendRes> data) {
                    showRecommendations(data);
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.error(msg);

                }
            }, view.bindLifecycle());
        }
    }

    //显示推荐结果
    private void showRecommendations(List<ShopCartRecommendRes> data) {
        ((ShoppingCartView) view).showRecommendations(data);
    }

    public void loadCartList() {
        carModel.getShopCartListInfo(new HttpArrayObserver<ShoppingCarRes>() {
            @Override
            public void onNext(String ls, List<ShoppingCarRes> data) {
                setCarList(data);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.error(msg);
                // An error whose message equals this exact text counts as an empty cart rather
                // than a failure. With no manager yet, the view is asked to refresh; otherwise the
                // rows are cleared and the empty summary is shown. Any other error shows the empty
                // state.
                if ("数据为空".equals(msg)) {
                    if (null == carManager) ((ShoppingCartView) view).onCartRefresh();
                    else {
                        carManager.clearData();
                        ((ShoppingCartView) view).showCartSummary(carManager);
                    }
                } else {
                    ((ShoppingCartView) view).showEmpty();
                }
            }
        }, view.bindLifecycle());
    }

    /**
     * Replaces the manager wholesale, so selections held by the previous one are dropped. It then
     * pushes the rows, the all-selected state, the total price and the buy-button state.
     */
    private void setCarList(List<ShoppingCarRes> carList) {
        carManager = new ShoppingCarManager(carList);
        view.showCart(carManager);
        view.updateCartCount(carManager.checkItemAllSelect());
        view.showMessage(carManager.getAllShoppingPrice());
        updateBuyButton();
    }

    //  选中商品
    public void onSelectChanged(int i) {
        // Toggles row i in the manager first, so the re-rendered rows, count, total and button all
        // reflect the new selection.
        selectGoods(i);
        ((ShoppingCartView) view).showCartItems(carManager.getCarResBeanList());
        view.updateCartCount(carManager.checkItemAllSelect());
        view.showMessage(carManager.getAllShoppingPrice());
        updateBuyButton();
    }

    /**
     * Recomputes every part of the screen from the current manager; unlike setCarList, it takes
     * the selection state from checkAllSelect.
     */
    public void refreshAll() {
        LogUtil.error("测试总的");
        updateAllSelectState();
        updateTotalPrice();
        updateCarList();
        updateBuyButton();
    }

    //  选择购物项目
    private void selectGoods(int i) {
        carManager.changeGoodsSelect(i);
    }

    public void updateBuyButton() {
        LogUtil.error("-------去购买------");
        // getCanBay picks which of the two view calls runs; carManager must already be set.
        if (carManager.getCanBay()) {
            ((ShoppingCartView) view).clearCart();
        } else {
            ((ShoppingCartView) view).hideLoading();
        }
    }

    private void updateCarList() {
        ((ShoppingCartView) view).showCartItems(carManager.getCarResBeanList());
    }

    private void updateAllSelectState() {
        view.updateCartCount(carManager.checkAllSelect());
    }

    public void updateTotalPrice() {
        view.showMessage(carManager.getAllShoppingPrice());
    }

    public void changeGoodsNum(int i, String n) {
        // Requests are filtered before reaching the server. n "2" is refused when the row's count
        // is already 1 or less, and n "1" is refused for rows in area "3".
        if ("2".equals(n) && carManager.getGoodsNum(i) <= 1) {
            ToastUtils.showShort("当前数量为1，不能再减了");
            return;
        }
        if ("1".equals(n) && "3".equals(carManager.getAreaByPosition(i))) {
            ToastUtils.showShort("该商品为兑换区商品，只能限购一件！");
            return;
        }
        // Sends the row's goods id and n as given. Only the server's returned count is shown, for
        // the same captured index i, and the manager is not changed here.
        carModel.updateProductNumFromShopCart(carManager.getGoodsId(i), n, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                ShoppingCarUpdataRes res = (ShoppingCarUpdataRes) data;
                onUpdateSuccess(ls, res);
            }

            public void onUpdateSuccess(String ls, ShoppingCarUpdataRes data) {
                ((ShoppingCartView) view).updateItemCount(i, data.getNum());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("修改失败");
            }
        }, ((ShoppingCartView) view).bindLifecycle());
    }

    //  结算
    public void checkout(String area) {
        // A non-empty area only signals the view. With an empty one, the selected rows are checked
        // for a single area and, in area "1", a positive total before their ids go to the server
        // for a product check.
        if (StringUtils.isNotEmpty(area)) {
            ((ShoppingCartView) view).onCheckoutStart();
        } else {
            if (carManager.checkDifferentGoods()) {
                ToastUtils.showShort("不同购物区的商品请分开结算");
                return;
            }
            if ("1".equals(carManager.getArea()) && StringUtils.toDouble(carManager.getAllGoodsPrice()) <= 0) {
                ToastUtils.showShort("订单异常");
                return;
            }
            List<ShoppingCarManager.ShoppingCarBean> selectedCarResBeanList = carManager.getSelectedCarResBeanList();
            // Comma-joins the ids with no trailing comma: rows with ids 5 and 7 give "5,7", and an
            // empty selection leaves the string empty.
            String mSkuIds = "";
            for (int i = 0; i < selectedCarResBeanList.size(); i++) {
                if (mSkuIds.equals("")) {
                    mSkuIds += selectedCarResBeanList.get(i).getCarRes().getid();
                } else {
                    mSkuIds += ("," + selectedCarResBeanList.get(i).getCarRes().getid());
                }
            }
            carModel.getShopCartCheckProduct(mSkuIds, new HttpObserver() {
                @Override
                public void onNext(String ls, Object data) {
                    CartCheckProductBean res = (CartCheckProductBean) data;
                    onProductChecked(ls, res);
                }

                // The settlement event is built only after the server accepts the check, so it
                // reflects the selection at response time.
                public void onProductChecked(String ls, CartCheckProductBean data) {
                    ((ShoppingCartView) view).showSettlement(buildSettlementEvent(), data);
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showShort(msg);
                }
            }, ((ShoppingCartView) view).bindLifecycle());
        }
    }

    /**
     * Area "1" sends zero points, and only area "3" carries the two service fees; every other area
     * sends "0" for both. The event is also kept in settlementEvent and filled with the manager's
     * settlement goods.
     */
    private SettlementEvent buildSettlementEvent(){
        String area = carManager.getArea();
        String allGoodsPoint = "1".equals(area) ? "0" : carManager.getAllGoodsPoint();
        String allServiceFee = "0";
        String realServiceFee = "0";
        if ("3".equals(area)) {
            allServiceFee = carManager.getAllServiceFee();
            realServiceFee = carManager.getRealServiceFee();
        }
        settlementEvent = new SettlementEvent("carToSettlement",
                area,
                allGoodsPoint,
                carManager.getAllGoodsPrice(), carManager.getAllGoodsId(), allServiceFee, realServiceFee);
        settlementEvent.addAllGoodsBean(carManager.getSettlementGoodsBeanList());
        return settlementEvent;
    }

    /**
     * Delegates to the model's minimum-quantity filter for the given event.
     */
    public List<SettlementEvent.SettlementGoodsBean> filterSettlementGoods(SettlementEvent settlementEvent) {
        return carModel.filterMiniNum(settlementEvent);
    }

    //  删除选中的
    public void deleteSelected() {
        // Joins each cart bean's own id, not the goods id used at checkout.
        List<ShoppingCarManager.ShoppingCarBean> selectedCarResBeanList = carManager.getSelectedCarResBeanList();
        // Reset before joining so ids from an earlier delete are not carried over.
        selectedIds = "";
        for (int i = 0; i < selectedCarResBeanList.size(); i++) {
            if (selectedIds.equals("")) {
                selectedIds += selectedCarResBeanList.get(i).getId();
            } else {
                selectedIds += ("," + selectedCarResBeanList.get(i).getId());
            }
        }
        deleteGoods(selectedIds);
    }

    /**
     * On success the deleted rows are removed from the local list instead of reloading the cart,
     * and then the count, total and buy button are refreshed.
     */
    public void deleteGoods(String ids) {
        carModel.deleteProductFromShopCart(ids, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                String res = (String) data;
                onDeleted(ls, res);
            }

            public void onDeleted(String ls, String data) {
                ToastUtils.showShort("删除成功");
                for (int i = 0; i < carManager.getCarResBeanList().size(); i++) {
                    // Any exception while checking or removing a row is swallowed, and the loop
                    // moves on.
                    try {
                        // Removes the rows whose id is one of the deleted ids.
                        if (Arrays.asList(ids.split(",")).contains(carManager.getCarResBeanList().get(i).getId())) {
                            carManager.getCarResBeanList().remove(i);
                            // Stepping i back keeps the element that shifted into slot i from
                            // being skipped. With rows [a,b,c] and ids "a,b", a is removed at i=0,
                            // i returns to 0, and b is removed next.
                            i--;
                        }
                    } catch (Exception e) {
                    }
                }
                ((ShoppingCartView) view).onCartError();
                view.updateCartCount(carManager.checkItemAllSelect());
                updateTotalPrice();
                updateBuyButton();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("删除失败");
                ((ShoppingCartView) view).showEmpty();
            }
        }, ((ShoppingCartView) view).bindLifecycle());
    }

    /**
     * Returns true when the stored user id is empty, after a toast and a view callback. With an id
     * present, it initialises the cart model and returns false.
     */
    public boolean checkLogin() {
        userId = UserInfoSPV1.getInstance().getUserId();
        if (!StringUtils.isNotEmpty(userId)) {
            ToastUtils.showShort("还没有登录");
            ((ShoppingCartView) view).onCartLoaded();
            return true;
        } else {
            carModel.init();
            ((ShoppingCartView) view).onCheckoutDone();
            return false;
        }
    }

    /**
     * Exceptions from clearData are ignored, including when no cart has loaded and carManager is
     * null, so onCartClear still runs.
     */
    private void clearEmptyCart() {
        try {
            carManager.clearData();
        } catch (Exception e) {
        }
        ((ShoppingCartView) view).onCartClear();
    }

}

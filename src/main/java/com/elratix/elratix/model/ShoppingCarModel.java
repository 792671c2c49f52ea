/*
 * Groups the cart, settlement, coupon, enrollment and address requests in one shared instance, and
 * routes each through RetrofitUtil.composeToSubscribe to the caller's observer. Requests take
 * their user identity in one of three ways: from UserInfoSPV1's id, from its user name, or from a
 * userId argument. filterMiniNum is the only local logic. It works on a SettlementEvent and
 * returns the goods whose combined quantity, across all lines of the same product, stays below the
 * minimum purchase count.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.address.AddressCityRes;
import com.elratix.elratix.model.entity.res.address.AddressDistrictRes;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.address.AddressProvinceRes;
import com.elratix.elratix.model.entity.res.car.ShopCartRecommendRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarRes;
import com.elratix.elratix.model.entity.res.car.ShoppingCarUpdataRes;
import com.elratix.elratix.model.entity.res.car.pay.ApplyRes;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.MyObserver;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingCarModel {

    public static ShoppingCarModel getInstance() {
        return SingletonHolder.instance;
    }

    private ShoppingCarModel() {

    }

    /**
     * Empty; calling it has no effect.
     */
    public void init() {

    }

    private static class SingletonHolder {
        private static final ShoppingCarModel instance = new ShoppingCarModel();
    }

    public void getShopCartListInfo(final HttpArrayObserver<ShoppingCarRes> stringHttpObserver,
                                    PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Identifies the cart by getUserName rather than getUserId.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getShopCartListInfo(UserInfoSPV1.getInstance().getUserName ()), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * Takes a MyObserver instead of an HttpObserver; productIds, couponProice and couponId are
     * forwarded as given.
     */
    public void selectAllowCoupon(String productIds, String couponProice, String couponId, final MyObserver<SelectCouponRes> stringHttpObserver,
                                  PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().selectAllowCoupon(productIds, couponProice, couponId), stringHttpObserver, lifeCycleSubject);
    }

    public void getShopCartRecommendInfo(final HttpArrayObserver<ShopCartRecommendRes> res,
                                         PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getShopCartRecommendInfo(), res, lifeCycleSubject);
    }

    /**
     * The caller builds the JSON string, and it is sent as is to the cartcheckproduct endpoint.
     */
    public void getShopCartCheckProduct(String jsonObjectStr, final HttpObserver<CartCheckProductBean> stringHttpObserver,
                                        PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().cartcheckproduct(jsonObjectStr), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * The quantity is passed as a string and is not checked here.
     */
    public void updateProductNumFromShopCart(String cartId, String prodNumb, final HttpObserver<ShoppingCarUpdataRes> stringHttpObserver,
                                             PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updateProductNumFromShopCart(cartId, prodNumb), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * 查看当前用户是否已申请
     */
    public void isApply(String userId, String productId, String type, final HttpObserver<String> stringHttpObserver,
                        PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Takes userId as an argument instead of reading UserInfoSPV1, so the caller chooses which
        // user is checked.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().isApply(userId, productId, type), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * 用户报名申请
     */
    public void enroll(String userId, String productId, String type, String memo, final Observer<ApplyRes> stringHttpObserver,
                       PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Accepts any RxJava Observer of ApplyRes, not only the project's observer types.
        RetrofitUtil.composeToSubscribe ( RetrofitUtil.getApiService ().enroll ( userId,productId,type,memo), stringHttpObserver, lifeCycleSubject );
    }


    /**
     * The settlement map is sent unchanged.
     */
    public void postSettlementInfo(Map<String, String> settlementMap, final HttpObserver<String> stringHttpObserver,
                                   PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postSettlementInfo(settlementMap), stringHttpObserver, lifeCycleSubject);
    }

    public void getUserAddressListInfo(final HttpArrayObserver<AddressInfoRes> stringHttpObserver,
                                       PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserAddressListInfo(UserInfoSPV1.getInstance().getUserId()), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * 新增收货地址；map 带 Id 时修改该地址
     */
    public void saveUserAddressInfo(Map<String, String> map, final HttpObserver<String> stringHttpObserver,
                                    PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Writes into the caller's map, so the map must be mutable (an unmodifiable map throws
        // UnsupportedOperationException), and any userId already in it is overwritten.
        map.put("userId", UserInfoSPV1.getInstance().getUserId());
        // Only the presence of the key "Id", case-sensitive, picks update over create; the key
        // counts as present even if its value is empty.
        RetrofitUtil.composeToSubscribe(map.containsKey("Id") ? RetrofitUtil.getApiService().updateUserAddressInfo(map)
                : RetrofitUtil.getApiService().postUserAddressInfo(map), stringHttpObserver, lifeCycleSubject);
    }

    public void deleteUserAddressInfo(String addressId, final HttpObserver<String> stringHttpObserver,
                                      PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().deleteUserAddressInfo(UserInfoSPV1.getInstance().getUserId(), addressId), stringHttpObserver, lifeCycleSubject);
    }

    public void getProvinceInfo(final HttpArrayObserver<AddressProvinceRes> observer, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProvinceInfo(), observer, lifeCycleSubject);
    }

    public void getCityInfo(String provinceId, final HttpArrayObserver<AddressCityRes> observer, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getCityInfo(provinceId), observer, lifeCycleSubject);
    }

    public void getDistrictInfo(String cityId, final HttpArrayObserver<AddressDistrictRes> observer, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getDistrictInfo(cityId), observer, lifeCycleSubject);
    }

    public void deleteProductFromShopCart(String ids, final HttpObserver<String> stringHttpObserver,
                                          PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Sends the ids string unchanged along with the user name, not the user id.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().deleteProductFromShopCart(ids, UserInfoSPV1.getInstance().getUserName ()), stringHttpObserver, lifeCycleSubject);
    }

    /**
     * 过滤最低购买数
     */
    public List<SettlementEvent.SettlementGoodsBean> filterMiniNum(SettlementEvent settlementEvent) {
        // Both loops read this list, and the sums in the second loop cover every line in it,
        // including lines that already meet their own minimum.
        List<SettlementEvent.SettlementGoodsBean> goodsBeenList = settlementEvent.getGoodsBeenList();
        // Holds the lines whose own quantity is below their own minimum; the quantity and minimum
        // strings must parse as ints, or Integer.parseInt throws NumberFormatException.
        List<SettlementEvent.SettlementGoodsBean> goodsBeenList1 = new ArrayList<>();
        // 过滤购买数量小于最小启购数量的商品
        for (int i = 0; i < goodsBeenList.size(); i++) {
            if (Integer.parseInt(goodsBeenList.get(i).getNum()) < Integer.parseInt(goodsBeenList.get(i).getMininum())) {
                goodsBeenList1.add(settlementEvent.getGoodsBeenList().get(i));
            }
        }
        // 哪些商品 加起来不到最低启购数量
        List<SettlementEvent.SettlementGoodsBean> goodsBeenList2 = new ArrayList<>();
        // Example: line A (product P, num 2, min 5), line B (P, 4, 5) and line C (Q, 1, 3) all
        // enter goodsBeenList1. A totals 2+4=6 and B totals 4+2=6, so both reach 5 and are
        // dropped. C totals 1, below 3, so only C is returned.
        for (int i = 0; i < goodsBeenList1.size(); i++) {
            // An item with no same-product partner keeps its own quantity as the total, so it is
            // returned.
            int num = Integer.parseInt(goodsBeenList1.get(i).getNum());
            for (int j = 0; j < goodsBeenList.size(); j++) {
                // The lines are compared by reference, so an item skips only itself; a separate
                // line with an equal product id is still added.
                if (goodsBeenList1.get(i) != goodsBeenList.get(j) && goodsBeenList1.get(i).getProductId().equals(goodsBeenList.get(j).getProductId())) {
                    num += Integer.parseInt(goodsBeenList.get(j).getNum());
                }
            }
            // Each line is checked against its own mininum, even when lines of the same product
            // carry different minimums.
            if (num < Integer.parseInt(goodsBeenList1.get(i).getMininum())) {
                goodsBeenList2.add(goodsBeenList1.get(i));
            }
        }
        // An empty goods list gives an empty result. A product can appear once for each of its
        // lines that falls short.
        return goodsBeenList2;
    }

}

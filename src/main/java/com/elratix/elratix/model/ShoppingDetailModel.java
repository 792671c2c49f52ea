/*
 * Wraps the network calls for one product's detail page: loading its info, checking and adding a
 * favorite, adding it to the cart, and paging its comments. Each method builds a request from
 * RetrofitUtil.getApiService() and passes it to RetrofitUtil.composeToSubscribe, together with the
 * caller's HttpObserver and PublishSubject. The three user-bound calls read the user name from a
 * shared UserInfoSPV1. They return without sending anything when checkLogin() is true.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.car.AddAShoppingCartRes;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class ShoppingDetailModel {

    /**
     * Captured once, when the single instance is built, so every call reads the user name through
     * this same UserInfoSPV1 object.
     */
    private UserInfoSPV1 userInfoSPV1 = UserInfoSPV1.getInstance();

    /**
     * The holder class is initialized on first access, so the instance is created on the first
     * call and the same one is returned after that.
     */
    public static ShoppingDetailModel getInstance() {
        return ShoppingDetailModel.SingletonHolder.instance;
    }

    private ShoppingDetailModel() {
    }

    private static class SingletonHolder {
        private static final ShoppingDetailModel instance = new ShoppingDetailModel();
    }

    /**
     * @param id 商品主键
     */
    public void getProductInfo(String id, HttpObserver<DetailsShoppingInfoRes> subscriber,
                                PublishSubject<LifeCycleEvent> lifeSubject) {

        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProductInfo(id), subscriber, lifeSubject);
    }

    /**
     * @param id 商品主键
     */
    public void checkUserCollectionProductInfo(String id, HttpObserver<Boolean> subscriber,
                               PublishSubject<LifeCycleEvent> lifeSubject) {
        // When checkLogin() returns true, no request is sent and the subscriber never gets a
        // callback, so callers cannot count on a response.
        if (userInfoSPV1.checkLogin())
            return;

        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().checkUserCollectionProductInfo(id, userInfoSPV1.getUserName()), subscriber, lifeSubject);
    }

    /**
     * 加入购物车
     * @param id 商品主键
     * @param sku 商品skuid
     * @param num 数量
     */
    public void addAShoppingCart(String id, String sku, String num, HttpObserver<AddAShoppingCartRes> subscriber,
                               PublishSubject<LifeCycleEvent> lifeSubject){
        if (userInfoSPV1.checkLogin())
            return;
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService()
                .addashoppingcart(id,userInfoSPV1.getUserName(),sku,num), subscriber, lifeSubject);
    }

    /**
     * 收藏商品
     * @param id 商品Id
     */
    public void collectionProduct(String id, HttpObserver<String> subscriber, PublishSubject<LifeCycleEvent> lifeSubject){
        if (userInfoSPV1.checkLogin())
            return;
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().collectionProduct(id, userInfoSPV1.getUserName()), subscriber, lifeSubject);
    }

    /**
     * 获取商品的评论/晒照/问大家
     * @param id 商品Id
     * @param pageno 页码
     * @param pagesize 页面显示条目
     */
    public void getProductTalkList(String id, String pageno, String pagesize, HttpObserver<GoodCommentRes> subscriber, PublishSubject<LifeCycleEvent> lifeSubject){
        // This call has no checkLogin() gate, and pageno and pagesize go to the service as
        // strings, unparsed and unchecked.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProductTalkList(id, pageno, pagesize), subscriber, lifeSubject);
    }

}

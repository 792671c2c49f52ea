/*
 * Holds product list requests behind a single lazily created instance. Each method forwards the
 * caller's parameter map to the API service and hands the request, the observer and the lifecycle
 * subject to RetrofitUtil.composeToSubscribe. No user id is added.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.product.list.ProductListRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class ProductModel {

    public static ProductModel getInstance() {
        return SingletonHolder.instance;
    }

    private ProductModel() {

    }

    private static class SingletonHolder {
        private static final ProductModel instance = new ProductModel();
    }

    /**
     * Delivers one ProductListRes object.
     */
    public void getProductList(Map<String, String> map, final HttpObserver<ProductListRes> httpObserver,
                               PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProductList(map), httpObserver, lifeCycleSubject);
    }

    /**
     * Delivers the nested ProductsBean items directly as a list, not wrapped in a ProductListRes.
     */
    public void getVendorProductsListWithId(Map<String, String> map, final HttpArrayObserver<ProductListRes.ProductsBean> httpObserver,
                                            PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getVendorProductsListWithId(map), httpObserver, lifeCycleSubject);
    }
}

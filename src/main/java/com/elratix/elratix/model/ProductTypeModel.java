/*
 * Holds product category requests behind a single lazily created instance. One method fetches the
 * whole category list, the other fetches the sub-categories of a given category id. Each passes
 * its result through RetrofitUtil.composeToSubscribe to the caller's observer.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.product.ProductTypeRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class ProductTypeModel {

    public static ProductTypeModel getInstance() {
        return SingletonHolder.instance;
    }

    private ProductTypeModel() {

    }

    private static class SingletonHolder {
        private static final ProductTypeModel instance = new ProductTypeModel();
    }

    /**
     * Takes no parameters and delivers ProductTypeRes items as a list.
     */
    public void getProudctCategroyInfo(final HttpArrayObserver<ProductTypeRes> httpObserver,
                                       PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProudctCategroyInfo(), httpObserver, lifeCycleSubject);
    }

    /**
     * Sends the caller's categroyId and delivers a single ProductTypeRes rather than a list.
     */
    public void getRightFenlei(String categroyId, final HttpObserver<ProductTypeRes> httpObserver,
                               PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getRightFenlei(categroyId), httpObserver, lifeCycleSubject);
    }


}

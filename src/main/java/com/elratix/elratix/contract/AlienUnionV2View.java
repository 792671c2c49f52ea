/*
 * Callback set a product-list presenter drives: it receives parsed ProductListResManager pages and
 * one signal for each outcome of a load that brings no data.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;

/**
 * 商品列表：首页与后续页分别送达，另有无更多数据、空列表和加载失败的回调
 */
public interface AlienUnionV2View extends BaseView {

    void showProducts(ProductListResManager manager);

    void showMoreProducts(ProductListResManager manager);

    void onNoMoreData();

    void onReloadEmpty();

    void onLoadError();
}

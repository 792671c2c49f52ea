/*
 * Product list contract: the first page and further pages come as ProductListResManager through
 * separate callbacks, with completion and empty signals.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;

public interface ProductListView extends BaseView{
    void onRefreshComplete();

    void onLoadMoreComplete();

    void loadProducts();

    void showProducts(ProductListResManager data);

    void showMoreProducts(ProductListResManager data);

    void showEmpty();
}

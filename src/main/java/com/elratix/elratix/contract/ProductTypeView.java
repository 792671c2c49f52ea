/*
 * Product category contract: the category tree as ProductTypeManager, goods as Child1Bean entries,
 * a banner list from MainTopRes, and an argument-free error signal.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.product.ProductTypeManager;
import com.elratix.elratix.model.entity.res.product.ProductTypeRes;

import java.util.List;

public interface ProductTypeView extends BaseView {
    void showProductTypes(ProductTypeManager data);

    void showGoods(List<ProductTypeRes.Child1Bean> data);

    void showBanner(List<MainTopRes.ZhongbannerBean> data);

    void showError();
}

/*
 * View contract for a product detail screen. It receives collect state, cart state and product
 * info as separate objects, plus spec fields as four strings. It has a load trigger, a loaded
 * callback, and message and error strings.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.detialshopping.DetailCollectManager;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.model.entity.res.detialshopping.DetialCarManager;

public interface DetailView extends BaseView{
    void loadDetail();

    void showCollectState(DetailCollectManager collectManager);

    //商品信息展示
    void showDetailInfo(DetailsShoppingInfoRes detailsShoppingInfoRes);

    void showCartState(DetialCarManager collectManager  );

    void showMessage(String msg);


    /**
     * Unlike showDetailInfo, this receives the product info paired with an id string.
     */
    void showDetailWithId(String id, DetailsShoppingInfoRes detailsShoppingInfoRes);

    // UI 界面更新 颜色 商品型号 商品价钱 库存
    void showSpec(String color, String size, String price, String stock);


    void onDetailLoaded();

    void showError(String error);
}

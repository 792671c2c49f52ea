/*
 * View contract for products and medals. It receives awarded info, a MyMedalRes and product lists,
 * and the awarded and list displays each come in two variants sharing an argument type. There are
 * string methods for error, notice, warning and info, and a loading hide.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.MyMedalRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;

public interface ProductMedalView extends BaseView {

    void loadProducts();

    void showAwarded(AwardedInfoRes awardedInfoRes);

    void showMedal(MyMedalRes medalRes);

    void showProductList(ProductListResManager productListResManager);

    void showProductError(String msg);

    void onProductsEmpty();

    void showAwardedDetail(AwardedInfoRes awardedInfoRes);

    void showProductListPage(ProductListResManager productListResManager);

    void showProductNotice(String msg);

    void hideProductLoading();

    void showProductWarning(String msg);

    void onProductRefresh();

    void showProductInfo(String msg);

    void onProductLoaded();

    void onProductCleared();

    /**
     * Medal lifecycle callbacks are separate from the product callbacks above and take no
     * arguments.
     */
    void onMedalLoaded();

    void onMedalEmpty();

    void onMedalRefresh();

    void onMedalCleared();

    void onMedalError();
}

/*
 * Drives a medal screen for product area "4" by paging through recently awarded medals, loading
 * the user's own medals with an optional cash recommendation, and paging through a product list.
 * Two pieces of state carry over between calls: the page counter for the awarded-medal feed, and
 * the ProductListMap whose page and filters go with each product request. Both feeds follow one
 * pattern: a refresh resets the page, and only a successful response moves it forward. A failed
 * request can therefore be repeated for the same page. Which ProductMedalView callbacks run
 * depends on whether the call was a refresh.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ProductMedalView;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.MyMedalRes;
import com.elratix.elratix.model.entity.res.product.ProductListMap;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.model.net.FlipHappyModel;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

public class FlipHappyPresenter extends BasePresenter<ProductMedalView> {
    /**
     * Zero-based page index sent with the next getNewSpecial request.
     */
    private int page = 0;
    private FlipHappyModel model;
    private ProductListMap productMap;
    private ProductListResManager listManager;

    public FlipHappyPresenter(ProductMedalView view) {
        super(view);
        model = FlipHappyModel.getInstance();
        productMap = new ProductListMap();
        // Every product list request from this presenter carries area "4".
        productMap.putProductArea("4");
    }

    public void loadSpecial(boolean refresh) {
        // A refresh restarts the feed at page 0. A non-refresh call asks for whatever page the
        // last success left behind.
        if (refresh) page = 0;
        model.getNewSpecial(page, new HttpObserver<AwardedInfoRes>() {
            @Override
            public void onNext(String message, AwardedInfoRes awardedInfoRes) {
                onSpecialLoaded(message, awardedInfoRes);
            }

            private void onSpecialLoaded(String message, AwardedInfoRes awardedInfoRes) {
                // Advanced before the branch. After a refresh loads page 0, page is 1, so the next
                // non-refresh call asks for page 1.
                page++;
                if (refresh) {
                    view.showAwarded(awardedInfoRes);
                    view.onMedalLoaded();
                    // A refresh result with fewer than 10 medals also calls onProductRefresh. For
                    // example, 7 items trigger it and 10 do not.
                    if (awardedInfoRes.getMedal().getContent().size() < 10) view.onProductRefresh();
                } else {
                    view.showAwardedDetail(awardedInfoRes);
                    view.onMedalEmpty();
                    // Once this_page reaches total_page, page wraps to 0, so the next non-refresh
                    // call requests the first page again. For example, this_page 3 with total_page
                    // 3 resets it.
                    if (awardedInfoRes.getMedal().getThis_page() >= awardedInfoRes.getMedal().getTotal_page()) {
                        page = 0;
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // The page counter is left alone on failure. The follow-up callback is chosen by
                // refresh, as on success.
                view.showProductWarning(message);
                if (refresh) {
                    view.onMedalLoaded();
                } else {
                    view.onMedalEmpty();
                }
            }
        }, view.getLifecycleProvider());
    }


    public void loadMyMedal(String userId) {
        // onProductLoaded is sent before the request starts. Both outcomes then end with
        // onProductCleared.
        view.onProductLoaded();
        model.getMyMedal(userId, new HttpObserver<MyMedalRes>() {
            @Override
            public void onNext(String message, MyMedalRes myMedalRes) {
                onMyMedalLoaded(message, myMedalRes);
            }

            private void onMyMedalLoaded(String message, MyMedalRes myMedalRes) {
                view.showMedal(myMedalRes);
                view.onProductCleared();
                // Only the exact string "1" shows the recommended cash info. Any other value calls
                // onProductsEmpty instead.
                if (myMedalRes.getRecommend_cash_display().equals("1")) {
                    view.showProductInfo(myMedalRes.getRecommend_cash());
                } else {
                    view.onProductsEmpty();
                }

            }

            @Override
            public void onError(int code, String message) {
                view.showProductWarning(message);
                view.onProductCleared();
            }
        }, view.getLifecycleProvider());
    }

    public void loadProductList(boolean refresh) {
        // The page is reset before getMap is read, so a refresh requests the first page with the
        // current filters.
        if (refresh) productMap.resetProductPage();
        model.getProductList(productMap.getMap(), new HttpObserver<ProductListRes>() {
            @Override
            public void onNext(String message, ProductListRes productListRes) {
                onProductListLoaded(message, productListRes);
            }

            private void onProductListLoaded(String message, ProductListRes list) {
                LogUtil.error(list.toString());
                // An empty response leaves the page unchanged and only shows a short toast.
                if (list.isNoData()) {
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    // The page moves forward only when data arrived, so the next non-refresh call
                    // fetches the following page.
                    productMap.addProductPage();
                    listManager = new ProductListResManager(list);
                    if (refresh) {
                        view.showProductList(listManager);
                    } else {
                        view.showProductListPage(listManager);
                    }
                }
                // These three calls run after both branches, whether or not data came back.
                view.onMedalRefresh();
                view.onMedalCleared();
                view.onMedalError();
            }

            @Override
            public void onError(int code, String message) {
                // On failure the page is not advanced, so retrying asks for the same page.
                view.showProductNotice(message);
                view.hideProductLoading();
                view.onMedalCleared();
            }
        }, view.getLifecycleProvider());
    }


}

/*
 * Drives the happy-flip medal screen for product area "7". It pages through newly awarded medals,
 * loads the user's own medal info, and pages through a product list. The awarded feed keeps its
 * own page counter, while the product list keeps its page and filters in a ProductListMap. In
 * both, a refresh restarts at the first page and only a successful response moves the page
 * forward. HappyFlipMedalView callbacks are chosen by whether the call was a refresh.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.HappyFlipMedalView;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.HappyFlipMedalRes;
import com.elratix.elratix.model.entity.res.product.ProductListMap;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.model.net.HappyFlipModel;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

public class HappyFlipPresenter extends BasePresenter<HappyFlipMedalView> {
    /**
     * Zero-based page index for the next getNewSpecial call.
     */
    private int page = 0;
    private HappyFlipModel model;
    private ProductListMap productMap;
    private ProductListResManager listManager;

    public HappyFlipPresenter(HappyFlipMedalView view) {
        super(view);
        model = HappyFlipModel.getInstance();
        productMap = new ProductListMap();
        // Area "7" is sent with every product list request this presenter makes.
        productMap.putProductArea("7");
    }

    /**
     * 获得最新领取的勋章
     */
    public void loadSpecial(boolean refresh) {
        // A refresh starts over at page 0. Otherwise the page left by the last success is
        // requested.
        if (refresh) page = 0;
        model.getNewSpecial(page, new HttpObserver<AwardedInfoRes>() {
            @Override
            public void onNext(String message, AwardedInfoRes awardedInfoRes) {
                onSpecialLoaded(message, awardedInfoRes);
            }

            private void onSpecialLoaded(String message, AwardedInfoRes awardedInfoRes) {
                // Incremented first, so after page 0 loads the next load-more asks for page 1.
                page++;
                if (refresh) {
                    view.showMedalAwarded(awardedInfoRes);
                    view.onMedalSelected();
                    // A refreshed first page with fewer than 10 medals also triggers
                    // onMedalRefresh. For example, 4 items trigger it and 12 do not.
                    if (awardedInfoRes.getMedal().getContent().size() < 10) view.onMedalRefresh();
                } else {
                    view.showMedalDetail(awardedInfoRes);
                    view.onMedalDeselected();
                    // When this_page has reached total_page, page goes back to 0, so a further
                    // load-more starts from the first page. For example, this_page 5 with
                    // total_page 5 resets it.
                    if (awardedInfoRes.getMedal().getThis_page() >= awardedInfoRes.getMedal().getTotal_page())
                        page = 0;

                }
            }

            @Override
            public void onError(int code, String message) {
                // Failure leaves the page unchanged. onMedalSelected or onMedalDeselected still
                // runs, matching the success path.
                view.showMedalWarning(message);
                if (refresh) {
                    view.onMedalSelected();
                } else {
                    view.onMedalDeselected();
                }
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 获得我的欢乐奖勋章
     */
    public void loadMyMedal(String userId) {
        // onMedalLoaded is called before the request. Both outcomes later call onMedalCleared.
        view.onMedalLoaded();
        model.getMyMedal(userId, new HttpObserver<HappyFlipMedalRes>() {
            @Override
            public void onNext(String message, HappyFlipMedalRes happyFlipMedalRes) {
                onMyMedalLoaded(message, happyFlipMedalRes);
            }

            private void onMyMedalLoaded(String message, HappyFlipMedalRes happyFlipMedalRes) {
                view.showHappyMedal(happyFlipMedalRes);
                view.onMedalCleared();
                // The whole response goes to showMedalInfo only when the display flag is exactly
                // "1"; otherwise onMedalsEmpty is called.
                if (happyFlipMedalRes.getRecommend_cash_display().equals("1")) {
                    view.showMedalInfo(happyFlipMedalRes);
                } else {
                    view.onMedalsEmpty();
                }

            }

            @Override
            public void onError(int code, String message) {
                view.showMedalWarning(message);
                view.onMedalCleared();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 获得欢乐奖的产品列表
     */
    public void loadProductList(boolean refresh) {
        // Resetting the page before getMap is read makes a refresh fetch the first page with the
        // current filters.
        if (refresh) productMap.resetProductPage();
        model.getProductList(productMap.getMap(), new HttpObserver<ProductListRes>() {
            @Override
            public void onNext(String message, ProductListRes list) {
                onProductListLoaded(message, list);
            }

            private void onProductListLoaded(String message, ProductListRes list) {
                LogUtil.error(list.toString());
                // No data means the page stays put, and only a short toast is shown.
                if (list.isNoData()) {
                    ToastUtils.showShort("没有更多数据了");
                } else {
                    // The page is advanced only after data arrived, ready for the next load-more.
                    productMap.addProductPage();
                    listManager = new ProductListResManager(list);
                    if (refresh) {
                        view.showMedalList(listManager);
                    } else {
                        view.showMedalProducts(listManager);
                    }
                }
                // These run whether or not the response held data.
                view.onMedalSaved();
                view.onMedalDeleted();
                view.onMedalUpdated();
            }

            @Override
            public void onError(int code, String message) {
                // On error the page is not advanced, so a retry repeats the same page.
                view.showMedalNotice(message);
                view.hideMedalLoading();
                view.onMedalDeleted();
            }
        }, view.getLifecycleProvider());
    }
}

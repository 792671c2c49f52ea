/*
 * Pages through a user's flip recommendation income. loadRecommendCash sends pageIndex as text; a
 * first-page request resets the counter and shows the result through showFlipIncome, while later
 * pages go to showFlipDetail. Only a successful response advances pageIndex, and errors reach the
 * view through showFlipNotice.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.model.entity.res.money.FlipHappyIncomeModel;
import com.elratix.elratix.model.entity.res.product.FlipHappyIncomeRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.FlipIncomeView;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 翻牌推荐收益
 */
public class FlipHappyIncomePresenter extends BasePresenter<FlipIncomeView> {
    /**
     * Zero-based page counter kept across calls; reset only for a first-page request and advanced
     * only in onNext.
     */
    private int pageIndex = 0;
    private FlipHappyIncomeModel incomeModel = FlipHappyIncomeModel.getInstance();

    public FlipHappyIncomePresenter(FlipIncomeView view) {
        super(view);
    }

    /**
     * 加载推荐收益
     * @param userId 用户ID
     * @param isFirstPage 是否第一页
     */
    public void loadRecommendCash(String userId, boolean isFirstPage) {
        if (isFirstPage) {
            pageIndex = 0;
        }
        incomeModel.getUserRecommendCash(userId, pageIndex + "", new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleIncomeList(json, (FlipHappyIncomeRes) baseRes);
            }

            public void handleIncomeList(String json, FlipHappyIncomeRes incomeRes) {
                if (isFirstPage) {
                    view.showFlipIncome(incomeRes);
                } else {
                    view.showFlipDetail(incomeRes);
                    // An empty later page still advances pageIndex below, so the next call asks
                    // for the page after it.
                    if (incomeRes.getCashtransactionlist().getContent().size() == 0) {
                        ToastUtils.showShort("");
                    }
                }
                pageIndex++;
            }

            @Override
            public void onError(int code, String msg) {
                view.showFlipNotice(msg);
            }
        }, view.bindLifecycle());
    }
}

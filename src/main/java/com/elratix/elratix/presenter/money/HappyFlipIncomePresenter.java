/*
 * Loads a user's happy-flip recommendation income one page at a time. The first page resets
 * pageIndex and is shown through showHappyIncome; later pages go to showHappyDetail. pageIndex is
 * sent as a string, grows by one after each successful reply, and stays unchanged when
 * showHappyNotice reports an error.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.model.entity.res.money.HappyFlipIncomeModel;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.HappyFlipIncomeView;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 快乐翻推荐收益页面逻辑
 */
public class HappyFlipIncomePresenter extends BasePresenter<HappyFlipIncomeView> {
    /**
     * Page counter that survives between calls; a first-page request sets it back to 0 before
     * sending.
     */
    private int pageIndex = 0;
    private HappyFlipIncomeModel incomeModel = HappyFlipIncomeModel.getInstance();

    public HappyFlipIncomePresenter(HappyFlipIncomeView view) {
        super(view);
    }

    /**
     * 加载推荐收益
     * @param userId 用户ID
     * @param isFirstPage 是否为第一页显示
     */
    public void loadRecommendCash(String userId, boolean isFirstPage){
        if (isFirstPage){
            pageIndex = 0;
        }
        incomeModel.getUserRecommendCash(userId,pageIndex + "", new HttpObserver() {
            @Override
            public void onNext(String json, Object baseRes) {
                handleIncomeList(json, (HappyFlipIncomeRes) baseRes);
            }

            public void handleIncomeList(String json, HappyFlipIncomeRes incomeRes){
                if (isFirstPage){
                    view.showHappyIncome(incomeRes);
                }else{
                    view.showHappyDetail(incomeRes);
                    // An empty follow-up page still increments pageIndex below, so paging keeps
                    // moving forward.
                    if (incomeRes.getCashtransactionlist().getContent().size() == 0){
                        ToastUtils.showShort("");
                    }
                }
                pageIndex++;
            }

            @Override
            public void onError(int code, String msg) {
                view.showHappyNotice(msg);
            }
        }, view.bindLifecycle());
    }

}

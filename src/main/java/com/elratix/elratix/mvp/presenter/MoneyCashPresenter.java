/*
 * Fetches the cash account for the given type, forwarded unchanged, and passes it to the view
 * wrapped in MoneyCashResManager.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneyCashView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneyCashRes;
import com.elratix.elratix.model.entity.res.money.MoneyCashResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 现金账户
 */
public class MoneyCashPresenter extends BasePresenter<MoneyCashView> {

    public MoneyCashPresenter(MoneyCashView view) {
        super(view);
    }

    public void loadMoneyCash(String type) {
        MoneyModel.getInstance().getCashAccountInfo(type, new HttpObserver<MoneyCashRes>() {
            @Override
            public void onNext(String msg, MoneyCashRes res) {
                view.showMoneyCash(new MoneyCashResManager(res));
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a toast appears; the view is not told, so it keeps whatever it
                // showed before.
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }
}

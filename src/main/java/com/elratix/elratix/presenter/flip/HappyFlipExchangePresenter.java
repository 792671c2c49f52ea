/*
 * Asks HappyFlipExchangeModel for the medals a user can cash out and shows either the data or the
 * error message on a CashOutMedalView. The presenter holds only the model reference, and each
 * loadCashOutMedal call sends one request with the view's lifecycle provider.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CashOutMedalView;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.model.net.HappyFlipExchangeModel;
import com.elratix.elratix.model.net.HttpObserver;

public class HappyFlipExchangePresenter extends BasePresenter<CashOutMedalView> {
    /**
     * Model taken from getInstance when the presenter is built.
     */
    private HappyFlipExchangeModel exchangeModel = HappyFlipExchangeModel.getInstance();

    public HappyFlipExchangePresenter(CashOutMedalView view) {
        super(view);
    }

    public void loadCashOutMedal(String userId) {
        exchangeModel.getMyCanCashOutMedal(userId, new HttpObserver<MyCanCashOutMedalRes>() {
            @Override
            public void onNext(String message, MyCanCashOutMedalRes data) {
                onCashOutMedalLoaded(message,data);
            }

            private void onCashOutMedalLoaded(String message, MyCanCashOutMedalRes data) {
                view.showCashOutMedal(data);
            }

            @Override
            public void onError(int code, String message) {
                // The error code is ignored; the view receives only the message text.
                view.showCashOutError(message);
            }
        }, view.getLifecycleProvider());
    }
}

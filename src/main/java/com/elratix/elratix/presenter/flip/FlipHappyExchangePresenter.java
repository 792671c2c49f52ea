/*
 * Loads the medals a user can cash out through the shared FlipHappyExchangeModel and passes either
 * the result or the failure message to a CashOutMedalView. Each call to loadCashOutMedal sends one
 * request, with the view's lifecycle provider, and the presenter keeps no state besides the model
 * reference.
 */
package com.elratix.elratix.presenter.flip;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CashOutMedalView;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.model.net.FlipHappyExchangeModel;
import com.elratix.elratix.model.net.HttpObserver;

public class FlipHappyExchangePresenter extends BasePresenter<CashOutMedalView> {
    /**
     * One model instance shared across presenters, taken from getInstance when the presenter is
     * created.
     */
    private FlipHappyExchangeModel exchangeModel = FlipHappyExchangeModel.getInstance();

    public FlipHappyExchangePresenter(CashOutMedalView view) {
        super(view);
    }

    public void loadCashOutMedal(String userId) {
        exchangeModel.getMyCanCashOutMedal(userId, new HttpObserver<MyCanCashOutMedalRes>() {
            @Override
            public void onNext(String message, MyCanCashOutMedalRes myCanCashOutMedalRes) {
                onCashOutMedalLoaded(message, myCanCashOutMedalRes);
            }

            private void onCashOutMedalLoaded(String message, MyCanCashOutMedalRes myCanCashOutMedalRes) {
                view.showCashOutMedal(myCanCashOutMedalRes);
            }

            @Override
            public void onError(int code, String message) {
                // Only the message reaches the view; the numeric error code is dropped.
                view.showCashOutError(message);
            }
        }, view.getLifecycleProvider());
    }
}

/*
 * Loads the change-type advertising list from FourDistrictModel and hands it to the view.
 * loadExchange sends the request with the view's lifecycle subject; success logs the list, wraps
 * it in an ExchangeResManager, stores it and calls showExchange, and failure logs the message and
 * calls the view's loadExchange.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ExchangeView;
import com.elratix.elratix.model.FourDistrictModel;
import com.elratix.elratix.model.entity.res.four.ExchangeRes;
import com.elratix.elratix.model.entity.res.four.ExchangeResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class ExchangePresenter extends BasePresenter<ExchangeView> {
    private static final String TAG = ExchangePresenter.class.getSimpleName();
    private FourDistrictModel model = FourDistrictModel.getInstance();

    /**
     * Last wrapped result; null before the first successful response.
     */
    private ExchangeResManager exchangeResManager;

    public ExchangePresenter(ExchangeView view) {
        super(view);
    }

    /**
     * Dereferences view at once, so it must be called while a view is set.
     */
    public void loadExchange() {
        model.getAdvertisingChangeTypeList(new HttpArrayObserver<ExchangeRes>() {
            @Override
            public void onNext(String s, List<ExchangeRes> data) {
                LogUtil.error(data.toString());
                exchangeResManager = new ExchangeResManager(data);
                view.showExchange(exchangeResManager);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.error(msg);
                view.loadExchange();
            }
        }, view.getLifecycleSubject());
    }
}

/*
 * Fetches cash-account data over the network and hands it to the view. Both loaders call a
 * MoneyModel request with an anonymous HttpObserver. On success, the MoneyCashRes is wrapped in a
 * MoneyCashResManager, kept in cashManager and passed to showMoneyCash. The two requests share
 * that one field, so the response that arrives last is the one held.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneyCashView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneyCashRes;
import com.elratix.elratix.model.entity.res.money.MoneyCashResManager;
import com.elratix.elratix.model.net.HttpObserver;

public class CashAccountPresenter extends BasePresenter<MoneyCashView> {

    private static final String TAG = CashAccountPresenter.class.getSimpleName();
    private MoneyModel moneyModel;
    private MoneyCashResManager cashManager;

    public CashAccountPresenter(MoneyCashView view) {
        super(view);
        moneyModel = MoneyModel.getInstance();
    }


    /**
     * The money string goes to the model unchanged. The result is cast to MoneyCashRes, so the
     * model must deliver that type for this request.
     */
    public void loadCashAccount(String money){
        moneyModel.getCashAccountInfo(money,new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleCashAccount(message,(MoneyCashRes)data);
            }

            public void handleCashAccount(String message, MoneyCashRes res) {
                cashManager=new MoneyCashResManager(res);
                view.showMoneyCash(cashManager);
            }

            // Failures are dropped: the view gets no callback, and cashManager keeps any earlier
            // value.
            @Override
            public void onError(int code, String message) {

            }
        },view.getRequestTag());
    }

    /**
     * Same flow as loadCashAccount but without an amount argument; its result overwrites
     * cashManager.
     */
    public void loadAliAccount() {

        moneyModel.getALiAccountInfo(new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleCashAccount(message,(MoneyCashRes)data);
            }

            public void handleCashAccount(String message, MoneyCashRes res) {
                cashManager=new MoneyCashResManager(res);
                view.showMoneyCash(cashManager);
            }

            @Override
            public void onError(int code, String message) {

            }
        },view.getRequestTag());
    }
}

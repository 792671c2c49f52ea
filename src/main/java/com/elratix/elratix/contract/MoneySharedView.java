package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;

/**
 * showSharedData carries a refresh flag alongside the data on every call.
 */
public interface MoneySharedView extends BaseView{
    void onRequestFinished();

    void showSharedData(MoneySharedResManager data, boolean refresh);

    void onCommitSuccess(String price);

    void showAmountTooLow();
}

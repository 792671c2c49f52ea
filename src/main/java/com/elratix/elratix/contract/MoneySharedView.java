package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;

/**
 * showMoneyShared carries a refresh flag alongside the data on every call.
 */
public interface MoneySharedView extends BaseView{
    void loadMoneyShared();

    void showMoneyShared(MoneySharedResManager data, boolean refresh);

    void showMessage(String message);

    void showEmpty();
}

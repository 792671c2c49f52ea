package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;

/**
 * Has a showEmpty callback alongside showRedEnvelopes and showMessage.
 */
public interface MoneyRedEnvelopesView extends BaseView{
    void loadRedEnvelopes();

    void showRedEnvelopes(MoneyRedEnvelopesResManager data);

    void showMessage(String message);

    void showEmpty();
}

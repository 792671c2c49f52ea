/*
 * Spirit money data arrives with a refresh flag; onLoadFinished is a separate end-of-load signal.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneySpiritResManager;

public interface MoneySpiritView extends BaseView {
    void showMoneySpirit(MoneySpiritResManager data, boolean refresh);

    void onLoadFinished();
}

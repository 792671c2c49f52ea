/*
 * Single callback; the whole result arrives wrapped in one MoneyCashResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyCashResManager;

public interface MoneyCashView extends BaseView {
    void showMoneyCash(MoneyCashResManager data);
}

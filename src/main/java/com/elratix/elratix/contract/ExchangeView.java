/*
 * View contract with a load trigger and a display method that receives an ExchangeResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.four.ExchangeResManager;

public interface ExchangeView extends BaseView {

    void loadExchange();

    void showExchange(ExchangeResManager exchangeResManager);

}

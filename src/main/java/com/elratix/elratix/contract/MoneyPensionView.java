package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResManager;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;

import java.util.List;

/**
 * Totals come as strings; the three chart callbacks share one list type plus an int position.
 */
public interface MoneyPensionView extends BaseView{
    void showPension(MoneyPensionResManager data);

    void toCommit(String activeTotal, String networth);

    void toRecord(List<MoneyPensionResV1.AlllistBean> list);

    void showWorthChart(List<MoneyPensionResManager.NetworthBean> list, int position);

    void showShareChart(List<MoneyPensionResManager.NetworthBean> list, int position);

    void showProfitChart(List<MoneyPensionResManager.NetworthBean> list, int position);
}

package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResManager;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;

import java.util.List;

/**
 * Totals come as strings; the three networth callbacks share one list type plus an int position.
 */
public interface MoneyPensionView extends BaseView{
    void showMoneyPension(MoneyPensionResManager data);

    void showPensionInfo(String activeTotal, String networth);

    void showPensionList(List<MoneyPensionResV1.AlllistBean> list);

    void showNetworth(List<MoneyPensionResManager.NetworthBean> list, int position);

    void showNetworthChart(List<MoneyPensionResManager.NetworthBean> list, int position);

    void showNetworthTrend(List<MoneyPensionResManager.NetworthBean> list, int position);
}

/*
 * Wraps a wallet reply and turns its totals into display strings through StringUtils, while
 * keeping its own copy of the record list. The copy is made once, in the constructor, so later
 * changes to the reply's list are not seen.
 */
package com.elratix.elratix.model.entity.res.money;

import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 金额数据管理
 */
public class MoneyCashResManager {
    private MoneyCashRes cashRes;
    private List<MoneyCashRes.ListBean> listBeanList;

    public MoneyCashResManager(MoneyCashRes cashRes) {
        listBeanList = new ArrayList<>();
        this.cashRes = cashRes;
        addDate();
    }

    private void addDate() {
        listBeanList.clear();
        // addAll needs a non-null list; a reply without one makes the constructor throw a
        // NullPointerException.
        listBeanList.addAll(cashRes.getList());
    }

    public String getTotalCash() {
        // Never null here because getTotalCash defaults to "0.00", but a non-numeric string still
        // throws NumberFormatException.
        double totalCash = Double.parseDouble(cashRes.getTotalCash());
        return StringUtils.formatMoney(totalCash);
    }

    public String getUseedCash() {
        // Returns the raw string, with the "0.00" default but no formatting.
        return cashRes.getUsedCash();
    }

    public String getUserableCash() {
        return StringUtils.formatCash(cashRes.getCanUseCash());
    }

    //欢乐翻
    //"FFLTotalCash  翻乐收益,
    //"FFLUsedCash 已提现翻乐"
    //"FFLCanUseCash 翻乐账户金额
    public String getFFLTotalCash() {
        // The getter has no default, so a null value is treated as zero.
        String fflTotalCash = cashRes.getFFLTotalCash();
        double totalCash = fflTotalCash == null ? 0 : Double.parseDouble(fflTotalCash);
        return StringUtils.formatMoney(totalCash);
    }

    public String getFFLUseedCash() {
        return cashRes.getFFLUsedCash();
    }

    public String getFFLCanUseCash() {
        return StringUtils.formatCash(cashRes.getFFLCanUseCash());
    }

    public String getCanUseCash() {
        // Gives the same result as getUserableCash.
        return StringUtils.formatCash(cashRes.getCanUseCash());
    }

    public List<MoneyCashRes.ListBean> getListBeanList() {
        return listBeanList;
    }
}

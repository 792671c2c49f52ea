/*
 * Keeps the wallet's shared-points records and cash figures for display. The constructor copies
 * the response's record list and builds one MoneySharedBean row per record. addAllList appends a
 * further response's records to that same list and rebuilds every row, so rows accumulate across
 * calls. The balance getters combine locked, available and used figures from the first response's
 * cash-info block; responses later passed to addAllList do not replace it.
 */
package com.elratix.elratix.model.entity.res.money;

import android.graphics.Color;
import android.util.Log;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ColorSpanUtils;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：我的钱包共享数据管理
 */

public class MoneySharedResManager {
    private List<MoneySharedBean> moneySharedBeenList = new ArrayList<>();
    private List<MoneySharedRes.TotallistBean> totallistBeanList = new ArrayList<>();
    private double userableMoney = 0.00d;
    private MoneySharedRes mMoneySharedRes;

    public MoneySharedResManager(MoneySharedRes moneySharedRes) {

        this.mMoneySharedRes = moneySharedRes;
        totallistBeanList.clear();
        totallistBeanList.addAll(moneySharedRes.getTotallist());
        addMoneySharedBeanList();

    }

    /**
     * Appends rather than replaces, then rebuilds all rows from the combined list; calling it
     * twice with the same response duplicates those records.
     */
    public void addAllList(MoneySharedRes res) {
        totallistBeanList.addAll(res.getTotallist());
        addMoneySharedBeanList();
        Log.i("zzzzzzzzzzzzzzzzzaaa",""+totallistBeanList.size());
    }

    /**
     * 可用共享积分
     *
     * @return
     */
    public String getUserablePrice() {
        return StringUtils.formatDouble(StringUtils.toDouble(mMoneySharedRes.getCashinfo().getSharingIntegral()));
    }

    /**
     * 获取账户可用余额
     *
     * @return
     */
    public double getUserableMoney() {
        // Total minus used. With locked 10, available 20 and used 5, the total is 35 and this
        // returns 30, equal to the locked plus available parts.
        return getAllPrice() - getUseredPrice();
    }


    /**
     * 获取原始账户总价
     *
     * @return
     */
    private Double getAllPrice() {
        // Parses the formatted total text back into a number, so the result carries
        // formatDecimal's rounding.
        return Double.parseDouble(getToatlPrice());
    }

    /**
     * 已经用了多少
     *
     * @return
     */
    private Double getUseredPrice() {
        return StringUtils.toDouble(mMoneySharedRes.getCashinfo().getUsedSharingIntegral());
    }


    /**
     * 原始总账户额
     *
     * @return
     */
    public String getToatlPrice() {
        return StringUtils.formatDecimal(StringUtils.toDouble(getLockMoney()) + StringUtils.toDouble(mMoneySharedRes.getCashinfo().getSharingIntegral()) + StringUtils.toDouble(mMoneySharedRes.getCashinfo().getUsedSharingIntegral()));
    }

    public String getSharingInteger() {
        // The used-points figure as received, unformatted.
        return mMoneySharedRes.getCashinfo().getUsedSharingIntegral();
    }

    /**
     * 组装列表数据源
     */
    private void addMoneySharedBeanList() {
        // With no source records the method returns before clearing, so existing rows stay as they
        // were.
        if (totallistBeanList.size() <= 0)
            return;
        // Clearing before the loop makes each call a full rebuild, which addAllList relies on to
        // avoid duplicate rows.
        moneySharedBeenList.clear();
        for (MoneySharedRes.TotallistBean itemPensionBean : totallistBeanList) {
            moneySharedBeenList.add(new MoneySharedBean(itemPensionBean.getCreatetime(), itemPensionBean.getState(), itemPensionBean.getPrice(), itemPensionBean.getRemarks(), itemPensionBean.getApproval()));
        }
    }

    /**
     * 列表数据源
     *
     * @return
     */
    public List<MoneySharedBean> getMoneySharedBeenList() {
        return moneySharedBeenList;
    }


    /**
     * 锁定资金
     *
     * @return
     */
    public String getLockMoney() {
        return mMoneySharedRes.getCashinfo().getLockedSharingIntegral();
    }


    /**
     * describe：共享明细条目
     */
    public static class MoneySharedBean {
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        private String time;
        private String status;
        private String num;
        private String remarks;
        private String approval;

        public MoneySharedBean(String time, String status, String num,String remarks,
                               String approval) {
            this.time = time;
            this.status = status;
            this.num = num;
            this.remarks = remarks;
            this.approval = approval;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getApproval() {
            // Codes "1", "2" and "3" map to pending, approved and rejected; every other value
            // shows as no approval needed. equals is called on the field, so approval must be
            // non-null.
            if(approval.equals("1"))
                return "待审批";
            else if(approval.equals("2"))
                return "审批通过";
            else if(approval.equals("3"))
                return "审批驳回";
            else
                return "无需审批";

        }


        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSharedTime() {
            return ColorSpanUtils.concatWithColor("",
                    getTime(), R.color.shoppNumbackColor).
                    toString();
        }

        public String getSharedMoney() {
            // Status "1" marks an outflow shown as "-" plus the amount in red; any other status is
            // an inflow shown with "+" in green. Status "1" with amount "3" gives "-3". status
            // must be non-null.
            if (status.equals("1")) {
                return ColorSpanUtils.concatWithColor("",
                        "-" + getNum(), Color.RED).
                        toString();
            } else {
                return ColorSpanUtils.concatWithColor("",
                        "+" + getNum(), Color.GREEN).
                        toString();
            }

        }

        public String getSharedReason() {
            // Prefixes the remarks with the reason label.
            return ColorSpanUtils.concatWithColor("原因：",
                    getRemarks(), R.color.shoppNumbackColor).
                    toString();
        }
    }
}

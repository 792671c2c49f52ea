/*
 * Wraps a red-envelope response for the wallet page. The constructor copies both record lists from
 * the response and converts each record into a three-field row (time, amount, reason) using that
 * record's own display getters. Received rows therefore carry raw values and used rows carry the
 * labelled texts. The remaining methods format the summary figures held in the response, with
 * empty text shown as "0.00".
 */
package com.elratix.elratix.model.entity.res.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.elratix.elratix.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * describe：我的钱包红包页面请求返回的解析类
 */
public class MoneyRedEnvelopesResManager implements Parcelable {

    /**
     * 红包明细参数
     */

    private List<MoneyRedEnvelopesRes.TotalgetredpackagelistBean> mTotalredpackagelist = new ArrayList<>();
    private List<MoneyRedEnvelopesRes.TotalcashusedinfolistBean> mTotalusedinfolist = new ArrayList<>();

    /**
     * 继续使用的解析类
     */
    private List<RedpackagelistBean> redpackagelistBeanList = new ArrayList<>();
    private List<UseredRedpackagelistBean> useredRedpackagelistBeanList = new ArrayList<>();

    private MoneyRedEnvelopesRes mMoneyRedEnvelopesRes;

    /**
     * Copies first and converts afterwards; the row lists are built only from these copies.
     */
    public MoneyRedEnvelopesResManager(MoneyRedEnvelopesRes moneyRedEnvelopesRes) {
        this.mMoneyRedEnvelopesRes = moneyRedEnvelopesRes;
        mTotalredpackagelist.clear();
        mTotalredpackagelist.addAll(moneyRedEnvelopesRes.getTotalgetredpackagelist());
        mTotalusedinfolist.clear();
        mTotalusedinfolist.addAll(moneyRedEnvelopesRes.getTotalcashusedinfolist());
        addDataTopackagelistBeanList();
        addDataToUseredpackagelistBeanList();
    }

    private void addDataTopackagelistBeanList() {
        redpackagelistBeanList.clear();
        for (MoneyRedEnvelopesRes.TotalgetredpackagelistBean itemPensionBean : mTotalredpackagelist) {
            // Row fields come from the received record's getters: creation time, price as is, and
            // its remarks as the reason.
            redpackagelistBeanList.add(new RedpackagelistBean(itemPensionBean.getCreatetimeStr(), itemPensionBean.getPriceStr(), itemPensionBean.getTypeStr()));
        }
    }

    private void addDataToUseredpackagelistBeanList() {
        useredRedpackagelistBeanList.clear();
        for (MoneyRedEnvelopesRes.TotalcashusedinfolistBean item : mTotalusedinfolist) {
            // Row fields come from the used record's labelled getters, so the reason is the
            // decoded approval status.
            useredRedpackagelistBeanList.add(new UseredRedpackagelistBean(item.getCreatetimeStr(), item.getPriceStr(), item.getTypeStr()));
        }
    }

    /**
     * 得到当前时间
     */
    public String getCurrentSystemTime() {
        // Formats the device's current month and day as two-digit "MM-dd" text in the default time
        // zone and appends it to the prefix.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String str = sdf.format(curDate).toString();
        return "截至当前" + str;
    }

    public List<RedpackagelistBean> getRedpackagelistBeanList() {
        return redpackagelistBeanList;
    }

    public List<UseredRedpackagelistBean> getUseredRedpackagelistBeanList() {
        return useredRedpackagelistBeanList;
    }


    /**
     * describe：本月红包数量按 0.1 折算后的值
     *
     * @return
     */
    public float getTotalPrice() {

        // Parses the monthly envelope count and scales it by 0.1 in double arithmetic, so "25"
        // gives 2.5. Null or non-numeric text throws here.
        double compute = Float.parseFloat(mMoneyRedEnvelopesRes.getTotalredpackagewithmonth()) * 0.1;
        // The scaled value round-trips through formatted text, so the returned float carries
        // whatever rounding formatDouble applies.
        String res= StringUtils.formatDouble(compute);
        return Float.parseFloat(res);
    }

    /**
     * describe：当前累计消费金额
     *
     * @return
     */
    public String getCurrentCoast() {
        // Empty or null text shows as "0.00"; otherwise the text goes through
        // StringUtils.formatMoney.
        if (StringUtils.isNotEmpty(mMoneyRedEnvelopesRes.getTotalconsume()))
            return StringUtils.formatMoney(mMoneyRedEnvelopesRes.getTotalconsume());
        return "0.00";
    }

    /**
     * 红包明细参数
     */
    public static class RedpackagelistBean {
        private String time;
        private String money;
        private String reason;

        public RedpackagelistBean(String time, String money, String reason) {
            this.time = time;
            this.money = money;
            this.reason = reason;
        }

        public String getSharedReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Display row for a cash use, same shape as RedpackagelistBean but filled from the labelled
     * texts.
     */
    public static class UseredRedpackagelistBean {
        private String time;
        private String money;
        private String reason;

        public UseredRedpackagelistBean(String time, String money, String reason) {
            this.time = time;
            this.money = money;
            this.reason = reason;
        }

        public String getSharedReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * 可用红包余额
     *
     * @return
     */
    public String getUserablePrice() {
        if (StringUtils.isNotEmpty(mMoneyRedEnvelopesRes.getTotalcanuseed()))
            return StringUtils.formatMoney(mMoneyRedEnvelopesRes.getTotalcanuseed());
        return "0.00";
    }

    /**
     * 可用红包余额
     *
     * @return
     */
    public double getUserableMoneyDouble() {
        // Like getUserablePrice(), empty or null text falls back to zero. Non-numeric text
        // throws.
        if (StringUtils.isNotEmpty(mMoneyRedEnvelopesRes.getTotalcanuseed()))
            return Double.parseDouble(mMoneyRedEnvelopesRes.getTotalcanuseed());
        return 0;
    }

    /**
     * describe：当前月领取红包额
     *
     * @return
     */
    public String GetRedpackageBalance() {
        // Returned exactly as received, without the "0.00" fallback the other figure getters use.
        return mMoneyRedEnvelopesRes.getGetredpackagebalance();
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are flagged for this Parcelable.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}

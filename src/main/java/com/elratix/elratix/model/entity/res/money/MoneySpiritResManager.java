/*
 * Turns a points response into list rows and point totals. The constructor keeps the response for
 * the totals and converts its detail entries into MoneySpiritBean rows. addList appends the rows
 * of later responses to the same list, but the totals keep reading the response given to the
 * constructor. Each MoneySpiritBean builds its time, points and reason labels through
 * ColorSpanUtils with colour resources.
 */
package com.elratix.elratix.model.entity.res.money;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ColorSpanUtils;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：积分返回管理器
 */

public class MoneySpiritResManager {
    private List<MoneySpiritRes.DetaillistBean> mSpiritResList = new ArrayList<>();
    private MoneySpiritRes mSpiritRes;
    /**
     * Row list shared by the constructor and addList. getMoneySpiritBeanList returns this same
     * instance, so a caller holding it sees rows added later.
     */
    private List<MoneySpiritBean> mMoneySpiritBeanList = new ArrayList<>();

    public MoneySpiritResManager(MoneySpiritRes res) {
        mSpiritRes = res;
        mMoneySpiritBeanList.clear();
        setMoneySpiritBeanList(res.getDetaillist());
    }

    /**
     * Only appends rows and never clears the list, so passing the same response twice doubles its
     * rows. mSpiritRes is not replaced, so the totals still come from the constructor's response.
     */
    public void addList(MoneySpiritRes res) {
        setMoneySpiritBeanList(res.getDetaillist());
    }

    /**
     * Each entry maps createtime to createTime, point to money and type to type, in the entries'
     * order. An empty list returns at once and adds nothing.
     */
    private void setMoneySpiritBeanList(List<MoneySpiritRes.DetaillistBean> list) {
        if (list.size() <= 0) return;
        for (MoneySpiritRes.DetaillistBean bean : list) {
            mMoneySpiritBeanList.add(new MoneySpiritBean(bean.getCreatetime(), bean.getPoint(), bean.getType()));
        }
    }

    public List<MoneySpiritBean> getMoneySpiritBeanList() {
        return mMoneySpiritBeanList;
    }

    /**
     * 获取可用积分字符串
     */
    public String getUserableSpiritStr() {
        return StringUtils.formatNumber(getUserableSpirit());
    }

    /**
     * 获取已用积分字符串
     */
    public String getUsedPointStr() {
        return StringUtils.formatNumber(getUsedPoint());
    }

    /**
     * 获取可用积分
     */
    private double getUserableSpirit() {
        // Computed as total minus used. For example, total "100" and used "30" give 70.0, which
        // getUserableSpiritStr then formats. Text that is not a number makes Double.parseDouble
        // throw NumberFormatException.
        return getTotalPoint() - getUsedPoint();
    }
    /**
     * 获取总积分
     */
    private double getTotalPoint() {
        // Like getUsedPoint, an empty or null total counts as 0.
        return Double.parseDouble(StringUtils.isNotEmpty(mSpiritRes.getTotalPoint()) ? mSpiritRes.getTotalPoint() : "0");
    }

    /**
     * 获取已用积分，为空时按0计算
     */
    private double getUsedPoint() {
        return Double.parseDouble(StringUtils.isNotEmpty(mSpiritRes.getUsedPoint()) ? mSpiritRes.getUsedPoint() : "0");
    }

    public String getLockMoney() {
        return "";
    }

    public static class MoneySpiritBean {
        private String createTime;
        private String money;
        private String type;


        public MoneySpiritBean(String createTime, String money, String type) {
            this.createTime = createTime;
            this.money = money;
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getSpiritTime() {
            return ColorSpanUtils.concatWithColor("时间：", getCreateTime(), R.color.shoppNumbackColor).toString();
        }

        public String getSpiritMoney() {
            return ColorSpanUtils.concatWithColor("积分：", getMoney(),
                    R.color.red).toString();
        }

        @Override
        public String toString() {
            return "MoneySpiritBean{" +
                    "createTime='" + createTime + '\'' +
                    ", money='" + money + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
        public String getSpiritReason(){
            return ColorSpanUtils.concatWithColor("原因：", getTypeStr(), R.color.shoppNumbackColor).toString();
        }
        /**
         * type：积分类型。0，用户注册获取；1，推荐用户注册获取；2，购买商品消费；3，商品退货返还；
         */
        private String getTypeStr(){
            // The literal is on the left of equals, so a null type fails every check and, like any
            // code outside 0 to 3, falls through to 未知原因.
            if("0".equals(type)){
                return "用户注册获取";
            }else if("1".equals(type)){
                return "推荐用户注册获取";
            }else if("2".equals(type)) {
                return "购买商品消费";
            }else if("3".equals(type)){
                return "商品退货返还";
            }
            return "未知原因";
        }
    }
}

/*
 * Holds the wallet's red-envelope response: four summary figures kept as text and two record
 * lists, one of envelopes received and one of cash uses. The two nested record types carry the
 * same fields but differ in their display getters. MoneyRedEnvelopesResManager calls these getters
 * to fill its list rows. Received records return price, time and remarks unchanged, while used
 * records add label prefixes and turn the approval code into a status text.
 */
package com.elratix.elratix.model.entity.res.money;

import java.util.List;

/**
 * describe：我的钱包红包页面请求返回的数据源
 */
public class MoneyRedEnvelopesRes {

    /**
     * All four summary figures stay as text; the manager parses or formats them when they are
     * shown.
     */
    private String totalcanuseed;//可用余额
    private String totalconsume;//本月已消费金额
    /**
     * MoneyRedEnvelopesResManager.getTotalPrice parses this with Float.parseFloat, so it must hold
     * numeric text.
     */
    private String totalredpackagewithmonth;//本月红包数量
    private String getredpackagebalance;//本月获得红包数
    /**
     * The manager copies both lists with addAll in its constructor, so both must be set before a
     * manager is built from this object.
     */
    private List<TotalgetredpackagelistBean> totalgetredpackagelist;//获得过的红包记录
    private List<TotalcashusedinfolistBean> totalcashusedinfolist;//使用过的红包记录

    public String getTotalredpackagewithmonth() {
        return totalredpackagewithmonth;
    }

    public void setTotalredpackagewithmonth(String totalredpackagewithmonth) {
        this.totalredpackagewithmonth = totalredpackagewithmonth;
    }

    public String getGetredpackagebalance() {
        return getredpackagebalance;
    }

    public void setGetredpackagebalance(String getredpackagebalance) {
        this.getredpackagebalance = getredpackagebalance;
    }

    public String getTotalconsume() {
        return totalconsume;
    }

    public void setTotalconsume(String totalconsume) {
        this.totalconsume = totalconsume;
    }

    public String getTotalcanuseed() {
        return totalcanuseed;
    }

    public void setTotalcanuseed(String totalcanuseed) {
        this.totalcanuseed = totalcanuseed;
    }

    public List<TotalgetredpackagelistBean> getTotalgetredpackagelist() {
        return totalgetredpackagelist;
    }

    public void setTotalgetredpackagelist(List<TotalgetredpackagelistBean> totalgetredpackagelist) {
        this.totalgetredpackagelist = totalgetredpackagelist;
    }

    public List<TotalcashusedinfolistBean> getTotalcashusedinfolist() {
        return totalcashusedinfolist;
    }

    public void setTotalcashusedinfolist(List<TotalcashusedinfolistBean> totalcashusedinfolist) {
        this.totalcashusedinfolist = totalcashusedinfolist;
    }


    /**
     * One received envelope; only its time, price and remarks reach the received-list rows.
     */
    public static class TotalgetredpackagelistBean {

        private String id;
        private String user_id;//用户ID


        private String type;
        private String state;
        private String price;
        /**
         * Fields typed Object keep whatever value was set, so callers must check the runtime type
         * before using them.
         */
        private Object order_id;
        private String remarks;
        private String locking;
        private String approval;
        private Object approval_time;
        private Object approval_remarks;
        private String createusertype;
        private Object createuserid;
        private String createtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Returns the price unchanged, without the label that the used-record version adds; the
         * received-list row shows it as its amount.
         */
        public String getPriceStr() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getOrder_id() {
            return order_id;
        }

        public void setOrder_id(Object order_id) {
            this.order_id = order_id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getLocking() {
            return locking;
        }

        public void setLocking(String locking) {
            this.locking = locking;
        }

        public String getApproval() {
            return approval;
        }

        public void setApproval(String approval) {
            this.approval = approval;
        }

        public Object getApproval_time() {
            return approval_time;
        }

        public void setApproval_time(Object approval_time) {
            this.approval_time = approval_time;
        }

        public Object getApproval_remarks() {
            return approval_remarks;
        }

        public void setApproval_remarks(Object approval_remarks) {
            this.approval_remarks = approval_remarks;
        }

        public String getCreateusertype() {
            return createusertype;
        }

        public void setCreateusertype(String createusertype) {
            this.createusertype = createusertype;
        }

        public Object getCreateuserid() {
            return createuserid;
        }

        public void setCreateuserid(Object createuserid) {
            this.createuserid = createuserid;
        }

        public String getCreatetime() {
            return createtime;
        }

        /**
         * Plain creation time with no label, used for the received-list row.
         */
        public String getCreatetimeStr() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns remarks, not type or approval, so the received-list reason column shows the
         * remark text.
         */
        public String getTypeStr() {
            return remarks;
        }
    }

    /**
     * One cash use of envelope balance; its display getters add labels and decode the approval
     * code.
     */
    public static class TotalcashusedinfolistBean{

        private String id;
        private String user_id;
        private String type;
        private String state;
        private String price;
        private Object order_id;
        /**
         * Unlike in the received record, remarks is typed Object here, and no display getter reads
         * it.
         */
        private Object remarks;
        private String locking;
        private String approval;
        private Object approval_time;
        private Object approval_remarks;
        private String createusertype;
        private Object createuserid;
        private String createtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Prefixes the amount with a label, so a price of "5.00" becomes "红包：5.00"; a null price
         * gives "红包：null".
         */
        public String getPriceStr(){
            return  "红包：" + price ;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getOrder_id() {
            return order_id;
        }

        public void setOrder_id(Object order_id) {
            this.order_id = order_id;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getLocking() {
            return locking;
        }

        public void setLocking(String locking) {
            this.locking = locking;
        }

        public String getApproval() {
            return approval;
        }

        public void setApproval(String approval) {
            this.approval = approval;
        }

        public Object getApproval_time() {
            return approval_time;
        }

        public void setApproval_time(Object approval_time) {
            this.approval_time = approval_time;
        }

        public Object getApproval_remarks() {
            return approval_remarks;
        }

        public void setApproval_remarks(Object approval_remarks) {
            this.approval_remarks = approval_remarks;
        }

        public String getCreateusertype() {
            return createusertype;
        }

        public void setCreateusertype(String createusertype) {
            this.createusertype = createusertype;
        }

        public Object getCreateuserid() {
            return createuserid;
        }

        public void setCreateuserid(Object createuserid) {
            this.createuserid = createuserid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }


        /**
         * Labels the creation time the same way getPriceStr labels the price, e.g. a stored time T
         * becomes "时间：" followed by T.
         */
        public String getCreatetimeStr() {
            return  "时间：" + createtime;
        }

        /**
         * Maps the approval code to a status text: "1" pending, "2" approved, "3" rejected, "4" no
         * approval needed. Any other value, null included, falls to the unknown-error text. The
         * literal is the receiver of equals, so a null code takes the last branch instead of
         * throwing.
         */
        public String getTypeStr() {
            if ("1".equals(approval)) {
                return "状态：待审批";
            } else if ("2".equals(approval)) {
                return "状态：审批通过";
            } else if ("3".equals(approval)) {
                return "状态：审批驳回";
            } else if ("4".equals(approval)) {
                return "状态：无需审批";
            } else {
                return "状态：未知错误";
            }
        }
    }
}

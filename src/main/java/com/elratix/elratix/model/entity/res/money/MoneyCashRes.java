/*
 * Holds the wallet reply: account totals as strings, several untyped Object fields, and a list of
 * ListBean records. Three getters, for total cash, used cash and used flip cash, swap a null for
 * "0.00" and store it, which MoneyCashResManager relies on when it parses total cash. The other
 * values come back as stored, null included. ListBean getters for price, remarks and create time
 * put a Chinese label in front of the raw value, so they return display text rather than the
 * stored data.
 */
package com.elratix.elratix.model.entity.res.money;

import java.util.List;

/**
 * 我的钱包
 */
public class MoneyCashRes {


    /**
     * Id and the lowercase id further down are separate fields that differ only in case; getBigId
     * and setBigId use this one, getId and setId the other.
     */
    private String Id;
    private String UserAccount;
    private String TotalConsume;  //消费额
    private String TotalCash; //总消费金额
    private String CanUseCash; //可转出互助金
    private String UsedCash; //已转出互助金
    private String FFLUsedCash; //已转出翻乐收益
    private String FFLTotalCash; //翻乐收益
    private String FFLCanUseCash; //可结算余额
    private String ReturnCash;
    private String RedPackage; //红包总数
    private String UsedRedPackage; //已使用红包
    private String SharingIntegral;
    /**
     * The Object-typed fields take whatever value was assigned, so callers must check the type
     * before casting or formatting it.
     */
    private Object UsedSharingIntegral;
    private Object LockedSharingIntegral;
    private String PensionIntegral;
    private Object UsedPensionIntegral;
    private Object TotalPensionIntegral;
    private String ModifyTime;
    /**
     * IsLocked is a string, not a boolean, so any test on it must compare text.
     */
    private String IsLocked;
    private String HasLockedCash;  //可转换现金
    private String AccountPassword;
    private String id;
    /**
     * Stays null until set; MoneyCashResManager copies it with addAll, which throws on null.
     */
    private List<ListBean> list;

    public String getBigId() {
        return Id;
    }

    public void setBigId(String bigId) {
        this.Id = bigId;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        this.UserAccount = userAccount;
    }

    public String getTotalConsume() {
        return TotalConsume;
    }

    public void setTotalConsume(String totalConsume) {
        this.TotalConsume = totalConsume;
    }

    public String getTotalCash() {
        // A missing total becomes "0.00" and is written back, so after the first read the field is
        // no longer null even though no setter ran.
        if (TotalCash == null) {
            TotalCash = "0.00";
        }
        return TotalCash;
    }

    public void setTotalCash(String totalCash) {
        this.TotalCash = totalCash;
    }

    /**
     * No default here: a null CanUseCash goes as is to StringUtils.formatCash in the manager.
     */
    public String getCanUseCash() {
        return CanUseCash;
    }

    public void setCanUseCash(String canUseCash) {
        this.CanUseCash = canUseCash;
    }

    public String getUsedCash() {
        // Same default as total cash; later reads return the stored "0.00".
        if (UsedCash == null) {
            UsedCash = "0.00";
        }
        return UsedCash;
    }

    public void setUsedCash(String usedCash) {
        this.UsedCash = usedCash;
    }

    public String getFFLUsedCash() {
        // Same "0.00" default; FFLTotalCash and FFLCanUseCash have none, so their getters can
        // still return null.
        if (FFLUsedCash == null) {
            FFLUsedCash = "0.00";
        }
        return FFLUsedCash;
    }

    public void setFFLUsedCash(String FFLUsedCash) {
        this.FFLUsedCash = FFLUsedCash;
    }

    public String getFFLTotalCash() {
        return FFLTotalCash;
    }

    public void setFFLTotalCash(String FFLTotalCash) {
        this.FFLTotalCash = FFLTotalCash;
    }

    public String getFFLCanUseCash() {
        return FFLCanUseCash;
    }

    public void setFFLCanUseCash(String FFLCanUseCash) {
        this.FFLCanUseCash = FFLCanUseCash;
    }

    public String getReturnCash() {
        return ReturnCash;
    }

    public void setReturnCash(String returnCash) {
        this.ReturnCash = returnCash;
    }

    public String getRedPackage() {
        return RedPackage;
    }

    public void setRedPackage(String redPackage) {
        this.RedPackage = redPackage;
    }

    public String getUsedRedPackage() {
        return UsedRedPackage;
    }

    public void setUsedRedPackage(String usedRedPackage) {
        this.UsedRedPackage = usedRedPackage;
    }

    public String getSharingIntegral() {
        return SharingIntegral;
    }

    public void setSharingIntegral(String sharingIntegral) {
        this.SharingIntegral = sharingIntegral;
    }

    public Object getUsedSharingIntegral() {
        return UsedSharingIntegral;
    }

    public void setUsedSharingIntegral(Object usedSharingIntegral) {
        this.UsedSharingIntegral = usedSharingIntegral;
    }

    public Object getLockedSharingIntegral() {
        return LockedSharingIntegral;
    }

    public void setLockedSharingIntegral(Object lockedSharingIntegral) {
        this.LockedSharingIntegral = lockedSharingIntegral;
    }

    public String getPensionIntegral() {
        return PensionIntegral;
    }

    public void setPensionIntegral(String pensionIntegral) {
        this.PensionIntegral = pensionIntegral;
    }

    public Object getUsedPensionIntegral() {
        return UsedPensionIntegral;
    }

    public void setUsedPensionIntegral(Object usedPensionIntegral) {
        this.UsedPensionIntegral = usedPensionIntegral;
    }

    public Object getTotalPensionIntegral() {
        return TotalPensionIntegral;
    }

    public void setTotalPensionIntegral(Object totalPensionIntegral) {
        this.TotalPensionIntegral = totalPensionIntegral;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.ModifyTime = modifyTime;
    }

    public String getIsLocked() {
        return IsLocked;
    }

    public void setIsLocked(String isLocked) {
        this.IsLocked = isLocked;
    }

    public String getHasLockedCash() {
        return HasLockedCash;
    }

    public void setHasLockedCash(String hasLockedCash) {
        this.HasLockedCash = hasLockedCash;
    }

    public String getAccountPassword() {
        return AccountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.AccountPassword = accountPassword;
    }

    /**
     * Returns the lowercase id, not the Id that getBigId reads.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list itself; later edits to it are seen through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record from the wallet list. Setters store raw values, but getPrice, getRemarks and
     * getCreatetime return them behind a label, so copying with set(get()) would add the label
     * twice.
     */
    public static class ListBean {

        private String id;
        private String user_id;
        private String type;
        /**
         * type, state, locking and approval are strings; their allowed values are not checked
         * here.
         */
        private String state;
        private String price;
        private String order_id;
        private String remarks;
        private String locking;
        private String approval;
        /**
         * Like the outer Object fields, approval_time and createuserid carry no type, so any cast
         * is left to the caller.
         */
        private Object approval_time;
        private String approval_remarks;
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
            // String concatenation turns a null price into the label followed by "null"; for a
            // price of 12.50 it returns "金额：12.50".
            return "金额：" + price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getRemarks() {
            // Same labelling as price; a null remark shows as the label plus "null".
            return "原因：" + remarks;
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

        public String getApproval_remarks() {
            return approval_remarks;
        }

        public void setApproval_remarks(String approval_remarks) {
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
            // Prefixes the time label; the time string itself is not parsed or reformatted.
            return "时间：" + createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}

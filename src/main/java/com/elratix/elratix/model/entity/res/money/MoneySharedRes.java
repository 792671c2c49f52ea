/*
 * Shared-earnings payload: a cashinfo block of three string totals and a list of detail rows. Each
 * row's state and approval are codes kept as strings, so callers compare them as text such as "1".
 */
package com.elratix.elratix.model.entity.res.money;

import java.util.List;

/**
 * 分享收益：账户合计与明细（分页）
 */
public class MoneySharedRes {
    private CashinfoBean cashinfo;
    private List<TotallistBean> totallist;

    public CashinfoBean getCashinfo() {
        return cashinfo;
    }

    public List<TotallistBean> getTotallist() {
        return totallist;
    }

    /**
     * A separate class from MoneyPensionResV1.CashinfoBean despite the same name; the two hold
     * different fields.
     */
    public static class CashinfoBean {
        private String SharingIntegral;
        private String UsedSharingIntegral;
        private String LockedSharingIntegral;

        public String getSharingIntegral() {
            return SharingIntegral;
        }

        public String getUsedSharingIntegral() {
            return UsedSharingIntegral;
        }

        public String getLockedSharingIntegral() {
            return LockedSharingIntegral;
        }
    }

    /**
     * state "1" 为支出；approval 1 待审批，2 通过，3 驳回
     */
    public static class TotallistBean {
        private String createtime;
        private String state;
        private String price;
        private String remarks;
        /**
         * Stored as string text, so approval "2" must be compared as a string, not an int.
         */
        private String approval;

        public String getCreatetime() {
            return createtime;
        }

        public String getState() {
            return state;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getApproval() {
            return approval;
        }
    }
}

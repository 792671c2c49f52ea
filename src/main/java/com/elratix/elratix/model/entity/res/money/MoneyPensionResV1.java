/*
 * Pension (shared welfare) payload read from the server, with no logic of its own. It holds share
 * counts in pensioncopies, points in cashinfo, a single todaypensioncopiesinfo string beside a
 * per-day list, and the application records in alllist. Every amount is a string, so any math or
 * comparison must parse it first.
 */
package com.elratix.elratix.model.entity.res.money;

import java.util.List;

/**
 * 养老金（共享福利）：份额、积分、每日净值与申请记录
 */
public class MoneyPensionResV1 {
    private PensioncopiesBean pensioncopies;
    private CashinfoBean cashinfo;
    /**
     * A single string kept apart from the todaypensioncopiesinfolist entries; this class does not
     * derive one from the other.
     */
    private String todaypensioncopiesinfo;
    private List<TodaypensioncopiesinfolistBean> todaypensioncopiesinfolist;
    private List<AlllistBean> alllist;

    public PensioncopiesBean getPensioncopies() {
        return pensioncopies;
    }

    public CashinfoBean getCashinfo() {
        return cashinfo;
    }

    public String getTodaypensioncopiesinfo() {
        return todaypensioncopiesinfo;
    }

    public List<TodaypensioncopiesinfolistBean> getTodaypensioncopiesinfolist() {
        return todaypensioncopiesinfolist;
    }

    public List<AlllistBean> getAlllist() {
        return alllist;
    }

    public static class PensioncopiesBean {
        /**
         * Kept as strings, so the total, remaining and used copies are not checked against each
         * other here.
         */
        private String TotalPensionCopies;
        private String RemainingPensionCopies;
        private String UsedPensionCopies;

        public String getTotalPensionCopies() {
            return TotalPensionCopies;
        }

        public String getRemainingPensionCopies() {
            return RemainingPensionCopies;
        }

        public String getUsedPensionCopies() {
            return UsedPensionCopies;
        }
    }

    public static class CashinfoBean {
        /**
         * Four point balances kept as strings; no sum or relation among them is computed in this
         * class.
         */
        private String PensionIntegral;
        private String UsedPensionIntegral;
        private String TotalPensionIntegral;
        private String PerPensionIntegral;

        public String getPensionIntegral() {
            return PensionIntegral;
        }

        public String getUsedPensionIntegral() {
            return UsedPensionIntegral;
        }

        public String getTotalPensionIntegral() {
            return TotalPensionIntegral;
        }

        public String getPerPensionIntegral() {
            return PerPensionIntegral;
        }
    }

    /**
     * 某一天的净值、持有份额与市值
     */
    public static class TodaypensioncopiesinfolistBean {
        private String createtimeStr;
        /**
         * todayjz and the two updated fields are raw strings for the one date in createtimeStr.
         */
        private String todayjz;
        private String updatedpensionintegral;
        private String updatedpensionprice;

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public String getTodayjz() {
            return todayjz;
        }

        public String getUpdatedpensionintegral() {
            return updatedpensionintegral;
        }

        public String getUpdatedpensionprice() {
            return updatedpensionprice;
        }
    }

    /**
     * 一条申请记录，各字段为显示用的文字
     */
    public static class AlllistBean {
        /**
         * Each Str field is already display text, so the view shows it unchanged with no
         * formatting here.
         */
        private String pensionintegralStr;
        private String createtimeStr;
        private String remarksStr;
        private String priceStr;
        private String approvalStr;

        public String getPensionintegralStr() {
            return pensionintegralStr;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public String getRemarksStr() {
            return remarksStr;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getApprovalStr() {
            return approvalStr;
        }
    }
}

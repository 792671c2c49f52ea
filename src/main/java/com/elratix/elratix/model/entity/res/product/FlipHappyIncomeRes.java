/*
 * Holds one response made of two parts: a cash summary (CashinfoBean) and a paged list of cash
 * transactions (CashtransactionlistBean) whose rows are ContentBean items. The types only store
 * values through getters and setters. Nothing is computed, checked or cross-linked, so the page
 * counters, the count and the size of content need not agree. Field names mirror the keys of the
 * sample JSON in the comments, so a key renamed on one side no longer lines up with its field.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.List;

public class FlipHappyIncomeRes {

    /**
     * cashinfo : {"Id":5,"user_id":0,"recommend_cash":0,"locked_recommend_cash":"0.00","recommend_cash_withdraw":"0.00","used_recommend_cash":"0.00","total_recommend_cash":"0.00"}
     * cashtransactionlist : {"recommend_cash_transaction_count":0,"total_page":1,"this_page":1,"content":[]}
     */

    private CashinfoBean cashinfo;
    /**
     * Either part stays null until its setter fills it, and no getter creates a missing part, so
     * callers check for null before reading through it.
     */
    private CashtransactionlistBean cashtransactionlist;

    public CashinfoBean getCashinfo() {
        return cashinfo;
    }

    public void setCashinfo(CashinfoBean cashinfo) {
        this.cashinfo = cashinfo;
    }

    public CashtransactionlistBean getCashtransactionlist() {
        return cashtransactionlist;
    }

    public void setCashtransactionlist(CashtransactionlistBean cashtransactionlist) {
        this.cashtransactionlist = cashtransactionlist;
    }

    public static class CashinfoBean {
        /**
         * Id : 5
         * user_id : 0
         * recommend_cash : 0.0
         * locked_recommend_cash : 0.00
         * recommend_cash_withdraw : 0.00
         * used_recommend_cash : 0.00
         * total_recommend_cash : 0.00
         */

        private int Id;
        private int user_id;
        /**
         * UserAccount has no key in the sample above, so it stays null unless something sets it.
         */
        private String UserAccount;
        /**
         * recommend_cash is a double while the other amounts are Strings. The sample sends it as a
         * bare 0 and the others as quoted "0.00", so it reads back as 0.0 and does not keep any
         * fixed two-decimal text.
         */
        private double recommend_cash;
        private String locked_recommend_cash;
        private String recommend_cash_withdraw;
        private String used_recommend_cash;
        private String total_recommend_cash;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUserAccount() {
            return UserAccount;
        }

        public void setUserAccount(String UserAccount) {
            this.UserAccount = UserAccount;
        }

        public double getRecommend_cash() {
            return recommend_cash;
        }

        public void setRecommend_cash(double recommend_cash) {
            this.recommend_cash = recommend_cash;
        }

        public String getLocked_recommend_cash() {
            return locked_recommend_cash;
        }

        public void setLocked_recommend_cash(String locked_recommend_cash) {
            this.locked_recommend_cash = locked_recommend_cash;
        }

        public String getRecommend_cash_withdraw() {
            return recommend_cash_withdraw;
        }

        public void setRecommend_cash_withdraw(String recommend_cash_withdraw) {
            this.recommend_cash_withdraw = recommend_cash_withdraw;
        }

        public String getUsed_recommend_cash() {
            return used_recommend_cash;
        }

        public void setUsed_recommend_cash(String used_recommend_cash) {
            this.used_recommend_cash = used_recommend_cash;
        }

        public String getTotal_recommend_cash() {
            return total_recommend_cash;
        }

        public void setTotal_recommend_cash(String total_recommend_cash) {
            this.total_recommend_cash = total_recommend_cash;
        }
    }

    public static class CashtransactionlistBean {
        /**
         * recommend_cash_transaction_count : 0
         * total_page : 1
         * this_page : 1
         * content : []
         */

        private int recommend_cash_transaction_count;
        private int total_page;
        /**
         * Both page fields are ints here. In the sample both are 1 and content is empty, so a
         * response can report page 1 of 1 with no rows at all.
         */
        private int this_page;
        /**
         * content may be null as well as empty, so check it for null before iterating.
         */
        private List<ContentBean> content;

        public int getRecommend_cash_transaction_count() {
            return recommend_cash_transaction_count;
        }

        public void setRecommend_cash_transaction_count(int recommend_cash_transaction_count) {
            this.recommend_cash_transaction_count = recommend_cash_transaction_count;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public int getThis_page() {
            return this_page;
        }

        public void setThis_page(int this_page) {
            this.this_page = this_page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {
            /**
             * type is a plain int with no codes defined in this class, and 0 also means it was
             * never set. price and createtime stay text, so sorting or summing rows needs parsing
             * by the caller.
             */
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            private String price;
            private String createtime;
            private String title;
            
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

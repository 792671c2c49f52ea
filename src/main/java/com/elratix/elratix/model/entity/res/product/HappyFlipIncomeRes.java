/*
 * Carries a wider income response than FlipHappyIncomeRes: one cash summary holding many separate
 * amount fields, and two paged transaction lists of different types. CashinfoBean keeps every
 * field as a String except Id, user_id and presented_pension_integral, which are ints, so any sum
 * or comparison needs parsing by the caller. CashtransactionlistBean and CashtransactionlistBean2
 * share their field names but differ in which page fields are text. Each nests its own
 * ContentBean, so rows from one list cannot go into the other's list without copying. Nothing here
 * derives or validates a value, and each getter returns what its setter last stored.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.List;

public class HappyFlipIncomeRes {

    /**
     * The three parts are independent references that may each be null. Setting one leaves the
     * others as they were, and no getter creates a missing part.
     */
    private CashinfoBean cashinfo;
    private CashtransactionlistBean cashtransactionlist;
    /**
     * This field is typed CashtransactionlistBean2 rather than CashtransactionlistBean. A value
     * read from cashtransactionlist therefore cannot be stored here, or the reverse, even though
     * the field names are the same.
     */
    private CashtransactionlistBean2 cashtransactionlist2;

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

    public CashtransactionlistBean2 getCashtransactionlist2() {
        return cashtransactionlist2;
    }

    public void setCashtransactionlist2(CashtransactionlistBean2 cashtransactionlist2) {
        this.cashtransactionlist2 = cashtransactionlist2;
    }

    /**
     * A flat record of balances grouped by name prefix (leff_, shop_, shop_housekeeper_, yy_) plus
     * a few unprefixed totals. No group is summed and no field is checked against another, so a
     * locked amount can exceed a total without any error.
     */
    public static class CashinfoBean {

        private int Id;
        /**
         * user_id is an int, so a missing value leaves 0 rather than null.
         */
        private int user_id;
        private String UserAccount;
        /**
         * Amounts are Strings, so text such as "0.00" keeps its two decimals exactly as received.
         * A blank amount stays "" and a missing one stays null, and neither reads as 0.
         */
        private String leff_get_share_cash;
        private String leff_locked_share_cash;
        private String leff_withdraw_share_cash;
        private String leff_use_share_cash;
        /**
         * leff_recommend_cash is a String here, while the similarly named recommend_cash in
         * FlipHappyIncomeRes is a double, so the two do not convert into each other.
         */
        private String leff_recommend_cash;
        private String leff_total_recommend_cash;
        private String leff_total_share_cash;
        /**
         * presented_pension_integral is the only int among the balances. It defaults to 0 when
         * never set, so a 0 here cannot be told apart from an absent value.
         */
        private int presented_pension_integral;
        /**
         * These unprefixed totals are distinct from leff_total_recommend_cash and
         * leff_recommend_cash_withdraw. Each has its own field and accessor pair, and none is
         * copied into another.
         */
        private String total_recommend_cash;
        private String recommend_cash_withdraw;
        /**
         * The shop_ and shop_housekeeper_ amounts are separate strings for turnover, cash, red
         * packets and withdrawals. Used amounts are not subtracted from any balance here.
         */
        private String shop_turnover;
        private String shop_cash;
        private String shop_used_cash;
        private String shop_housekeeper_red_packet;
        private String shop_housekeeper_unlock_amount;
        private String shop_housekeeper_locked_amount;
        private String shop_housekeeper_withdraw_amount;
        private String shop_housekeeper_used_withdraw_amount;
        private String shop_housekeeper_withdraw_red_packet;
        private String shop_housekeeper_used_withdraw_red_packet;
        /**
         * cash_remainder is stored as given, not computed from shop_cash, shop_used_cash or any
         * other balance in this class.
         */
        private String cash_remainder;
        private String leff_locked_recommend_cash;
        private String leff_recommend_cash_withdraw;
        private String leff_used_recommend_cash;
        /**
         * The four yy_ rebates (locked, available, cash and used) are independent strings that are
         * never reconciled, so their sum bears no guaranteed relation to any other field.
         */
        private String yy_locked_rebate;
        private String yy_available_rebate;
        private String yy_cash_rebate;
        private String yy_used_rebate;

        /**
         * The accessors are not in field order and start with shop_housekeeper_locked_amount, so
         * find a property by name. A new field's accessor pair can go anywhere, since method order
         * has no effect in Java.
         */
        public String getShop_housekeeper_locked_amount() {
            return shop_housekeeper_locked_amount;
        }

        public void setShop_housekeeper_locked_amount(String shop_housekeeper_locked_amount) {
            this.shop_housekeeper_locked_amount = shop_housekeeper_locked_amount;
        }

        public String getLeff_get_share_cash() {
            return leff_get_share_cash;
        }

        public void setLeff_get_share_cash(String leff_get_share_cash) {
            this.leff_get_share_cash = leff_get_share_cash;
        }

        public String getLeff_locked_share_cash() {
            return leff_locked_share_cash;
        }

        public void setLeff_locked_share_cash(String leff_locked_share_cash) {
            this.leff_locked_share_cash = leff_locked_share_cash;
        }

        public String getLeff_withdraw_share_cash() {
            return leff_withdraw_share_cash;
        }

        public void setLeff_withdraw_share_cash(String leff_withdraw_share_cash) {
            this.leff_withdraw_share_cash = leff_withdraw_share_cash;
        }

        public String getLeff_use_share_cash() {
            return leff_use_share_cash;
        }

        public void setLeff_use_share_cash(String leff_use_share_cash) {
            this.leff_use_share_cash = leff_use_share_cash;
        }

        public String getLeff_total_recommend_cash() {
            return leff_total_recommend_cash;
        }

        public void setLeff_total_recommend_cash(String leff_total_recommend_cash) {
            this.leff_total_recommend_cash = leff_total_recommend_cash;
        }

        public String getLeff_total_share_cash() {
            return leff_total_share_cash;
        }

        public void setLeff_total_share_cash(String leff_total_share_cash) {
            this.leff_total_share_cash = leff_total_share_cash;
        }

        public String getShop_housekeeper_unlock_amount() {
            return shop_housekeeper_unlock_amount;
        }

        public void setShop_housekeeper_unlock_amount(String shop_housekeeper_unlock_amount) {
            this.shop_housekeeper_unlock_amount = shop_housekeeper_unlock_amount;
        }

        public String getShop_housekeeper_withdraw_amount() {
            return shop_housekeeper_withdraw_amount;
        }

        public void setShop_housekeeper_withdraw_amount(String shop_housekeeper_withdraw_amount) {
            this.shop_housekeeper_withdraw_amount = shop_housekeeper_withdraw_amount;
        }

        public String getShop_housekeeper_used_withdraw_amount() {
            return shop_housekeeper_used_withdraw_amount;
        }

        public void setShop_housekeeper_used_withdraw_amount(String shop_housekeeper_used_withdraw_amount) {
            this.shop_housekeeper_used_withdraw_amount = shop_housekeeper_used_withdraw_amount;
        }

        public String getShop_turnover() {
            return shop_turnover;
        }

        public void setShop_turnover(String shop_turnover) {
            this.shop_turnover = shop_turnover;
        }

        public String getShop_cash() {
            return shop_cash;
        }

        public void setShop_cash(String shop_cash) {
            this.shop_cash = shop_cash;
        }

        public String getShop_used_cash() {
            return shop_used_cash;
        }

        public void setShop_used_cash(String shop_used_cash) {
            this.shop_used_cash = shop_used_cash;
        }

        public String getShop_housekeeper_red_packet() {
            return shop_housekeeper_red_packet;
        }

        public void setShop_housekeeper_red_packet(String shop_housekeeper_red_packet) {
            this.shop_housekeeper_red_packet = shop_housekeeper_red_packet;
        }

        public String getShop_housekeeper_withdraw_red_packet() {
            return shop_housekeeper_withdraw_red_packet;
        }

        public void setShop_housekeeper_withdraw_red_packet(String shop_housekeeper_withdraw_red_packet) {
            this.shop_housekeeper_withdraw_red_packet = shop_housekeeper_withdraw_red_packet;
        }

        public String getShop_housekeeper_used_withdraw_red_packet() {
            return shop_housekeeper_used_withdraw_red_packet;
        }

        public void setShop_housekeeper_used_withdraw_red_packet(String shop_housekeeper_used_withdraw_red_packet) {
            this.shop_housekeeper_used_withdraw_red_packet = shop_housekeeper_used_withdraw_red_packet;
        }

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

        /**
         * UserAccount likewise differs in case from its bean property userAccount, which
         * getUserAccount and setUserAccount expose.
         */
        public String getUserAccount() {
            return UserAccount;
        }

        public void setUserAccount(String UserAccount) {
            this.UserAccount = UserAccount;
        }

        public String getLeff_recommend_cash() {
            return leff_recommend_cash;
        }

        public void setLeff_recommend_cash(String leff_recommend_cash) {
            this.leff_recommend_cash = leff_recommend_cash;
        }

        public int getPresented_pension_integral() {
            return presented_pension_integral;
        }

        public void setPresented_pension_integral(int presented_pension_integral) {
            this.presented_pension_integral = presented_pension_integral;
        }

        public String getTotal_recommend_cash() {
            return total_recommend_cash;
        }

        public void setTotal_recommend_cash(String total_recommend_cash) {
            this.total_recommend_cash = total_recommend_cash;
        }

        public String getRecommend_cash_withdraw() {
            return recommend_cash_withdraw;
        }

        public void setRecommend_cash_withdraw(String recommend_cash_withdraw) {
            this.recommend_cash_withdraw = recommend_cash_withdraw;
        }

        public String getCash_remainder() {
            return cash_remainder;
        }

        public void setCash_remainder(String cash_remainder) {
            this.cash_remainder = cash_remainder;
        }

        public String getLeff_locked_recommend_cash() {
            return leff_locked_recommend_cash;
        }

        public void setLeff_locked_recommend_cash(String leff_locked_recommend_cash) {
            this.leff_locked_recommend_cash = leff_locked_recommend_cash;
        }

        public String getLeff_recommend_cash_withdraw() {
            return leff_recommend_cash_withdraw;
        }

        public void setLeff_recommend_cash_withdraw(String leff_recommend_cash_withdraw) {
            this.leff_recommend_cash_withdraw = leff_recommend_cash_withdraw;
        }

        public String getLeff_used_recommend_cash() {
            return leff_used_recommend_cash;
        }

        public void setLeff_used_recommend_cash(String leff_used_recommend_cash) {
            this.leff_used_recommend_cash = leff_used_recommend_cash;
        }

        public String getYy_locked_rebate() {
            return yy_locked_rebate;
        }

        public void setYy_locked_rebate(String yy_locked_rebate) {
            this.yy_locked_rebate = yy_locked_rebate;
        }

        public String getYy_available_rebate() {
            return yy_available_rebate;
        }

        public void setYy_available_rebate(String yy_available_rebate) {
            this.yy_available_rebate = yy_available_rebate;
        }

        public String getYy_cash_rebate() {
            return yy_cash_rebate;
        }

        public void setYy_cash_rebate(String yy_cash_rebate) {
            this.yy_cash_rebate = yy_cash_rebate;
        }

        public String getYy_used_rebate() {
            return yy_used_rebate;
        }

        public void setYy_used_rebate(String yy_used_rebate) {
            this.yy_used_rebate = yy_used_rebate;
        }

    }

    /**
     * The page fields are mixed here: total_page is an int and this_page a String. By contrast,
     * FlipHappyIncomeRes has both as int and CashtransactionlistBean2 has both as String.
     */
    public static class CashtransactionlistBean {
        /**
         * recommend_cash_transaction_count : 0
         * total_page : 1
         * this_page :
         * content : []
         */

        private int recommend_cash_transaction_count;
        private int total_page;
        /**
         * A blank this_page, as in the sample, is held as "". Integer.parseInt("") throws
         * NumberFormatException, so check for blank before treating it as a page number.
         */
        private String this_page;
        /**
         * content may be null or empty, as the sample's [] shows, so loops over it need a null
         * check first.
         */
        private List<ContentBean> content;

        /**
         * The count is stored independently of content, so a count of 0 can sit beside a list that
         * holds rows, or the reverse.
         */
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

        public String getThis_page() {
            return this_page;
        }

        public void setThis_page(String this_page) {
            this.this_page = this_page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * CashtransactionlistBean.ContentBean is a type of its own, distinct from
         * CashtransactionlistBean2.ContentBean and from the row class in FlipHappyIncomeRes,
         * although all three have the same four fields.
         */
        public static class ContentBean {
            /**
             * type is a plain int with no codes defined here, and 0 also means it was never set.
             */
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * price and createtime stay text, so sorting rows by amount or time needs parsing by
             * the caller.
             */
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

    /**
     * Same layout as CashtransactionlistBean, with this_page and total_page as text (the sample
     * shows total_page blank), but with its own row class.
     */
    public static class CashtransactionlistBean2 {
        /**
         * recommend_cash_transaction_count : 0
         * total_page :
         * this_page : 1
         * content : []
         */

        private int recommend_cash_transaction_count;
        /**
         * total_page is a String here. With the sample's blank total_page and this_page "1",
         * comparing pages means parsing both, and the blank one throws on Integer.parseInt, so
         * handle it as unknown first.
         */
        private String total_page;
        private String this_page;
        /**
         * content is typed with this class's own ContentBean, so it cannot hold
         * CashtransactionlistBean.ContentBean rows.
         */
        private List<ContentBean> content;

        /**
         * The transaction count stays an int here too, so it cannot hold a blank or decimal value.
         */
        public int getRecommend_cash_transaction_count() {
            return recommend_cash_transaction_count;
        }

        public void setRecommend_cash_transaction_count(int recommend_cash_transaction_count) {
            this.recommend_cash_transaction_count = recommend_cash_transaction_count;
        }

        /**
         * Returns the raw text, including "", not a page count.
         */
        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getThis_page() {
            return this_page;
        }

        public void setThis_page(String this_page) {
            this.this_page = this_page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * This is the row class for the second list only. Nothing shares its field declarations
         * with the other ContentBean classes, so a field added to one is not present in the
         * others.
         */
        public static class ContentBean {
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

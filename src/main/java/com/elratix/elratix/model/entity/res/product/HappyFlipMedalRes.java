/*
 * Holds a medal summary response: a title, counters and display text as strings, and a list of
 * MedalBean records. Each record is one medal with its owner, status, times and an optional cash
 * account reference. It has the same fields and nested record as MyMedalRes plus wait_cash and
 * wait_cash_display, but the two classes are unrelated, so one cannot be passed where the other is
 * expected. Every value passes through its setter and getter unchanged, and toString builds the
 * only derived text.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.List;

public class HappyFlipMedalRes {

    /**
     * get_medal_balance : 0
     * out_number : 20
     * recommend_cash : 0
     * recommend_cash_display : 待发放：0个勋章
     * medal : []
     */

    private String title;
    /**
     * wait_cash and wait_cash_display are stored apart, and setting one does not update the other,
     * so the display text can disagree with the amount.
     */
    private String wait_cash_display;
    private String wait_cash;

    public String getWait_cash_display() {
        return wait_cash_display;
    }

    public void setWait_cash_display(String wait_cash_display) {
        this.wait_cash_display = wait_cash_display;
    }

    public String getWait_cash() {
        return wait_cash;
    }

    public void setWait_cash(String wait_cash) {
        this.wait_cash = wait_cash;
    }

    /**
     * The counters are Strings although the sample shows bare numbers such as 0 and 20. Compare or
     * add them only after parsing, and expect null when a value was never set.
     */
    private String get_medal_balance;
    private String out_number;
    private String recommend_cash;
    /**
     * recommend_cash_display is prebuilt text and is not derived from recommend_cash here.
     */
    private String recommend_cash_display;
    private List<MedalBean> medal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGet_medal_balance() {
        return get_medal_balance;
    }

    public void setGet_medal_balance(String get_medal_balance) {
        this.get_medal_balance = get_medal_balance;
    }

    public String getOut_number() {
        return out_number;
    }

    public void setOut_number(String out_number) {
        this.out_number = out_number;
    }

    public String getRecommend_cash() {
        return recommend_cash;
    }

    public void setRecommend_cash(String recommend_cash) {
        this.recommend_cash = recommend_cash;
    }

    public String getRecommend_cash_display() {
        return recommend_cash_display;
    }

    public void setRecommend_cash_display(String recommend_cash_display) {
        this.recommend_cash_display = recommend_cash_display;
    }

    public List<MedalBean> getMedal() {
        return medal;
    }

    public void setMedal(List<MedalBean> medal) {
        this.medal = medal;
    }

    /**
     * Joins get_medal_balance, out_number, recommend_cash, recommend_cash_display and medal into
     * one line under the label MyMedalRes, leaving out title and the wait_cash pair. medal prints
     * through List.toString, and since MedalBean has no toString, each element appears as class
     * name and hash code. A null list prints as null.
     */
    @Override
    public String toString() {
        return "MyMedalRes{" + "get_medal_balance=" + get_medal_balance + ", out_number=" + out_number + ", recommend_cash=" + recommend_cash + ", recommend_cash_display=" + recommend_cash_display + ", medal=" + medal + '}';
    }

    /**
     * One medal entry. id is a String though the sample shows 6, while user_id, status and
     * is_first are ints that read 0 when absent.
     */
    public static class MedalBean {
        /**
         * id : 6
         * user_id : 2
         * can_withdraw_time :
         * status : 0
         * can_withdraw_time_text :
         * create_time :
         * push_time :
         * receive_time :
         * usercashaccount_id : null
         * is_first : 0
         * status_display :
         * status_button :
         */

        private String id;
        private int user_id;
        /**
         * The time fields are Strings, blank in the sample, and are never parsed here.
         * can_withdraw_time and can_withdraw_time_text are stored separately.
         */
        private String can_withdraw_time;
        private int status;
        private String can_withdraw_time_text;
        private String create_time;
        private String push_time;
        private String receive_time;
        /**
         * status_display and status_button are stored text and are not derived from status.
         */
        private String status_display;
        private String status_button;
        /**
         * This field is typed Object because the sample only shows null. Its runtime type depends
         * on what is stored, so check it with instanceof before casting.
         */
        private Object usercashaccount_id;
        private int is_first;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCan_withdraw_time() {
            return can_withdraw_time;
        }

        public void setCan_withdraw_time(String can_withdraw_time) {
            this.can_withdraw_time = can_withdraw_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCan_withdraw_time_text() {
            return can_withdraw_time_text;
        }

        public void setCan_withdraw_time_text(String can_withdraw_time_text) {
            this.can_withdraw_time_text = can_withdraw_time_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPush_time() {
            return push_time;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public Object getUsercashaccount_id() {
            return usercashaccount_id;
        }

        public void setUsercashaccount_id(Object usercashaccount_id) {
            this.usercashaccount_id = usercashaccount_id;
        }

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public String getStatus_display() {
            return status_display;
        }

        public void setStatus_display(String status_display) {
            this.status_display = status_display;
        }

        public String getStatus_button() {
            return status_button;
        }

        public void setStatus_button(String status_button) {
            this.status_button = status_button;
        }
    }
}

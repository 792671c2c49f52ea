/*
 * Groups three lists for the medal cash-out screen: medals that can still be cashed, the receipt
 * history and the cash-out history, plus the per-medal amount as text. Only MedalBean is mutable,
 * through its selected flag, so a list screen can track the user's picks on the same objects it
 * shows.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.List;

/**
 * 可兑现的奖牌、领取记录和兑现记录
 */
public class MyCanCashOutMedalRes {
    //每块奖牌的金额
    private String premoney;
    private List<MedalBean> medal;
    private List<AllmedalBean> allmedal;
    private List<MedalOutListBean> medal_out_list;

    public String getPremoney() {
        return premoney;
    }

    public List<MedalBean> getMedal() {
        return medal;
    }

    public List<AllmedalBean> getAllmedal() {
        return allmedal;
    }

    public List<MedalOutListBean> getMedal_out_list() {
        return medal_out_list;
    }

    public static class MedalBean {
        private String id;
        /**
         * This amount is a double, while premoney and the history amounts stay strings, so sums
         * over selected medals can use it directly; for example, two selected medals of 50.0 total
         * 100.0.
         */
        private double money;
        //是否被用户选中，由客户端设置
        private boolean selected;

        public String getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    //领取记录
    public static class AllmedalBean {
        private String title;
        private String money;
        private String receive_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getReceive_time() {
            return receive_time;
        }
    }

    //兑现记录
    public static class MedalOutListBean {
        private String title;
        private String price;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}

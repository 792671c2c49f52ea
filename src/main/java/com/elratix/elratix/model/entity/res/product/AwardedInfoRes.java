/*
 * Holds one page of award data: two summary strings, the out count and the bonus pool, plus a
 * MedalBean that pairs this page's winner titles with the current page number and the total page
 * count.
 */
package com.elratix.elratix.model.entity.res.product;

import java.util.List;

/**
 * 中奖信息：出局人数、奖池金额和分页的中奖者列表
 */
public class AwardedInfoRes {
    private String out_number;
    private String bonus_pool;
    private MedalBean medal;

    public String getOut_number() {
        return out_number;
    }

    public String getBonus_pool() {
        return bonus_pool;
    }

    public MedalBean getMedal() {
        return medal;
    }

    public static class MedalBean {
        /**
         * Can be compared with total_page to tell whether another page exists; for example,
         * this_page 2 with total_page 2 means no further page.
         */
        private int this_page;
        private int total_page;
        private List<ContentBean> content;

        public int getThis_page() {
            return this_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}

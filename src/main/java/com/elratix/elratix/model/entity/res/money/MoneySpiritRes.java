/*
 * Points summary: total and used points as strings, plus a page of detail rows, each with a
 * creation time, a point amount and a type code.
 */
package com.elratix.elratix.model.entity.res.money;

import java.util.List;

/**
 * 积分：合计与明细（分页）
 */
public class MoneySpiritRes {
    private String totalPoint;
    private String usedPoint;
    private List<DetaillistBean> detaillist;

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getUsedPoint() {
        return usedPoint;
    }

    public List<DetaillistBean> getDetaillist() {
        return detaillist;
    }

    /**
     * type：0 注册，1 推荐注册，2 消费，3 退货返还
     */
    public static class DetaillistBean {
        private String createtime;
        private String point;
        /**
         * Kept as a string, so codes like "2" are matched as text.
         */
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public String getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }
    }
}

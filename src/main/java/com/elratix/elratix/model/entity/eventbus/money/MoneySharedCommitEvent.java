/*
 * Immutable event pairing a source type with a nested holder of two cash amounts, both kept as
 * strings.
 */
package com.elratix.elratix.model.entity.eventbus.money;

/**
 * 跳转提交页面：type 标明来源，data 带上可提交的金额
 */
public class MoneySharedCommitEvent {
    private String type;
    /**
     * The holder is stored by reference, so sender and receiver share one object.
     */
    private MoneySharedDataEvent data;

    public MoneySharedCommitEvent(String type, MoneySharedDataEvent data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public MoneySharedDataEvent getData() {
        return data;
    }

    /**
     * 推荐收益与分享收益
     */
    public static class MoneySharedDataEvent {
        private String recommend_cash;
        private String share_cash;

        /**
         * With only the recommended amount, share_cash stays null, so readers of getShare_cash
         * must handle null.
         */
        public MoneySharedDataEvent(String recommend_cash) {
            this.recommend_cash = recommend_cash;
        }

        /**
         * Both amounts are plain text; any arithmetic needs parsing first.
         */
        public MoneySharedDataEvent(String recommend_cash, String share_cash) {
            this.recommend_cash = recommend_cash;
            this.share_cash = share_cash;
        }

        public String getRecommend_cash() {
            return recommend_cash;
        }

        public String getShare_cash() {
            return share_cash;
        }
    }
}

package com.elratix.elratix.model.entity.eventbus.user;

/**
 * 打开规则页面：type 为来源页面的编号（1019 现金，1020 养老，1021 红包，1022 分享，1023 积分）
 */
public class ToMoneyRuleEvent {
    private int type;

    public ToMoneyRuleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

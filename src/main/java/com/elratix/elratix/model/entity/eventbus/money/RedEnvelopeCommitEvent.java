/*
 * Immutable event with a source type and the amount as a plain string, not a nested holder.
 */
package com.elratix.elratix.model.entity.eventbus.money;

/**
 * 跳转红包提交页面：type 标明来源，data 为可提交的金额
 */
public class RedEnvelopeCommitEvent {
    private String type;
    private String data;

    public RedEnvelopeCommitEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}

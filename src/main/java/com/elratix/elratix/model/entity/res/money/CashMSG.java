/*
 * Carries an on/off flag with a note string; the flag is false and the note null until the setters
 * run.
 */
package com.elratix.elratix.model.entity.res.money;

/**
 * 提现单号输入框是否需要输入银行卡，微信及支付宝
 */
public class CashMSG {

    private boolean isopen;
    private String note;

    public boolean isIsopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

/*
 * Holds the bound card returned by getMyBankInfo as four strings; each getter follows the field
 * meanings in the class comment, so getBankAccountName yields the card number.
 */
package com.elratix.elratix.model.entity.res.user;

/**
 * 绑定的银行卡：BankNo 为银行名称，BankAccountName 为卡号，BankName 为开户人，Status 为审核状态文字
 */
public class BankcardRes {
    private String BankNo;
    private String BankAccountName;
    private String BankName;
    private String Status;

    public String getBankNo() {
        return BankNo;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public String getBankName() {
        return BankName;
    }

    public String getStatus() {
        return Status;
    }
}

/*
 * Adapts a BankcardRes to IBankcardRes for display. It picks a logo resource by matching keywords
 * in the getBankNo text and splits the account text into groups of four characters. Status passes
 * through unchanged.
 */
package com.elratix.elratix.model.entity.res.user;

import com.elratix.elratix.R;

public class BankcardResManager implements IBankcardRes{
    private BankcardRes mBankcardRes;
    private int imgRes;
    private String BankNo;
    private String status;
    private String BankAccountName;

    public BankcardResManager(BankcardRes mBankcardRes) {
        this.mBankcardRes = mBankcardRes;
    }

    @Override
    public int getImgRes() {
        // Caches the looked-up text in BankNo before matching, and needs it to be non-null.
        BankNo=mBankcardRes.getBankNo();
        return getBankImg(BankNo);
    }
    /**
     * Keywords are tested in order with contains(), and the first match wins. Text matching no
     * keyword falls back to R.mipmap.abc, as several of the listed keywords also do.
     */
    private int getBankImg(String bank){
        //农业银行，交通银行，建设银行，发展银行，工商银行，中国银行，光大银行，民生银行，招商银行，兴业银行
        if(bank.contains("农业银行")){
            return R.mipmap.abc;
        } else if (bank.contains("交通银行")) {
            return R.mipmap.bcm;
        } else if (bank.contains("建设银行")){
            return R.mipmap.ccb;
        } else if (bank.contains("发展银行")){
            return R.mipmap.abc;
        } else if (bank.contains("工商银行")){
            return R.mipmap.icbc;
        } else if (bank.contains("中国银行")){
            return R.mipmap.boc;
        } else if (bank.contains("光大银行")){
            return R.mipmap.abc;
        } else if (bank.contains("民生银行")){
            return R.mipmap.abc;
        } else if (bank.contains("招商银行")){
            return R.mipmap.cmb;
        } else if (bank.contains("兴业银行")) {
            return R.mipmap.abc;
        } else {
            return R.mipmap.abc;
        }
        }

    @Override
    public String getBankNo() {
        return mBankcardRes.getBankNo();
    }

    @Override
    public String getStatus() {
        return mBankcardRes.getStatus();
    }

    @Override
    public String getBankAccountName() {
        return getBankNum(mBankcardRes.getBankAccountName());
    }

    private String getBankNum(String s) {
        // Inserts a space after every four characters. For example, "622202123456" becomes "6222
        // 0212 3456 ", which has a trailing space whenever the length is a multiple of four.
        String cardNum=s.replaceAll("(.{4})", "$1 ");
        return cardNum.toString();
    }
}

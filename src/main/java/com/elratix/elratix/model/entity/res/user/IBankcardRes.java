/*
 * Read-only view of a bank card for display: a logo resource id, the bank number text, the status
 * and the account name text.
 */
package com.elratix.elratix.model.entity.res.user;

public interface IBankcardRes {
    int getImgRes();
    String getBankNo();
    String getStatus();
    String getBankAccountName() ;
}

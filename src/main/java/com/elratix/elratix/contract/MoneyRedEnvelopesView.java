/*
 * Red envelope screen contract: onRequestFinished ends a request, and the data arrives wrapped in
 * one MoneyRedEnvelopesResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;

/**
 * Has a showAmountTooLow callback alongside showRedEnvelopes and onCommitSuccess.
 */
public interface MoneyRedEnvelopesView extends BaseView{
    void onRequestFinished();

    void showRedEnvelopes(MoneyRedEnvelopesResManager data);

    /**
     * The price is passed as a string.
     */
    void onCommitSuccess(String price);

    void showAmountTooLow();
}

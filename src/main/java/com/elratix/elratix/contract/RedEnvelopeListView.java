/*
 * Red envelope list contract: used and available envelopes arrive through separate callbacks with
 * different bean types from MoneyRedEnvelopesResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;

import java.util.List;

public interface RedEnvelopeListView extends BaseView{
    void loadRedEnvelopes();

    void showUsedEnvelopes(List<MoneyRedEnvelopesResManager.UseredRedpackagelistBean> data);

    void showAvailableEnvelopes(List<MoneyRedEnvelopesResManager.RedpackagelistBean> data);
}

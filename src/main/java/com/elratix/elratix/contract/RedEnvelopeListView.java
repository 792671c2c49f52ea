package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;

import java.util.List;

/**
 * Used and available envelopes are different bean types, so they arrive through separate calls.
 */
public interface RedEnvelopeListView extends BaseView{
    void loadRedEnvelopes();

    void showUserRedEnvelopes(List<MoneyRedEnvelopesResManager.UseredRedpackagelistBean> data);

    void showRedEnvelopes(List<MoneyRedEnvelopesResManager.RedpackagelistBean> data);
}

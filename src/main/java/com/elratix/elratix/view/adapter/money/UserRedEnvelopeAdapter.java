/*
 * Shows the user's red envelope records from the envelope response. Each row displays an entry's
 * money, time and shared reason in the same views as the received-record adapter.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class UserRedEnvelopeAdapter extends BaseRecyclerAdapter<MoneyRedEnvelopesResManager.UseredRedpackagelistBean, BaseViewHolder> {


    public UserRedEnvelopeAdapter(int layoutResId, List<MoneyRedEnvelopesResManager.UseredRedpackagelistBean> useredRedpackagelistBeans) {
        super(layoutResId, useredRedpackagelistBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyRedEnvelopesResManager.UseredRedpackagelistBean userRedEnvelopeBean, final int i) {
        // Each time a row is bound, a fixed dashed line is logged at error level.
        LogUtil.error("-------------");
        baseViewHolder.setText(R.id.item_spirit_gold_money, userRedEnvelopeBean.getMoney());
        baseViewHolder.setText(R.id.item_spirit_gold_time, userRedEnvelopeBean.getTime());
        // The reason text comes straight from the entry's shared reason.
        baseViewHolder.setText(R.id.item_spirit_gold_reason, userRedEnvelopeBean.getSharedReason());

    }
}

/*
 * Shows the received red envelope records from the envelope response. Each row displays an entry's
 * money, time and shared reason in the item_spirit_gold views.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class RedEnvelopeRecordAdapter extends BaseRecyclerAdapter<MoneyRedEnvelopesResManager.RedpackagelistBean, BaseViewHolder> {


    public RedEnvelopeRecordAdapter(int layoutResId, List<MoneyRedEnvelopesResManager.RedpackagelistBean> moneySpiritBeans) {
        super(layoutResId, moneySpiritBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyRedEnvelopesResManager.RedpackagelistBean redEnvelopeRecordBean, final int i) {
        // A fixed dashed line is logged at error level every time a row is bound.
        LogUtil.error("-------------");
        baseViewHolder.setText(R.id.item_spirit_gold_money, redEnvelopeRecordBean.getMoney());
        baseViewHolder.setText(R.id.item_spirit_gold_time, redEnvelopeRecordBean.getTime());
        // The reason view takes the entry's shared reason text unchanged.
        baseViewHolder.setText(R.id.item_spirit_gold_reason, redEnvelopeRecordBean.getSharedReason());

    }
}

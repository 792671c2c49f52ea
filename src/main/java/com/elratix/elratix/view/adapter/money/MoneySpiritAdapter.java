/*
 * Shows spirit-money records. Each row holds an entry's amount, time and reason in the money, time
 * and reason views of the row layout.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.money.MoneySpiritResManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class MoneySpiritAdapter extends BaseRecyclerAdapter<MoneySpiritResManager.MoneySpiritBean, BaseViewHolder> {


    public MoneySpiritAdapter(int layoutResId, List<MoneySpiritResManager.MoneySpiritBean> spiritBeans) {
        super(layoutResId, spiritBeans);
    }

    /**
     * This reuses the item_spirit_gold view ids, so the same row layout as the cash and shared
     * adapters fits here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneySpiritResManager.MoneySpiritBean spiritBean, final int i) {
        baseViewHolder.setText(R.id.item_spirit_gold_money, spiritBean.getSpiritMoney());
        baseViewHolder.setText(R.id.item_spirit_gold_time, spiritBean.getSpiritTime());
        baseViewHolder.setText(R.id.item_spirit_gold_reason, spiritBean.getSpiritReason());

    }
}

/*
 * Shows cash records, one per list entry, with the price, creation time and remarks of each entry
 * written into the row's money, time and reason text views.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.money.MoneyCashRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class MoneyCashAdapter extends BaseRecyclerAdapter<MoneyCashRes.ListBean, BaseViewHolder> {


    public MoneyCashAdapter(int layoutResId, List<MoneyCashRes.ListBean> iconBeans) {
        super(layoutResId, iconBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyCashRes.ListBean record, final int i) {
        // The remarks field fills the reason view. The row layout must hold all three
        // item_spirit_gold views.
        baseViewHolder.setText(R.id.item_spirit_gold_money, record.getPrice());
        baseViewHolder.setText(R.id.item_spirit_gold_time, record.getCreatetime());
        baseViewHolder.setText(R.id.item_spirit_gold_reason, record.getRemarks());

    }
}

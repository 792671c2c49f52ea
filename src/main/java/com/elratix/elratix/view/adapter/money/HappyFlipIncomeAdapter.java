/*
 * Fills one row per content entry of the income response's cash transaction list, writing the
 * entry's creation time, price and title into three text views of the row layout.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class HappyFlipIncomeAdapter extends BaseRecyclerAdapter<HappyFlipIncomeRes.CashtransactionlistBean.ContentBean, BaseViewHolder> {


    public HappyFlipIncomeAdapter(int layoutResId, List<HappyFlipIncomeRes.CashtransactionlistBean.ContentBean> incomeBeans) {
        super(layoutResId, incomeBeans);
    }

    /**
     * The layout must hold item_record_time, item_record_amount and item_record_message. Values
     * are shown exactly as the getters return them.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HappyFlipIncomeRes.CashtransactionlistBean.ContentBean record, final int i) {
        baseViewHolder.setText(R.id.item_record_time,record.getCreatetime());
        baseViewHolder.setText(R.id.item_record_amount,record.getPrice());
        baseViewHolder.setText(R.id.item_record_message,record.getTitle());
    }
}

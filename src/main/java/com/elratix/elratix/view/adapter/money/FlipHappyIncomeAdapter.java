/*
 * Binds each income record of the cash transaction list to one row of the given layout, showing
 * the record's creation time, price and title as text.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.FlipHappyIncomeRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class FlipHappyIncomeAdapter extends BaseRecyclerAdapter<FlipHappyIncomeRes.CashtransactionlistBean.ContentBean, BaseViewHolder> {


    public FlipHappyIncomeAdapter(int layoutResId, List<FlipHappyIncomeRes.CashtransactionlistBean.ContentBean> incomeBeans) {
        super(layoutResId, incomeBeans);
    }

    /**
     * The three values go into the views unformatted. The position argument is not read, so each
     * row depends only on its own record.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, FlipHappyIncomeRes.CashtransactionlistBean.ContentBean record, final int i) {
        baseViewHolder.setText(R.id.item_record_time,record.getCreatetime());
        baseViewHolder.setText(R.id.item_record_amount,record.getPrice());
        baseViewHolder.setText(R.id.item_record_message,record.getTitle());
    }
}

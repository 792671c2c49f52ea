/*
 * Fills rows from the content entries of the income response's second cash transaction list type,
 * writing each entry's creation time, price and title into three text views.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class HappyFlipIncomeBean2Adapter extends BaseRecyclerAdapter<HappyFlipIncomeRes.CashtransactionlistBean2.ContentBean, BaseViewHolder> {


    public HappyFlipIncomeBean2Adapter(int layoutResId, List<HappyFlipIncomeRes.CashtransactionlistBean2.ContentBean> incomeBeans2) {
        super(layoutResId, incomeBeans2);
    }

    /**
     * The row views are the same as in the first-list adapter, so both lists can share one row
     * layout. The position argument is unused.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HappyFlipIncomeRes.CashtransactionlistBean2.ContentBean record, final int i) {
        baseViewHolder.setText(R.id.item_record_time,record.getCreatetime());
        baseViewHolder.setText(R.id.item_record_amount,record.getPrice());
        baseViewHolder.setText(R.id.item_record_message,record.getTitle());
    }
}

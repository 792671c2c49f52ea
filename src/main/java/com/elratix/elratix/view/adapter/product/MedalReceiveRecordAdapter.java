package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * One received-medal record: receive time, amount and title, shown as the model returns them.
 */
public class MedalReceiveRecordAdapter extends BaseRecyclerAdapter<MyCanCashOutMedalRes.AllmedalBean, BaseViewHolder> {

    public MedalReceiveRecordAdapter(int layoutResId, List<MyCanCashOutMedalRes.AllmedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCanCashOutMedalRes.AllmedalBean item, final int position) {
        baseViewHolder.setText(R.id.item_record_time,item.getReceive_time());
        baseViewHolder.setText(R.id.item_record_amount,item.getMoney());
        baseViewHolder.setText(R.id.item_record_message,item.getTitle());
    }
}

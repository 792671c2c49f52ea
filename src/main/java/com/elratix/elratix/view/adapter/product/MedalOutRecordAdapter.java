package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * One cash-out record: creation time, price and title, using the same row ids as the receive
 * record list.
 */
public class MedalOutRecordAdapter extends BaseRecyclerAdapter<MyCanCashOutMedalRes.MedalOutListBean, BaseViewHolder> {

    public MedalOutRecordAdapter(int layoutResId, List<MyCanCashOutMedalRes.MedalOutListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCanCashOutMedalRes.MedalOutListBean item, final int position) {
        baseViewHolder.setText(R.id.item_record_time,item.getCreatetime());
        baseViewHolder.setText(R.id.item_record_amount,item.getPrice());
        baseViewHolder.setText(R.id.item_record_message,item.getTitle());
    }
}

package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Lists submitted medal ids, one per row.
 */
public class HappyFlipSubmitAdapter extends BaseRecyclerAdapter<MyCanCashOutMedalRes.MedalBean, BaseViewHolder> {

    public HappyFlipSubmitAdapter(int layoutResId, List<MyCanCashOutMedalRes.MedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCanCashOutMedalRes.MedalBean item, final int position) {
        baseViewHolder.setText(R.id.item_happy_flip_submit_number,item.getId()+"");
    }
}

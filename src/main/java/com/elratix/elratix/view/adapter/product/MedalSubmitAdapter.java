package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Lists the ids of medals chosen for submission, one text field per row.
 */
public class MedalSubmitAdapter extends BaseRecyclerAdapter<MyCanCashOutMedalRes.MedalBean, BaseViewHolder> {

    public MedalSubmitAdapter(int layoutResId, List<MyCanCashOutMedalRes.MedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCanCashOutMedalRes.MedalBean item, final int position) {
        baseViewHolder.setText(R.id.item_flip_happy_submit_number,item.getId()+"");
    }
}

package com.elratix.elratix.view.adapter.product;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Lists cash-out medals by id. The selected mark follows item.isSelected, so a selection change
 * shows only after a rebind.
 */
public class CashOutMedalAdapter extends BaseRecyclerAdapter<MyCanCashOutMedalRes.MedalBean, BaseViewHolder> {

    public CashOutMedalAdapter(int layoutResId, List<MyCanCashOutMedalRes.MedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCanCashOutMedalRes.MedalBean item, final int position) {
        // Concatenating with an empty string turns the id into text before setText.
        baseViewHolder.setText(R.id.item_flip_happy_exchange_number,item.getId()+"");
        baseViewHolder.getView(R.id.item_flip_happy_exchange_selected).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}

package com.elratix.elratix.view.adapter.product;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Same binding as CashOutMedalAdapter, using the item_happy_flip view ids.
 */
public class HappyFlipExchangeAdapter extends BaseRecyclerAdapter<MyCanCashOutMedalRes.MedalBean, BaseViewHolder> {

    public HappyFlipExchangeAdapter(int layoutResId, List<MyCanCashOutMedalRes.MedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCanCashOutMedalRes.MedalBean item, final int position) {
        baseViewHolder.setText(R.id.item_happy_flip_exchange_number,item.getId()+"");
        baseViewHolder.getView(R.id.item_happy_flip_exchange_selected).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}

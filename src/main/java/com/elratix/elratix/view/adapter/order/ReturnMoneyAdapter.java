/*
 * Shows a list of plain strings, one per row, writing each string unchanged into the row's single
 * text view without any formatting.
 */
package com.elratix.elratix.view.adapter.order;

import com.elratix.elratix.R;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class ReturnMoneyAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    public ReturnMoneyAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item, int position) {
        helper.setText(R.id.item_return_money_text, item);
    }
}

/*
 * Shows a list of bank entries, writing each entry's name into one text view of the row layout
 * given to the constructor; the position argument is not used.
 */
package com.elratix.elratix.view.activity.bankcard;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.BanckListRes;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class BankListAdapter extends BaseRecyclerAdapter<BanckListRes, BaseViewHolder> {

    public BankListAdapter(int layoutResId, List<BanckListRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BanckListRes item, int position) {
        helper.setText(R.id.item_request_logistics_name, item.getName());
    }
}

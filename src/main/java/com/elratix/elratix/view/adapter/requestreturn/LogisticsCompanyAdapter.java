package com.elratix.elratix.view.adapter.requestreturn;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.requestreturn.LogisticsCompany;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * One row per logistics company, showing only its name.
 */
public class LogisticsCompanyAdapter extends BaseRecyclerAdapter<LogisticsCompany, BaseViewHolder> {

    public LogisticsCompanyAdapter(int layoutResId, List<LogisticsCompany> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsCompany item, final int position) {
        baseViewHolder.setText(R.id.item_request_logistics_name, item.getName());
    }

}

/*
 * Shows pension records. Each row displays an entry's points, creation time, remarks, price and
 * approval state, taken from the entry's string getters.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class MoneyPensionAdapter extends BaseRecyclerAdapter<MoneyPensionResV1.AlllistBean, BaseViewHolder> {


    public MoneyPensionAdapter(int layoutResId, List<MoneyPensionResV1.AlllistBean> alllistBeans) {
        super(layoutResId, alllistBeans);
    }

    /**
     * Only the Str-suffixed getters are used, so any formatting of the raw values happens in the
     * entry class. The row layout must hold all five item_pension_record views.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyPensionResV1.AlllistBean alllist, final int i) {
        baseViewHolder.setText(R.id.item_pension_record_num, alllist.getPensionintegralStr());
        baseViewHolder.setText(R.id.item_pension_record_time, alllist.getCreatetimeStr());
        baseViewHolder.setText(R.id.item_pension_record_reason, alllist.getRemarksStr());
        baseViewHolder.setText(R.id.item_pension_record_money, alllist.getPriceStr());
        baseViewHolder.setText(R.id.item_pension_record_type, alllist.getApprovalStr());

    }
}

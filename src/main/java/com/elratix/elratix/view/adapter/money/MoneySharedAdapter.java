/*
 * Shows shared-money records. Each row displays an entry's amount and time, plus its reason and
 * approval state combined into a single text.
 */
package com.elratix.elratix.view.adapter.money;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class MoneySharedAdapter extends BaseRecyclerAdapter<MoneySharedResManager.MoneySharedBean, BaseViewHolder> {


    public MoneySharedAdapter(int layoutResId, List<MoneySharedResManager.MoneySharedBean> sharedBeans) {
        super(layoutResId, sharedBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneySharedResManager.MoneySharedBean sharedBean, final int i) {
        baseViewHolder.setText(R.id.item_spirit_gold_money, sharedBean.getSharedMoney());
        baseViewHolder.setText(R.id.item_spirit_gold_time, sharedBean.getSharedTime());
        // The reason and approval are joined by eight spaces. For example, "Invite" and "Approved"
        // display as "Invite        Approved".
        baseViewHolder.setText(R.id.item_spirit_gold_reason, sharedBean.getSharedReason() + "        " + sharedBean.getApproval());

    }
}

/*
 * Lists settlement goods as lines of a prompt. Each row shows the goods name in brackets and the
 * minimum purchase count followed by a fixed suffix, read from the SettlementGoodsBean.
 */
package com.elratix.elratix.view.adapter.order;

import android.util.Log;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class SettlementGoodsAdapter extends BaseRecyclerAdapter<SettlementEvent.SettlementGoodsBean, BaseViewHolder> {

    public SettlementGoodsAdapter(int layoutResId, List<SettlementEvent.SettlementGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementEvent.SettlementGoodsBean item, int position) {
        // Logs the colour name on every bind and writes nothing to the row.
        Log.i("1111111111111aaa", item.getColorName() + "aaa");
        TextView title = (TextView) helper.getView(R.id.prompt_dialog_fragment_item_title);
        TextView msg = (TextView) helper.getView(R.id.prompt_dialog_fragment_item_msg);
        title.setText("【" + item.getGoodName() + "】");
        // For a name "Cup" and a mininum of 3, the title reads "【Cup】" and the message reads
        // "3件起购".
        msg.setText(item.getMininum() + "件起购");
    }
}

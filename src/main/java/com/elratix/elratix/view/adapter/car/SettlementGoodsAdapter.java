/*
 * Binds the goods carried by a SettlementEvent into settlement-page rows: a Fresco image from the
 * bean's image path plus its colour name, content and goods name as text.
 */
package com.elratix.elratix.view.adapter.car;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;

import java.util.List;

/**
 * 结算页面 商品展示Adapter
 */
public class SettlementGoodsAdapter extends BaseRecyclerAdapter<SettlementEvent.SettlementGoodsBean, BaseViewHolder> {
    public SettlementGoodsAdapter(int layoutResId, List<SettlementEvent.SettlementGoodsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each bind sets all four views again, so a recycled row keeps nothing from the item it showed
     * before.
     */
    @Override
    protected void convert(BaseViewHolder helper, SettlementEvent.SettlementGoodsBean item, int position) {
        ((SimpleDraweeView) helper.getView(R.id.item_settment_img)).setImageURI(item.getImgPath());
        helper.setText(R.id.item_settment_code, item.getColorName());
        helper.setText(R.id.item_settment_content, item.getContent());
        helper.setText(R.id.item_settment_name, item.getGoodName());
    }
}

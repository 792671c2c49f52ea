/*
 * Binds each shop of a payment order into a row with its order number above a nested vertical list
 * of that shop's goods. Every bind gives the inner RecyclerView a new LinearLayoutManager and a
 * new OrderGoodsAdapter over getGoodBeanList(), so a recycled row never shows the goods of an
 * earlier shop.
 */
package com.elratix.elratix.view.adapter.car;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.pay.AppCarPayRes;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;

import java.util.List;

public class ShopOrderListAdapter extends BaseRecyclerAdapter<AppCarPayRes.OrderShopBean, BaseViewHolder> {
    public ShopOrderListAdapter(int layoutResId, List<AppCarPayRes.OrderShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCarPayRes.OrderShopBean item, int position) {
        helper.setText(R.id.item_car_pay_shop_ordernum, item.getOrderNum());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_car_pay_shop_recyclerview);
        // A recycled row keeps its decorations, so the divider is added only while none exists;
        // without this check every rebind would add one more divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(R.layout.item_order_shop_list, item.getGoodBeanList());
        recyclerView.setAdapter(orderGoodsAdapter);
    }
}

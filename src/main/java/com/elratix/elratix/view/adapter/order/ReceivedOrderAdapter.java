/*
 * Binds one received order per row. It shows the order's type and status, hides the goods summary
 * and logistics views, and labels the two buttons "view logistics" and "confirm receipt". The
 * order's goods appear in an embedded vertical list driven by a new OrderReceivedDetailAdapter on
 * every bind. Button taps reach the child click listener with the order row's position, and
 * goods-row taps are forwarded to that same listener.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class ReceivedOrderAdapter extends BaseRecyclerAdapter<OrderReceivedRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public ReceivedOrderAdapter(int layoutResId, List<OrderReceivedRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderReceivedRes item, int position) {
        ((TextView) helper.getView(R.id.item_order_payment_type)).setText(item.getType());
        ((TextView) helper.getView(R.id.item_order_payment_status)).setText(item.getOrderStatusId());
        ((TextView) helper.getView(R.id.item_order_payment_shopping)).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.item_order_payment_cancel)).setText("查看物流");
        ((TextView) helper.getView(R.id.item_order_payment_ok)).setText("确认收货");
        helper.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);

        RecyclerView lv = (RecyclerView) helper.getView(R.id.item_order_payment_list);
        lv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // A recycled row keeps its decorations, so a divider is added only the first time this
        // list is bound.
        if (lv.getItemDecorationCount() == 0) {
            lv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        OrderReceivedDetailAdapter orderListAdapter = new OrderReceivedDetailAdapter(R.layout.item_order_shop_list, item.getDetail());
        lv.setAdapter(orderListAdapter);

        // Both buttons report through the child click listener, so the listener must check the
        // view id to know which action was chosen.
        helper.addOnClickListener(R.id.item_order_payment_cancel).addOnClickListener(R.id.item_order_payment_ok);

        // Set on every bind because a new nested adapter is created just above.
        orderListAdapter.setOnItemClickListener(this);
    }

    // Forwards clicks on the nested goods rows to this adapter's child click listener
    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        if (getOnItemChildClickListener() != null) {
            // Here the adapter is the nested goods adapter and the position indexes its goods
            // list, not the order row.
            getOnItemChildClickListener().onItemChildClick(baseRecyclerAdapter, view, position);
        }
    }
}

/*
 * Binds one evaluated order per row. It fills the header with a fixed label, the order number, a
 * fixed completed status and the goods summary, and hides the logistics and cancel views. It then
 * embeds a vertical list of the order's goods, built by a new OrderEvaluatedDetailAdapter on every
 * bind. Taps on the cancel and confirm buttons arrive as child clicks for the order row. Taps on
 * nested goods rows are passed back through the same child click listener, so one listener set on
 * this adapter receives both.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class EvaluatedOrderAdapter extends BaseRecyclerAdapter<OrderEvaluatedRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public EvaluatedOrderAdapter(int layoutResId, List<OrderEvaluatedRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderEvaluatedRes item, int position) {
        ((TextView) helper.getView(R.id.item_order_payment_type_tv)).setText("订单号：");
        ((TextView) helper.getView(R.id.item_order_payment_type)).setText(item.getOrderNum());
        ((TextView) helper.getView(R.id.item_order_payment_status)).setText("订单完成");
        ((TextView) helper.getView(R.id.item_order_payment_shopping)).setText(item.getGoodsDetail());
        helper.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.item_order_payment_cancel)).setText("评  价");
        // The cancel button gets a label but is then hidden, so only the confirm button shows on
        // these rows.
        helper.getView(R.id.item_order_payment_cancel).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.item_order_payment_ok)).setText("申请售后");

        RecyclerView lv = (RecyclerView) helper.getView(R.id.item_order_payment_list);
        lv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        // Rows are recycled, so without this check each rebind of a reused list would add one more
        // divider.
        if (lv.getItemDecorationCount() == 0) {
            lv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        OrderEvaluatedDetailAdapter orderListAdapter = new OrderEvaluatedDetailAdapter(R.layout.item_order_shop_list, item.getDetail());
        lv.setAdapter(orderListAdapter);

        helper.addOnClickListener(R.id.item_order_payment_cancel).addOnClickListener(R.id.item_order_payment_ok);

        // The nested adapter is replaced on every bind, so this adapter must register itself again
        // each time for goods-row taps to be forwarded.
        orderListAdapter.setOnItemClickListener(this);
    }

    // Forwards clicks on the nested goods rows to this adapter's child click listener
    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        if (getOnItemChildClickListener() != null) {
            // The adapter and position passed on belong to the nested goods list, not this order
            // list, so the listener must use the adapter argument to tell goods taps from button
            // taps.
            getOnItemChildClickListener().onItemChildClick(baseRecyclerAdapter, view, position);
        }
    }
}

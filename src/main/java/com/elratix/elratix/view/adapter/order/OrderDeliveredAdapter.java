/*
 * Shows delivered orders. Each row displays the order's type, status id, goods summary and order
 * number, with the logistics view hidden, a refund button and a hidden shipping-reminder button.
 * Each bind builds a vertical nested list of the order's detail lines with a fresh
 * OrderDeliveredDetailAdapter. Clicks on the buttons reach this adapter's child click listener.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderDeliveredAdapter extends BaseRecyclerAdapter<OrderDeliveredRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public OrderDeliveredAdapter(int layoutResId, List<OrderDeliveredRes> allDeliverees) {
        super(layoutResId, allDeliverees);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDeliveredRes res, final int i) {
        // The order type is logged at error level on every bind.
        LogUtil.error(res.getType());
        res.getType();
        baseViewHolder.setText(R.id.item_order_payment_type, res.getType());
        // The status view shows the raw status id, not a label.
        baseViewHolder.setText(R.id.item_order_payment_status,res.getOrderStatusId());
        baseViewHolder.setText(R.id.item_order_payment_shopping, res.getGoodsDetail());
        // GONE removes the logistics view from the layout entirely, so it takes no space.
        baseViewHolder.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);
        // The order number follows an "订单号：" prefix.
        baseViewHolder.setText(R.id.item_order_number, "订单号：" + res.getOrderNum());
        ((TextView)baseViewHolder.getView(R.id.item_order_payment_cancel)).setText("申请退款");
        // An order type of "3" hides the refund button with GONE, and any other type shows it.
        // Both branches are needed because rows are recycled.
        if (res.getOrdertype().equals("3")){
            ((TextView)baseViewHolder.getView(R.id.item_order_payment_cancel)).setVisibility(View.GONE);
        } else {
            ((TextView)baseViewHolder.getView(R.id.item_order_payment_cancel)).setVisibility(View.VISIBLE);
        }
        ((TextView)baseViewHolder.getView(R.id.item_order_payment_ok)).setText("提醒发货");
        ((TextView)baseViewHolder.getView(R.id.item_order_payment_ok)).setVisibility(View.INVISIBLE);
        // Each bind gives the nested list a new vertical layout manager.
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_order_payment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider is added only while the list has none, so rebinding a recycled row does not
        // stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        // A new detail adapter is built per bind from this order's detail list, replacing whatever
        // the recycled row held.
        OrderDeliveredDetailAdapter goodsAdapter = new OrderDeliveredDetailAdapter(R.layout.item_order_shop_list, res.getDetail());
        recyclerView.setAdapter(goodsAdapter);
        // The cancel button, labelled refund, and the ok button are registered for child clicks.
        // The ok button stays invisible.
        baseViewHolder.addOnClickListener(R.id.item_order_payment_cancel)
                .addOnClickListener(R.id.item_order_payment_ok);
        // Item clicks in the detail list are forwarded with that list's own position.
        goodsAdapter.setOnItemClickListener(this);
    }

    /**
     * The forwarded adapter and position belong to the nested detail list. Nothing happens without
     * a child click listener.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter,view,position);
        }
    }
}

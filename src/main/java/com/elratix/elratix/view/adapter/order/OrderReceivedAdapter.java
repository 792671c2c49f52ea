/*
 * Renders orders awaiting receipt. Each row shows type, status, order number, two labeled action
 * buttons and a nested goods list built with OrderReceivedDetailAdapter. The outer adapter is the
 * inner adapter's item click listener and forwards those clicks to its own item child click
 * listener. That listener also receives the two button taps.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderReceivedAdapter extends BaseRecyclerAdapter<OrderReceivedRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public OrderReceivedAdapter(int layoutResId, List<OrderReceivedRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderReceivedRes res, int position) {
        ((TextView) holder.getView(R.id.item_order_payment_type)).setText(res.getType());
        ((TextView) holder.getView(R.id.item_order_payment_status)).setText(res.getOrderStatusId());
        ((TextView) holder.getView(R.id.item_order_payment_shopping)).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.item_order_payment_cancel)).setText("查看物流");
        ((TextView) holder.getView(R.id.item_order_payment_ok)).setText("确认收货");

        // The shopping summary and the logistics view are both hidden on every bind. The left
        // button reads "查看物流" and the right button "确认收货".
        holder.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);

        // The order number follows the fixed "订单号：" prefix, so order 2002 shows "订单号：2002".
        holder.setText(R.id.item_order_number, "订单号：" + res.getOrderNum());
        // The inner goods list gets a new layout manager and adapter over res.getDetail() on every
        // bind; its divider is added only once.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_order_payment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        // A new detail adapter over this order's goods is created on each bind and replaces the
        // one a recycled row held.
        OrderReceivedDetailAdapter adapter = new OrderReceivedDetailAdapter(R.layout.item_order_shop_list, res.getDetail());
        recyclerView.setAdapter(adapter);
        // Registers both buttons for child clicks, so their taps go to the same listener that
        // onItemClick forwards goods clicks to.
        holder.addOnClickListener(R.id.item_order_payment_cancel).addOnClickListener(R.id.item_order_payment_ok);

        // Item clicks in the inner list come back through onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // When called from an inner list, adapter is that OrderReceivedDetailAdapter and position
        // indexes that order's goods. With no child click listener set, the click goes nowhere.
        if (this.getOnItemChildClickListener() != null) this.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
    }
}

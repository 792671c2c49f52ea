/*
 * Renders orders awaiting evaluation. Each row shows order text, two action buttons and a nested
 * goods list built with OrderEvaluatedDetailAdapter. The outer adapter registers itself as the
 * inner adapter's item click listener and forwards those clicks to its own item child click
 * listener. The host can therefore handle button taps and goods taps through one callback, telling
 * them apart by the adapter and view it receives.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * 待评价
 */

public class OrderEvaluatedAdapter extends BaseRecyclerAdapter<OrderEvaluatedRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public OrderEvaluatedAdapter(int layoutResId, List<OrderEvaluatedRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderEvaluatedRes res, int position) {
        ((TextView) holder.getView(R.id.item_order_payment_type)).setText(res.getType());
        ((TextView) holder.getView(R.id.item_order_payment_status)).setText(res.getOrderStatusId());
        ((TextView) holder.getView(R.id.item_order_payment_shopping)).setText(res.getGoodsDetail());

        // Logistics is always hidden. The left button is labeled "建  议" and is hidden only when
        // getOrdertype equals "3" (for example "3" hides it and "1" shows it), and the right
        // button always reads "申请售后".
        holder.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.item_order_payment_cancel)).setText("建  议");
        ((TextView) holder.getView(R.id.item_order_payment_cancel)).setVisibility(res.getOrdertype().equals("3") ? View.GONE : View.VISIBLE);
        ((TextView) holder.getView(R.id.item_order_payment_ok)).setText("申请售后");

        // The order number is shown after the fixed "订单号：" prefix, so order 1001 shows "订单号：1001".
        holder.setText(R.id.item_order_number, "订单号：" + res.getOrderNum());
        // The inner goods list gets a new layout manager and adapter over res.getDetail()
        // on every bind; the divider is added only once.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_order_payment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        OrderEvaluatedDetailAdapter adapter = new OrderEvaluatedDetailAdapter(R.layout.item_order_shop_list, res.getDetail());
        recyclerView.setAdapter(adapter);
        // Both buttons are registered for child clicks, so their taps reach the same listener that
        // onItemClick forwards goods clicks to.
        holder.addOnClickListener(R.id.item_order_payment_cancel).addOnClickListener(R.id.item_order_payment_ok);

        // Item clicks in the inner list come back through onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // When the call comes from an inner goods list, adapter is that
        // OrderEvaluatedDetailAdapter and position indexes that order's goods, not the outer
        // orders. With no child click listener set, the click is dropped.
        if (this.getOnItemChildClickListener() != null) this.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
    }
}

/*
 * Renders unpaid orders. Each row has a summary line, cancel and pay buttons, a selection button
 * and a nested goods list built with OrderPaymentDetailAdapter. Taps on the three registered child
 * views go to the item child click listener. Goods taps in the inner list reach this adapter's
 * onItemClick and are forwarded to that same listener.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * 待付款
 */

public class OrderPaymentAdapter extends BaseRecyclerAdapter<OrderPaymentInfoRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Reassigned on each bind, so it refers to the nested list of the row bound most recently.
     */
    RecyclerView recyclerView;

    public OrderPaymentAdapter(int layoutResId, List<OrderPaymentInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPaymentInfoRes res, int position) {
        ((TextView) holder.getView(R.id.item_order_payment_type)).setText(res.getType());
        ((TextView) holder.getView(R.id.item_order_payment_status)).setText(res.getOrderStatusId());
        // res.getDetail() must not be null, because its size is read for the summary. The count is
        // the number of goods lines, not the sum of their quantities: two lines with total 99.5
        // show "共计2 件商品 合计：￥99.5".
        List<OrderPaymentInfoRes.DetailBean> detailBeans = res.getDetail();
        ((TextView) holder.getView(R.id.item_order_payment_shopping)).setText("共计" + detailBeans.size() + " 件商品 合计：￥" + res.getTotalMoney());
        holder.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.item_order_payment_cancel)).setText("取消订单");
        ((TextView) holder.getView(R.id.item_order_payment_ok)).setText("立即付款");
        // A fresh detail adapter over this order's goods is built on every bind.
        OrderPaymentDetailAdapter detailAdapter = new OrderPaymentDetailAdapter(R.layout.item_order_shop_list, detailBeans);
        // The nested list is configured only once, recycled item views keep their layout manager
        if ((recyclerView = (RecyclerView) holder.getView(R.id.item_order_payment_list)).getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            recyclerView = (RecyclerView) holder.getView(R.id.item_order_payment_list);
        }
        // This assignment sits outside the guard above, so every bind shows the current order's
        // goods, even in a recycled row whose list is already configured.
        recyclerView.setAdapter(detailAdapter);
        // The select button is registered for child clicks along with both order buttons, and its
        // image is set from getSelectStatus, which is used directly as a drawable resource id.
        holder.addOnClickListener(R.id.item_order_payment_cancel).addOnClickListener(R.id.item_order_payment_ok).addOnClickListener(R.id.item_shopping_car_select);
        ((ImageButton) holder.getView(R.id.item_shopping_car_select)).setImageResource(res.getSelectStatus());

        // Item clicks in the inner list come back through onItemClick below.
        detailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // When called from an inner goods list, adapter is that OrderPaymentDetailAdapter and
        // position indexes the order's goods. If no child click listener is set, the click is
        // dropped.
        if (this.getOnItemChildClickListener() != null) this.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
    }
}

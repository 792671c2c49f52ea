/*
 * Shows one order per row: its type, status, goods summary and creation time, plus cancel and
 * confirm buttons that appear only when the order supplies a label for them. Each bind builds a
 * vertical nested list of the order's goods with a fresh OrderGoodsAdapter. Clicks on the two
 * buttons go to the child click listener registered on this adapter.
 */
package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderAllResManager;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Order rows, each holding a nested goods list. Item clicks in the nested list are passed on to
 * this adapter's own child click listener.
 */
public class OrderAllAdapter extends BaseRecyclerAdapter<OrderAllResManager.OrderAllBean, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public OrderAllAdapter(int layoutResId, List<OrderAllResManager.OrderAllBean> orderAllBeans) {
        super(layoutResId, orderAllBeans);

    }

    /**
     * The type, status and goods detail are written before any visibility rule, so they show on
     * every row.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderAllResManager.OrderAllBean orderAllBean, final int i) {
        ((TextView) baseViewHolder.getView(R.id.item_order_payment_type)).setText(orderAllBean.getType());
        ((TextView) baseViewHolder.getView(R.id.item_order_payment_status)).setText(orderAllBean.getStatueStr());
        ((TextView) baseViewHolder.getView(R.id.item_order_payment_shopping)).setText(orderAllBean.getGoodsDetail());
        // An empty cancel label hides the button with INVISIBLE, which keeps its space so the row
        // layout does not shift. Both branches set visibility because recycled rows keep the
        // previous state.
        if (!StringUtils.isNotEmpty(orderAllBean.getCancel())){
            ((TextView) baseViewHolder.getView(R.id.item_order_payment_cancel)).setVisibility(View.INVISIBLE);
        }else{
            ((TextView) baseViewHolder.getView(R.id.item_order_payment_cancel)).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_order_payment_cancel, orderAllBean.getCancel());
        }

        // The confirm button follows the same rule as cancel: it is shown with its label only when
        // the label is non-empty.
        if (!StringUtils.isNotEmpty(orderAllBean.getOk())){
            ((TextView) baseViewHolder.getView(R.id.item_order_payment_ok)).setVisibility(View.INVISIBLE);
        }else{
            ((TextView) baseViewHolder.getView(R.id.item_order_payment_ok)).setVisibility(View.VISIBLE);
            ((TextView) baseViewHolder.getView(R.id.item_order_payment_ok)).setText(orderAllBean.getOk());
        }

        // This check runs after the cancel rule and overrides it. An exchange-area order with
        // status "2" or "4" never shows cancel, even with a label.
        if (orderAllBean.getType().equals("兑换区") && (orderAllBean.getStatue().equals("2") || orderAllBean.getStatue().equals("4"))){
            ((TextView) baseViewHolder.getView(R.id.item_order_payment_cancel)).setVisibility(View.INVISIBLE);
        }
        // The creation time follows a "下单时间：" prefix.
        baseViewHolder.setText(R.id.item_order_number, "下单时间："+ orderAllBean.getCreateTime());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_order_payment_list);
        // Each bind gives the nested list a new vertical layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Recycled rows keep their decorations, so the divider is added only on the first bind.
        // Without the check, dividers would stack on every rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        // A new goods adapter is built for each bind from the current order's goods list, so a
        // recycled row never shows another order's goods.
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(R.layout.item_order_shop_list, orderAllBean.getGoodsListBeanList());
        recyclerView.setAdapter(goodsAdapter);
        // Registering both ids lets the outer child click listener tell cancel from confirm by
        // view.
        baseViewHolder.addOnClickListener(R.id.item_order_payment_cancel)
                .addOnClickListener(R.id.item_order_payment_ok);
        goodsAdapter.setOnItemClickListener(this);
    }

    /**
     * The forwarded position is the goods item's index in its nested list, not the order row's
     * position, and the adapter passed on is the nested one. Nothing happens when no child
     * listener is set.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter,view,position);
        }
    }
}

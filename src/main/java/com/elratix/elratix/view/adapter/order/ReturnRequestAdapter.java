package com.elratix.elratix.view.adapter.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Lists return requests in the shared order-row layout. Each row hosts a nested goods list, and
 * clicks on those goods rows are relayed to the child click listener.
 */
public class ReturnRequestAdapter extends BaseRecyclerAdapter<OrderRequestReturnRes, BaseViewHolder> implements BaseRecyclerAdapter.OnItemClickListener {

    public ReturnRequestAdapter(int layoutResId, List<OrderRequestReturnRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderRequestReturnRes item, int position) {

        // Return rows hide both the payment-type label and its value.
        helper.getView(R.id.item_order_payment_type).setVisibility(View.GONE);
        helper.getView(R.id.item_order_payment_type_tv).setVisibility(View.GONE);

        ((TextView) helper.getView(R.id.item_order_payment_status)).setText(item.getOrderStatusId());
        ((TextView) helper.getView(R.id.item_order_payment_shopping)).setText(item.getGoodsDetail());
        helper.getView(R.id.item_order_payment_logistics).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.item_order_payment_cancel)).setVisibility(View.GONE);
        helper.setText(R.id.item_order_number, "退单号:" + item.getReturnNumber());
        ((TextView) helper.getView(R.id.item_order_payment_ok)).setText("查看详情");

        // A new ReturnShopListAdapter is built on each bind, so the nested list always shows the
        // current item's getDetail().
        RecyclerView lv = (RecyclerView) helper.getView(R.id.item_order_payment_list);
        lv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        if (lv.getItemDecorationCount() == 0) {
            lv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        ReturnShopListAdapter orderListAdapter = new ReturnShopListAdapter(R.layout.item_order_shop_list, item.getDetail());
        lv.setAdapter(orderListAdapter);

        // Both buttons report through the child click listener. Cancel is GONE here, so only the
        // details button can fire.
        helper.addOnClickListener(R.id.item_order_payment_cancel).addOnClickListener(R.id.item_order_payment_ok);
        // Clicks on nested goods rows come back through onItemClick below.
        orderListAdapter.setOnItemClickListener(this);
    }

    // Forwards clicks on the nested goods rows to this adapter's child click listener
    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        // With no child listener set, nested clicks are dropped. The adapter and position passed
        // on belong to the nested list, not to the order row.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(baseRecyclerAdapter, view, position);
        }
    }
}

/*
 * Binds each product of an order detail to a row and opens a product screen when the row
 * background is tapped. The tap posts a sticky ShoppingDetailEvent with the product id and only
 * then launches through ActivityLauncher with code 1028. Because of that order, the event already
 * exists by the time the launched screen starts.
 */
package com.elratix.elratix.view.adapter.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1ResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends BaseRecyclerAdapter<OrderDetailV1ResManager.OrderDetailBean, BaseViewHolder> {

    public OrderDetailAdapter(int layoutResId, List<OrderDetailV1ResManager.OrderDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderDetailV1ResManager.OrderDetailBean bean, int position) {
        // Price is hidden and the specification view is made visible on every bind, so a recycled
        // row never keeps an earlier state; the two specification values are concatenated
        // directly, and the quantity slot shows getContent.
        ImageLoader.with(holder.getConvertView().getContext()).load(bean.getImgPath()).withDefaults().into((SimpleDraweeView) holder.getView(R.id.item_order_shop_list_img));
        ((TextView) holder.getView(R.id.item_order_shop_list_name)).setText(bean.getName());
        ((TextView) holder.getView(R.id.item_order_shop_list_price)).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.item_order_shop_list_getSpecificationvalue)).setText(bean.getSpecificationvalue1() + bean.getSpecificationvalue2());
        ((TextView) holder.getView(R.id.item_order_shop_list_getSpecificationvalue)).setVisibility(View.VISIBLE);
        ((TextView) holder.getView(R.id.item_order_shop_list_num)).setText(bean.getContent());
        // The listener is replaced on every bind and captures the final bean, so a tap always acts
        // on the product this row currently shows.
        holder.getView(R.id.item_order_shop_list_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.postSticky(new ShoppingDetailEvent(bean.getProductId()));
                // The cast requires mContext to be an Activity, because a ClassCastException is
                // thrown otherwise; the event is posted just above so that it is in place before
                // the launch.
                ActivityLauncher.jumpByCode((Activity) mContext, 1028, false);
            }
        });
    }
}

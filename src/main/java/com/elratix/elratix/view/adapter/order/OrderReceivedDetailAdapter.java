/*
 * Fills one goods row of an order awaiting receipt. It loads the product image, then writes name,
 * specification, price and quantity text.
 */
package com.elratix.elratix.view.adapter.order;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderReceivedDetailAdapter extends BaseRecyclerAdapter<OrderReceivedRes.DetailBean,BaseViewHolder> {

    public OrderReceivedDetailAdapter(int layoutResId, List<OrderReceivedRes.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderReceivedRes.DetailBean bean, int position) {
        String imgUrl;
        // imagepath is used when it passes StringUtils.isNotEmpty and image1 otherwise; the chosen
        // path goes through StringUtils.toImageUrl before loading.
        if (StringUtils.isNotEmpty(bean.getImagepath())) {
            imgUrl = StringUtils.toImageUrl(bean.getImagepath());
        } else {
            imgUrl = StringUtils.toImageUrl(bean.getImage1());
        }
        // After the image, the specification text joins both values with no separator and drops
        // any value rejected by isNotEmpty. Unlike the other detail adapters, the price comes from
        // getP2_price, and the quantity comes from getGoodNum.
        ImageLoader.with(holder.getConvertView().getContext()).load(imgUrl).withDefaults().into((SimpleDraweeView) holder.getView(R.id.item_order_shop_list_img));
        ((TextView) holder.getView(R.id.item_order_shop_list_name)).setText(bean.getName());
        ((TextView) holder.getView(R.id.item_order_shop_list_getSpecificationvalue)).setText((StringUtils.isNotEmpty(bean.getSpecificationvalue1()) ? bean.getSpecificationvalue1() : "") + (StringUtils.isNotEmpty(bean.getSpecificationvalue2()) ? bean.getSpecificationvalue2() : ""));
        ((TextView) holder.getView(R.id.item_order_shop_list_price)).setText(bean.getP2_price());
        ((TextView) holder.getView(R.id.item_order_shop_list_num)).setText(bean.getGoodNum());
    }
}

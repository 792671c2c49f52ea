/*
 * Fills one goods row of a delivered order from a DetailBean. It picks an image path and loads it
 * into the row's picture view, then writes name, specification, price and quantity text. The same
 * image fallback and specification joining appear in the other detail adapters in this package, so
 * a change here usually belongs in those too.
 */
package com.elratix.elratix.view.adapter.order;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderDeliveredDetailAdapter extends BaseRecyclerAdapter<OrderDeliveredRes.DetailBean,BaseViewHolder> {

    public OrderDeliveredDetailAdapter(int layoutResId, List<OrderDeliveredRes.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDeliveredRes.DetailBean bean, int position) {
        String imgUrl;
        // imagepath takes priority, and image1 is used only when imagepath fails
        // StringUtils.isNotEmpty; whichever raw path wins goes through StringUtils.toImageUrl
        // before loading.
        if (StringUtils.isNotEmpty(bean.getImagepath())) {
            imgUrl = StringUtils.toImageUrl(bean.getImagepath());
        } else {
            imgUrl = StringUtils.toImageUrl(bean.getImage1());
        }
        // After the image, the two specification values are joined with no separator and a value
        // rejected by isNotEmpty adds nothing, so "Red" plus "XL" shows "RedXL" and "Red" plus ""
        // shows "Red"; price comes from getSalePirceStr and quantity from getGoodsNum.
        ImageLoader.with(holder.getConvertView().getContext()).load(imgUrl).withDefaults().into((SimpleDraweeView) holder.getView(R.id.item_order_shop_list_img));
        ((TextView) holder.getView(R.id.item_order_shop_list_name)).setText(bean.getName());
        ((TextView) holder.getView(R.id.item_order_shop_list_getSpecificationvalue)).setText((StringUtils.isNotEmpty(bean.getSpecificationvalue1()) ? bean.getSpecificationvalue1() : "") + (StringUtils.isNotEmpty(bean.getSpecificationvalue2()) ? bean.getSpecificationvalue2() : ""));
        ((TextView) holder.getView(R.id.item_order_shop_list_price)).setText(bean.getSalePirceStr());
        ((TextView) holder.getView(R.id.item_order_shop_list_num)).setText(bean.getGoodsNum());
    }
}

/*
 * Binds one goods line of a return request. It chooses an image path and loads it through
 * ImageLoader, then fills in the name, the joined specification values, the cost price and the
 * quantity.
 */
package com.elratix.elratix.view.adapter.order;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class ReturnShopListAdapter extends BaseRecyclerAdapter<OrderRequestReturnRes.DetailBean, BaseViewHolder> {

    public ReturnShopListAdapter(int layoutResId, List<OrderRequestReturnRes.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderRequestReturnRes.DetailBean item, int position) {
        // Prefers imagepath and falls back to image1 only when imagepath is empty; both go through
        // toImageUrl, so an empty imagepath with image1 set shows image1.
        String imgUrl = StringUtils.isNotEmpty(item.getImagepath()) ? StringUtils.toImageUrl(item.getImagepath()) : StringUtils.toImageUrl(item.getImage1());
        // The context comes from the row view itself, not from the adapter.
        ImageLoader.with(helper.getConvertView().getContext()).load(imgUrl).build().into((SimpleDraweeView) helper.getView(R.id.item_order_shop_list_img));
        ((TextView) helper.getView(R.id.item_order_shop_list_name)).setText(item.getName());
        ((TextView) helper.getView(R.id.item_order_shop_list_getSpecificationvalue)).setText(
                (StringUtils.isNotEmpty(item.getSpecificationvalue1()) ? item.getSpecificationvalue1() : "") +
                        (StringUtils.isNotEmpty(item.getSpecificationvalue2()) ? item.getSpecificationvalue2() : ""));
        ((TextView) helper.getView(R.id.item_order_shop_list_price)).setText(item.getCostPirce());
        ((TextView) helper.getView(R.id.item_order_shop_list_num)).setText(item.getGoodNum());
    }
}

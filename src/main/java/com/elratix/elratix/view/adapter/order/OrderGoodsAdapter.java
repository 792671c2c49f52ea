/*
 * Fills one row per goods entry of an order with the product image, name, specification, price and
 * amount. OrderAllAdapter uses it as the nested goods list, and clicks on its rows are forwarded
 * from there.
 */
package com.elratix.elratix.view.adapter.order;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderAllResManager;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrderAllResManager.GoodsListBean, BaseViewHolder> {

    public OrderGoodsAdapter(int layoutResId, List<OrderAllResManager.GoodsListBean> goodsListBeans) {
        super(layoutResId, goodsListBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderAllResManager.GoodsListBean goodsListBean, final int i) {
        // Each bound entry's toString output is logged at error level.
        LogUtil.error(goodsListBean.toString());
        // The image loader takes its context from the row's own view, so the adapter needs no
        // context field for loading.
        ImageLoader.with(baseViewHolder.getConvertView().getContext()).load(goodsListBean.getImgPath()).options().into(((SimpleDraweeView)baseViewHolder.getView(R.id.item_order_shop_list_img)));
        ((TextView)baseViewHolder.getView(R.id.item_order_shop_list_name)).setText(goodsListBean.getGoodName());
        ((TextView)baseViewHolder.getView(R.id.item_order_shop_list_getSpecificationvalue)).setText(goodsListBean.getSpecification());
        ((TextView)baseViewHolder.getView(R.id.item_order_shop_list_price)).setText(goodsListBean.getPrice());
        ((TextView)baseViewHolder.getView(R.id.item_order_shop_list_num)).setText(goodsListBean.getAmount());
    }




}

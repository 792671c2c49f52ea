/*
 * Fills a grid of second-level goods. For each item, convert writes the goods name, loads its
 * mobile picture through ImageLoader into the row's drawee view, and registers the row container
 * for child clicks so that the adapter's child-click listener receives taps.
 */
package com.elratix.elratix.view.adapter.product;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.ProductTypeRes;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

/**
 * 第二级商品列表适配器
 */
public class ProductGoodsAdapter extends BaseRecyclerAdapter<ProductTypeRes.Child1Bean.Child2Bean, BaseViewHolder> {
    public ProductGoodsAdapter(int layoutResId, List<ProductTypeRes.Child1Bean.Child2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeRes.Child1Bean.Child2Bean item, int position) {
        holder.setText(R.id.product_type_categroy_goods_name, item.getName_ch());
        ImageLoader.with(holder.getConvertView().getContext())
                .load(item.getCategotyMobilePic())
                .build()
                .into((SimpleDraweeView) holder.getView(R.id.product_type_categroy_goods_img));

        // ProductGroupAdapter sets itself as this adapter's child-click listener, so registering
        // here is what lets goods taps travel up to it.
        holder.addOnClickListener(R.id.product_type_categroy_good);
    }
}

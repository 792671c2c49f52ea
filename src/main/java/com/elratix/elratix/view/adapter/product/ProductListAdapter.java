package com.elratix.elratix.view.adapter.product;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * Product grid row with name, price and image.
 */
public class ProductListAdapter extends BaseRecyclerAdapter<ProductListResManager.ProductListBean, BaseViewHolder> {

    public ProductListAdapter(int layoutResId, List<ProductListResManager.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductListResManager.ProductListBean item, final int position) {
        baseViewHolder.setText(R.id.item_flip_happy_shop_title,item.getGoodName());
        baseViewHolder.setText(R.id.item_flip_happy_shop_price,item.getPrice());
        // Loads the image through ImageLoader with the row view's own context, passing 200 to
        // getImgPath.
        ImageLoader.with(baseViewHolder.getConvertView().getContext()).load(item.getImgPath(200)).defaultOptions().into((SimpleDraweeView) baseViewHolder.getView(R.id.item_flip_happy_shop_img));
    }
}

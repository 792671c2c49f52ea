/*
 * Binds product list rows with a name, price text, area badge, points and thumbnail. convert first
 * clears the price and badge. It then picks their content from the item's area code, and for area
 * "1" from the special attribute as well. Last, it writes the points text and loads the image path
 * requested with argument 200 into the drawee view. Clearing first matters because rows are
 * recycled; without it a row could keep the previous item's badge.
 */
package com.elratix.elratix.view.adapter.product;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

/**
 * 商品列表适配器
 */
public class ProductListAdapter2 extends BaseRecyclerAdapter<ProductListResManager.ProductListBean, BaseViewHolder> {

    public ProductListAdapter2(int layoutResId, List<ProductListResManager.ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductListResManager.ProductListBean item, int position) {

        holder.setText(R.id.item_product_list_name, item.getGoodName());
        holder.setText(R.id.item_product_list_price, "");
        holder.setImageResource(R.id.item_shopping_goods_area, 0);

        // Area codes "1" to "4" each set their own price text and badge. Any other code leaves
        // both cleared, and a null area throws here.
        if (item.getArea().equals("1")) {
            holder.setText(R.id.item_product_list_price, item.getPrice());

            // In area "1", a non-empty special attribute of "1" or "2" picks its own badge and any
            // other non-empty value leaves the badge cleared; only an empty attribute falls back
            // to the spending badge.
            if (StringUtils.isNotEmpty(item.getSpecialattr())) {
                if (item.getSpecialattr().equals("1")) {
                    holder.setImageResource(R.id.item_shopping_goods_area, R.mipmap.good_specialattr);
                } else if (item.getSpecialattr().equals("2")) {
                    holder.setImageResource(R.id.item_shopping_goods_area, R.mipmap.good_specialattr2);
                }
            } else {
                holder.setImageResource(R.id.item_shopping_goods_area, R.mipmap.good_spending);
            }
        } else if (item.getArea().equals("2")) {
            if (StringUtils.isNotEmpty(item.getPoint())) {
                // Area "2" appends the points after the price when points are present; for
                // example, price "99" and points "10" give "99 +10".
                holder.setText(R.id.item_product_list_price, item.getPrice()+" +"+item.getPoint());
            } else {
                holder.setText(R.id.item_product_list_price, item.getPrice());
            }

            holder.setImageResource(R.id.item_shopping_goods_area, R.mipmap.good_give);
        } else if (item.getArea().equals("3")) {
            // Area "3" shows points plus freight instead of the price; for example, points "500"
            // and freight "8" give "500 +8".
            holder.setText(R.id.item_product_list_price, item.getPoint()+" +"+item.getFreightprice());
            holder.setImageResource(R.id.item_shopping_goods_area, R.mipmap.good_exchange);
        } else if (item.getArea().equals("4")) {
            holder.setText(R.id.item_product_list_price, item.getPrice());
            holder.setImageResource(R.id.item_shopping_goods_area, R.mipmap.good_fliphappy);
        }

        holder.setText(R.id.item_product_list_point, item.getPoint());

        ImageLoader.with(holder.getConvertView().getContext())
                .load(item.getImgPath(200))
                .build()
                .into((SimpleDraweeView) holder.getView(R.id.item_product_list_img));
    }
}

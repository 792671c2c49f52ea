/*
 * Binds recommended goods into rows: a Fresco image requested through getImage(320), the area
 * label text, the title and the price.
 */
package com.elratix.elratix.view.adapter.car;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.ShopCartRecommendRes;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;

import java.util.List;

public class ShopCartRecommendAdapter extends BaseRecyclerAdapter<ShopCartRecommendRes, BaseViewHolder> {
    public ShopCartRecommendAdapter(int layoutResId, List<ShopCartRecommendRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartRecommendRes item, int position) {
        ((SimpleDraweeView) helper.getView(R.id.item_shopping_car_img)).setImageURI(item.getImage(320));
        // The views are found by item_shopping_car_* ids, so the layout given to the constructor
        // must define them.
        helper.setText(R.id.item_shopping_car_name_type_text,item.getAreaText());
        helper.setText(R.id.item_shopping_car_name, item.getTitle());
        helper.setText(R.id.item_shopping_car_price, item.getGoodsPrice());
    }
}

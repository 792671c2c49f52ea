/*
 * Binds each goods bean of a payment order into a nested row with a Fresco image, the name, the
 * two specification values and the content text. ShopOrderListAdapter creates one of these for
 * each shop row and hands it that shop's goods list.
 */
package com.elratix.elratix.view.adapter.car;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.pay.AppCarPayRes;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<AppCarPayRes.OrderGoodBean, BaseViewHolder> {
    public OrderGoodsAdapter(int layoutResId, List<AppCarPayRes.OrderGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCarPayRes.OrderGoodBean item, int position) {
        SimpleDraweeView mDraweeView = (SimpleDraweeView) helper.getView(R.id.item_order_shop_list_img);//图片
        mDraweeView.setImageURI(item.getImgPath());
        TextView textView = (TextView) helper.getView(R.id.item_order_shop_list_name);//名称
        textView.setText(item.getName());
        TextView textView3 = (TextView) helper.getView(R.id.item_order_shop_list_getSpecificationvalue);//规格值
        // The two values are joined with no separator, so "Red" and "XL" show as "RedXL".
        textView3.setText(item.getSpecificationvalue1() + item.getSpecificationvalue2());
        TextView textView2 = (TextView) helper.getView(R.id.item_order_shop_list_price);//价格
        // The price view is hidden on every bind, so it never shows in this list.
        textView2.setVisibility(View.GONE);
        TextView textView4 = (TextView) helper.getView(R.id.item_order_shop_list_num);//数量
        // The quantity view shows getContent() as it is.
        textView4.setText(item.getContent());
    }
}

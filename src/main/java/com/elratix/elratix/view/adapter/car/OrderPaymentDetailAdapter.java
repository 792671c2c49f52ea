/*
 * Binds each payment detail item into a row with its name, a Glide image and its total money after
 * a "￥" sign. The image path uses imagepath when that is not empty and image1 otherwise, and
 * StringUtils.toImageUrl turns either one into the URL that is loaded.
 */
package com.elratix.elratix.view.adapter.car;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;

import java.util.List;

/**
 * 支付详情页面
 */
public class OrderPaymentDetailAdapter extends BaseRecyclerAdapter<OrderPaymentInfoRes.DetailBean, BaseViewHolder> {
    public OrderPaymentDetailAdapter(int layoutResId, List<OrderPaymentInfoRes.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPaymentInfoRes.DetailBean item, int position) {
        String imgPath;
        // image1 is only read when imagepath is empty, and it is passed on even if it is empty
        // too.
        if (StringUtils.isNotEmpty(item.getImagepath())) {
            imgPath = StringUtils.toImageUrl(item.getImagepath());
        } else {
            imgPath = StringUtils.toImageUrl(item.getImage1());
        }
        helper.setText(R.id.item_commodity_title, item.getName());
        Glide.with(helper.getConvertView().getContext()).load(imgPath).into((ImageView) helper.getView(R.id.item_commodity_icon));
        helper.setText(R.id.item_commodity_price, "￥" + item.getTotalMoney());
    }

}

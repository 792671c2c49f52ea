/*
 * Lists coupons available for selection, each with a selected or unselected icon. convert writes
 * the name and shows the "有效期至" expiry line only when the end date is non-empty. It picks the
 * status icon from isClick: 1 means selected and any other value means unselected. Both checks set
 * visibility and icon explicitly, so a recycled row does not keep a previous item's state.
 */
package com.elratix.elratix.view.adapter.user;

import android.view.View;
import android.widget.ImageView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * 可选优惠券列表
 */
public class SelectCouponAdapter extends BaseRecyclerAdapter<SelectCouponRes.InfoBean, BaseViewHolder> {


    public SelectCouponAdapter(int layoutResId, List<SelectCouponRes.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCouponRes.InfoBean item, int position) {
        holder.setText(R.id.item_select_coupon_title, item.getCoupon_name());
        if (!StringUtils.isNotEmpty(item.getUsage_period_end())) {
            holder.getView(R.id.item_select_coupon_time).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.item_select_coupon_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.item_select_coupon_time, "有效期至" + item.getUsage_period_end());
        }

        ImageView status = holder.getView(R.id.item_select_coupon_status);

        if (item.getIsClick() == 1) {
            status.setImageResource(R.drawable.coupon_yes);
        }else {
            status.setImageResource(R.drawable.coupon_no);
        }
    }
}

/*
 * Lists the user's coupons, styled by the couponType string fixed at construction. convert writes
 * the price, name and end-time line, and wires the use button to open MainActivity and post a
 * sticky "0" event. It then adjusts views by type. Type "1" keeps the defaults and "2" shows the
 * expire marker. Type "3" greys the text and swaps in the expired use image, and "4" hides the use
 * button and shows the used marker.
 */
package com.elratix.elratix.view.adapter.user;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.user.CouponRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponAdapter extends BaseRecyclerAdapter<CouponRes, BaseViewHolder> {

    private String couponType;

    public CouponAdapter(int layoutResId, List<CouponRes> data, String couponType) {
        super(layoutResId, data);
        this.couponType = couponType;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponRes item, int position) {
        holder.setText(R.id.item_coupon_price, item.getPrice());
        holder.setText(R.id.item_coupon_title, item.getCoupon_name());
        holder.setText(R.id.item_coupon_endtime, "限新人48小时内使用\n" + item.getUsage_period_end());

        holder.getView(R.id.item_coupon_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.startActivity((Activity) holder.getConvertView().getContext(), MainActivity.class);
                // Posted as sticky after starting MainActivity, so the event is kept for a
                // subscriber that registers once that screen is up.
                EventBusHelper.postSticky("0");
            }
        });

        // couponType is fixed for the whole adapter, so every row takes the same branch and
        // recycled rows stay consistent. Values outside "1" to "4" change nothing, and a null
        // couponType makes the switch throw.
        switch (couponType) {
            case "1":
                break;
            case "2":
                holder.getView(R.id.item_coupon_expire).setVisibility(View.VISIBLE);
                break;
            case "3":
                ((ImageView) holder.getView(R.id.item_coupon_use)).setImageResource(R.drawable.coupon_use_expired);
                holder.getView(R.id.item_coupon_used).setVisibility(View.GONE);
                holder.getView(R.id.item_coupon_expired).setVisibility(View.VISIBLE);


                ((TextView) holder.getView(R.id.item_coupon_price)).setTextColor(Color.parseColor("#636363"));
                ((TextView) holder.getView(R.id.item_coupon_currency)).setTextColor(Color.parseColor("#636363"));
                ((TextView) holder.getView(R.id.item_coupon_title)).setTextColor(Color.parseColor("#333333"));
                break;
            case "4":
                holder.getView(R.id.item_coupon_use).setVisibility(View.GONE);
                holder.getView(R.id.item_coupon_used).setVisibility(View.VISIBLE);
                break;
        }
    }
}

/*
 * Binds a list of consignee address records to RecyclerView rows and turns taps on each row into
 * AddressEvent objects posted through EventBusHelper.postSticky instead of handling them here.
 * Each event carries a code chosen by the tapped view, the row's adapter position and the source
 * string given to the constructor. The edit view posts 5001 and the delete view posts 5002. The
 * default toggle, the address text and the name-and-phone block all post 5000. The list is held by
 * reference, so whoever changes it must also notify this adapter.
 */
package com.elratix.elratix.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.address.AddressEvent;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.utils.EventBusHelper;

import java.util.List;

/**
 * description：收货人列表的Adapter
 */

public class AddressInfoAdapter extends RecyclerView.Adapter<AddressInfoAdapter.AddressViewHolder> {

    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<AddressInfoRes> addresses;
    private Context context;
    private LayoutInflater inflater;
    /**
     * 标识Adapter被调用的来源
     */
    private String source;

    /**
     * The inflater is built once from the given context and reused for every row; the context is
     * also kept to load the default-marker drawables.
     */
    public AddressInfoAdapter(List<AddressInfoRes> addresses, Context context, String source) {
        this.addresses = addresses;
        this.context = context;
        this.source = source;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the RecyclerView to attach the view itself.
        View view = inflater.inflate(R.layout.item_address_info, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        AddressInfoRes addressRes = addresses.get(position);
        holder.addressView.setText(addressRes.getConsigneeAddress());
        holder.nameView.setText(addressRes.getConsignee());
        holder.phoneView.setText(addressRes.getPhone());
        // Each listener captures the position given to this bind call; every bind replaces all the
        // row's listeners, so a recycled row posts the position of the item it now shows.
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.postSticky(new AddressEvent(
                        5001,
                        position,
                        source
                ));
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.postSticky(new AddressEvent(
                        5002,
                        position,
                        source
                ));
            }
        });
        //是否是默认地址
        if (addressRes.getIsDefault().equals("0")) {
            // Only the exact string "0" selects the car_select_no icon; any other value shows
            // car_select_yes.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.car_select_no);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.defaultView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.car_select_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.defaultView.setCompoundDrawables(drawable, null, null, null);
        }
        holder.defaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.postSticky(new AddressEvent(
                        5000,
                        position,
                        source
                ));
            }
        });
        holder.addressClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusHelper.postSticky(new AddressEvent(
                        5000,
                        position,
                        source
                ));
            }
        });
        /**
         * 收货人姓名
         */
        holder.nameAndPhoneLayout.setOnClickListener((v)->{
            EventBusHelper.postSticky(new AddressEvent(
                    5000,
                    position,
                    source
            ));
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        /**
         * 设为默认
         */
        public TextView defaultView;
        /**
         * 删除
         */
        public TextView deleteView;
        /**
         * 编辑
         */
        public TextView editView;
        /**
         * 收货地址
         */
        public TextView addressClickView;
        /**
         * 姓名和手机
         */
        public LinearLayout nameAndPhoneLayout;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_addressinfo_recipient_name);
            phoneView = itemView.findViewById(R.id.item_addressinfo_recipient_phone);
            addressView = itemView.findViewById(R.id.item_addressinfo_recipient_address);
            defaultView = itemView.findViewById(R.id.item_addressinfo_isdefault);
            deleteView = itemView.findViewById(R.id.item_addressinfo_shanchu);
            editView = itemView.findViewById(R.id.item_addressinfo_bianji);
            // Looks up the same id as addressView, so both fields point at one TextView that
            // carries both the address text and this click listener.
            addressClickView = itemView.findViewById(R.id.item_addressinfo_recipient_address);
            nameAndPhoneLayout = itemView.findViewById(R.id.item_addressinfo_name_and_phone_ll);
        }
    }
}

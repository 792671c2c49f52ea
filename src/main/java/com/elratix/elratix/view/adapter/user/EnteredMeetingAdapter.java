/*
 * Lists entered meeting members by phone and name, each with a red cancel button. On every bind,
 * convert sets the button's label and background and registers the button for child clicks, so the
 * cancel action is handled by whatever child-click listener is set on this adapter.
 */
package com.elratix.elratix.view.adapter.user;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.EnteredMeetingNameListRes;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class EnteredMeetingAdapter extends BaseRecyclerAdapter<EnteredMeetingNameListRes, BaseViewHolder> {


    public EnteredMeetingAdapter(int layoutResId, List<EnteredMeetingNameListRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnteredMeetingNameListRes item, int position) {
        holder.setText(R.id.item_user_leader_tv1, item.getPhone());
        holder.setText(R.id.item_user_leader_tv2, item.getName());
        holder.setText(R.id.item_user_leader_bt, "取消");
        holder.getView(R.id.item_user_leader_bt).setBackgroundResource(R.drawable.countdown_bg_red);
        holder.addOnClickListener(R.id.item_user_leader_bt);
    }
}

/*
 * Lists notices by title, showing the red-dot marker only when the item's flag is set. convert
 * registers both the whole row and its button for child clicks, so a single child-click listener
 * on the adapter handles both and tells them apart by view id.
 */
package com.elratix.elratix.view.adapter.user;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.leader.LeaderNoticeRes;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class LeaderNoticeAdapter extends BaseRecyclerAdapter<LeaderNoticeRes.ListBean, BaseViewHolder> {


    public LeaderNoticeAdapter(int layoutResId, List<LeaderNoticeRes.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaderNoticeRes.ListBean item, int position) {
        holder.setText(R.id.item_user_leader_tv2, item.getTitle());

        if (item.isShowRednotice()){
            holder.getView(R.id.isShowRednotice).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.isShowRednotice).setVisibility(View.GONE);
        }

        holder.addOnClickListener(R.id.item_user_leader_layout).addOnClickListener(R.id.item_user_leader_bt);

    }
}

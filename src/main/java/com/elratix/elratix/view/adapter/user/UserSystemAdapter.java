/*
 * Lists system messages by creation time and title. Tapping a row's button posts a sticky
 * UserSystemInfoEvent carrying the item's id, then jumps through ActivityLauncher by code 1062.
 */
package com.elratix.elratix.view.adapter.user;

import android.app.Activity;
import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.user.UserSystemInfoEvent;
import com.elratix.elratix.model.entity.res.UserSystemRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class UserSystemAdapter extends BaseRecyclerAdapter<UserSystemRes, BaseViewHolder> {


    public UserSystemAdapter(int layoutResId, List<UserSystemRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSystemRes item, int position) {
        holder.setText(R.id.item_user_leader_tv1, item.getCreate_time());
        holder.setText(R.id.item_user_leader_tv2, item.getTitle());

        holder.getView(R.id.item_user_leader_bt).setOnClickListener(v -> openSystemInfo(item, v));
    }

    private void openSystemInfo(UserSystemRes item, View view) {
        // The event is posted before the jump, so the screen that opens can pick up the id from
        // the sticky event already waiting.
        EventBusHelper.postSticky(new UserSystemInfoEvent(item.getId()));

        // The cast requires this adapter's context to be an Activity.
        ActivityLauncher.jumpByCode((Activity) context, 1062, false);
    }
}

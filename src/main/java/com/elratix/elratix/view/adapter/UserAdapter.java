/*
 * Fills each user-center row with an icon and a label taken from a UserCenterRes item.
 */
package com.elratix.elratix.view.adapter;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.UserCenterRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class UserAdapter extends BaseRecyclerAdapter<UserCenterRes, BaseViewHolder> {

    public UserAdapter(int layoutResId, List<UserCenterRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterRes item, int position) {
        // The item's id is passed as the image resource id, so it must hold a valid drawable or
        // mipmap resource value.
        helper.setImageResource(R.id.item_user_iv, item.getId());
        helper.setText(R.id.item_user_tv, item.getName());
    }
}

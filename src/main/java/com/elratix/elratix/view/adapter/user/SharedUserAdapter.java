/*
 * Shows the users the current user has shared to, as coloured cards. convert tints each card with
 * the item's colour and fills in the name, phone and time, and writes the family name into the
 * view whose id ends in img. getColor is passed straight to setCardBackgroundColor, so it must be
 * a packed ARGB colour int, not a resource id.
 */
package com.elratix.elratix.view.adapter.user;

import androidx.cardview.widget.CardView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.user.SharedUserManager;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

/**
 * 我分享的用户适配器
 */
public class SharedUserAdapter extends BaseRecyclerAdapter<SharedUserManager.SharedUserBean, BaseViewHolder> {

    public SharedUserAdapter(int layoutResId, List<SharedUserManager.SharedUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharedUserManager.SharedUserBean item, int position) {

        ((CardView) helper.getView(R.id.item_user_shared_cardview)).setCardBackgroundColor(item.getColor());

        helper.setText(R.id.item_user_shared_name, item.getName());
        helper.setText(R.id.item_user_shared_phone, item.getPhone());
        helper.setText(R.id.item_user_shared_img, item.getFamilyName());
        helper.setText(R.id.item_user_shared_time, item.getTime());
    }
}

/*
 * Binds sign-up entries into numbered attendee rows. When the status is true, the row shows the
 * info block with the name and phone. Otherwise it shows the message block and clears both texts,
 * so a recycled row does not keep earlier values.
 */
package com.elratix.elratix.view.adapter.car;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.SignUpBean;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;

import java.util.List;

/**
 * 报名信息Adapter
 */
public class SignUpAdapter extends BaseRecyclerAdapter<SignUpBean, BaseViewHolder> {
    public SignUpAdapter(int layoutResId, List<SignUpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUpBean item, int position) {
        if (item.isStatus()) {
            helper.getView(R.id.signup_item_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.signup_item_message).setVisibility(View.GONE);
            helper.setText(R.id.signup_item_name, item.getName());
            helper.setText(R.id.signup_item_phone, item.getPhone());
        } else {
            helper.getView(R.id.signup_item_info).setVisibility(View.GONE);
            helper.getView(R.id.signup_item_message).setVisibility(View.VISIBLE);
            helper.setText(R.id.signup_item_name, "");
            helper.setText(R.id.signup_item_phone, "");
        }
        // The number starts at 1: position 0 reads "参会人1" and position 2 reads "参会人3".
        helper.setText(R.id.signup_item_number, "参会人" + (position + 1));
    }
}

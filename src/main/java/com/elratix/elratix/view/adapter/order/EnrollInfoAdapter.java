/*
 * Binds each enrollment entry to one list row, showing a numbered participant label followed by
 * the entry's name and phone.
 */
package com.elratix.elratix.view.adapter.order;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * 参会信息
 */

public class EnrollInfoAdapter extends BaseRecyclerAdapter<CarPayRes.EnrollInfoBean,BaseViewHolder> {

    public EnrollInfoAdapter(int layoutResId, List<CarPayRes.EnrollInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarPayRes.EnrollInfoBean bean, int position) {
        // The label counts from one rather than from the row index, so position 0 shows "参会人1" and
        // position 2 shows "参会人3".
        holder.setText(R.id.enroll_item_number,"参会人"+(position+1));
        holder.setText(R.id.enroll_item_name,bean.getName());
        holder.setText(R.id.enroll_item_phone,bean.getPhone());
    }
}

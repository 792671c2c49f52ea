package com.elratix.elratix.view.adapter.product;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.HappyFlipMedalRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class HappyFlipMedalAdapter extends BaseRecyclerAdapter<HappyFlipMedalRes.MedalBean, BaseViewHolder> {

    public HappyFlipMedalAdapter(int layoutResId, List<HappyFlipMedalRes.MedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HappyFlipMedalRes.MedalBean item, final int position) {
        // 1-based index; position 0 shows "1".
        baseViewHolder.setText(R.id.item_happy_flip_medal_position,(position+1)+"");
        baseViewHolder.setText(R.id.item_happy_flip_medal_number,item.getId()+"");
        // The label and time are joined only when the label is non-empty; otherwise the field is
        // blank.
        baseViewHolder.setText(R.id.item_happy_flip_medal_time,StringUtils.isNotEmpty(item.getCan_withdraw_time_text())?(item.getCan_withdraw_time_text()+item.getCan_withdraw_time()):"");
        String status_display = item.getStatus_display();
        String status_button = item.getStatus_button();
        int status = item.getStatus();
        // Only statuses -1 and 5 set the tag view visible; other statuses hide it.
        switch (status){
            case -1:
                baseViewHolder.getView(R.id.item_happy_flip_medal_tag).setVisibility(View.VISIBLE);
                break;
            case 5:
                baseViewHolder.getView(R.id.item_happy_flip_medal_tag).setVisibility(View.VISIBLE);
                break;
            default:
                baseViewHolder.getView(R.id.item_happy_flip_medal_tag).setVisibility(View.GONE);
                break;
        }
        baseViewHolder.setText(R.id.item_happy_flip_medal_state,status_display);
        baseViewHolder.setText(R.id.item_happy_flip_medal_text,status_button);
        // The position tag lets the shared click listener find the row.
        baseViewHolder.getView(R.id.item_happy_flip_medal_tag).setTag(position);
        baseViewHolder.getView(R.id.item_happy_flip_medal_tag).setOnClickListener(clickListener);
    }
    /**
     * The listener is read at bind time, so rows bound before setClickListener keep the earlier
     * value.
     */
    private View.OnClickListener clickListener;
    public void setClickListener(View.OnClickListener cli){
        this.clickListener=cli;
    }
}

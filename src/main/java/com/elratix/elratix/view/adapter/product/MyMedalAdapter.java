package com.elratix.elratix.view.adapter.product;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.MyMedalRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class MyMedalAdapter extends BaseRecyclerAdapter<MyMedalRes.MedalBean, BaseViewHolder> {

    public MyMedalAdapter(int layoutResId, List<MyMedalRes.MedalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyMedalRes.MedalBean item, final int position) {
        // Shows a 1-based index; position 0 displays "1".
        baseViewHolder.setText(R.id.item_flip_happy_medal_position,(position+1)+"");
        baseViewHolder.setText(R.id.item_flip_happy_medal_number,item.getId()+"");
        // The label and time are joined only when the label is non-empty; otherwise the field is
        // blank.
        baseViewHolder.setText(R.id.item_flip_happy_medal_time,StringUtils.isNotEmpty(item.getCan_withdraw_time_text())?(item.getCan_withdraw_time_text()+item.getCan_withdraw_time()):"");
        baseViewHolder.setText(R.id.item_flip_happy_medal_state,item.getStatus_display());
        baseViewHolder.setText(R.id.item_flip_happy_medal_text,item.getStatus_button());
        // The tag carries the position so one shared click listener can tell rows apart.
        baseViewHolder.getView(R.id.item_flip_happy_medal_tag).setTag(position);
        baseViewHolder.getView(R.id.item_flip_happy_medal_tag).setOnClickListener(clickListener);
        // getStatus_button must not be null here; an empty label hides the button.
        if(item.getStatus_button().equals("")){
            baseViewHolder.getView(R.id.item_flip_happy_medal_tag).setVisibility(View.INVISIBLE);
        }else{
            baseViewHolder.getView(R.id.item_flip_happy_medal_tag).setVisibility(View.VISIBLE);
        }
    }
    private View.OnClickListener clickListener;
    public void setClickListener(View.OnClickListener cli){
        this.clickListener=cli;
    }
}

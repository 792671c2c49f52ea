/*
 * Lists the entries of one info section and opens SchoolWebActivity when a row is tapped. convert
 * writes the title and gives the row layout a click handler that starts the activity, passing the
 * entry's id and title as the "id" and "title" extras. The view fields are overwritten on each
 * bind, so they refer only to the last bound row; selectView is looked up but not changed here.
 */
package com.elratix.elratix.view.adapter.user;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.user.SchoolRes;
import com.elratix.elratix.view.activity.user.SchoolWebActivity;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class SchoolInfoSonAdapter extends BaseRecyclerAdapter<SchoolRes.InfoBean.ContentBean, BaseViewHolder> {
    private TextView titleView;
    private TextView selectView;
    private RelativeLayout layout;

    public SchoolInfoSonAdapter(int layoutResId, List<SchoolRes.InfoBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolRes.InfoBean.ContentBean item, int position) {
        titleView = holder.getView(R.id.school_info_son_item_title);
        selectView = holder.getView(R.id.school_info_son_item_select);
        layout = holder.getView(R.id.school_info_son_item_relative);
        titleView.setText(item.getTitle());
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's item, so a tap sends the entry currently bound
                // to that row.
                Intent intent = new Intent(holder.convertView.getContext(), SchoolWebActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("title",item.getTitle());
                holder.convertView.getContext().startActivity(intent);
            }
        });
    }
}

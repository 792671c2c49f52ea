/*
 * Renders each info section as a title above a vertical nested list of its entries. On every bind,
 * convert gives the nested list a new SchoolInfoSonAdapter over the section's content, builds a
 * divider from recyclerview_item_line and sets a vertical LinearLayoutManager. The recyclerView
 * and titleView fields hold only the views from the most recent bind, so they describe one row at
 * a time.
 */
package com.elratix.elratix.view.adapter.user;

import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.user.SchoolRes;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class SchoolInfoAdapter extends BaseRecyclerAdapter<SchoolRes.InfoBean, BaseViewHolder> {
    private RecyclerView recyclerView;
    private TextView titleView;

    public SchoolInfoAdapter(int layoutResId, List<SchoolRes.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolRes.InfoBean item, int position) {
        titleView = holder.getView(R.id.school_info_item_title);
        recyclerView = holder.getView(R.id.school_info_item_recyclerview);
        titleView.setText(item.getName());

        SchoolInfoSonAdapter schoolInfoSonAdapter = new SchoolInfoSonAdapter(R.layout.school_info_son_item, item.getContent());
        recyclerView.setAdapter(schoolInfoSonAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                holder.getConvertView().getContext(), DividerItemDecoration.VERTICAL);
        // The divider is built on every bind, even when the count check below skips adding it.
        dividerItemDecoration.setDrawable(holder.getConvertView().getContext().getResources().getDrawable(R.drawable.recyclerview_item_line));

        // A recycled row keeps its list and the divider it already has.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(dividerItemDecoration);
        // A new layout manager is set each bind alongside the new adapter, so the nested list
        // starts laid out afresh for the current section.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.convertView.getContext(), LinearLayoutManager.VERTICAL, false));
    }
}

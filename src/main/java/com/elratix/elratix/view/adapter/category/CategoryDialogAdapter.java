/*
 * Binds category entries into dialog rows: for each position, convert writes the category label
 * and shows or hides a check mark from the item's checked flag.
 */
package com.elratix.elratix.view.adapter.category;

import android.view.View;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.CategoryRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class CategoryDialogAdapter extends BaseRecyclerAdapter<CategoryRes, BaseViewHolder> {

    public CategoryDialogAdapter(int layoutResId, List<CategoryRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryRes item, int position) {
        holder.setText(R.id.dialog_category_item_text, item.getCategory());

        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when the flag changes.
        if (item.isCheck()) {
            holder.getView(R.id.dialog_category_item_check).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.dialog_category_item_check).setVisibility(View.INVISIBLE);
        }
    }
}

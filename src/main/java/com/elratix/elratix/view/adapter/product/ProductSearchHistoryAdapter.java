/*
 * Lists saved search history from the ProductSearchDb records given at construction; convert
 * writes each record's stored string into the row's text view, and this adapter adds no click
 * handling of its own.
 */
package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.db.ProductSearchDb;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

public class ProductSearchHistoryAdapter extends BaseRecyclerAdapter<ProductSearchDb, BaseViewHolder> {


    public ProductSearchHistoryAdapter(int layoutResId, List<ProductSearchDb> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSearchDb item, int position) {
        holder.setText(R.id.item_search_histroy_text, item.getStr());
    }
}

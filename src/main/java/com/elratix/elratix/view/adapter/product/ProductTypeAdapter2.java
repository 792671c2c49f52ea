/*
 * Shows first-level categories with single selection and tells the owning ProductFragment which
 * one was chosen. convert wires a click handler that records the tapped position, rebinds all rows
 * and calls fragment.loadGoods with the category id and that position. Each bind colours the row
 * white when it is selected and grey otherwise. typeViews keeps the latest text view bound at each
 * position for use from outside the adapter.
 */
package com.elratix.elratix.view.adapter.product;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.ProductTypeManager;
import com.elratix.elratix.view.fragment.ProductFragment;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级分类适配器
 */
public class ProductTypeAdapter2 extends BaseRecyclerAdapter<ProductTypeManager.ProductCategory, BaseViewHolder> {

    ProductFragment fragment;
    /**
     * Text views stored by adapter position; selectedPosition indexes into this list.
     */
    public List<TextView> typeViews;
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    int selectedPosition = 0;
    boolean firstLoad = true;

    public ProductTypeAdapter2(ProductFragment fragment, int layoutResId, List<ProductTypeManager.ProductCategory> data) {
        super(layoutResId, data);
        this.fragment = fragment;
        typeViews = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeManager.ProductCategory item, int position) {
        holder.setText(R.id.product_type_categroy_name, item.getName());

        TextView textView = holder.getView(R.id.product_type_categroy_name);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebinding recolours every row, so only the tapped row stays white.
                selectedPosition = position;
                notifyDataSetChanged();

                fragment.loadGoods(item.getId(), selectedPosition);
            }
        });

        // A position already seen has its slot replaced, and a new one is appended; this keeps
        // indices aligned only when positions are first bound in order 0, 1, 2 and so on.
        if (position < typeViews.size()) {
            typeViews.set(position, textView);
        } else {
            typeViews.add(textView);
        }
        // Each bind colours the row by position, so recycled views follow the selection.
        textView.setBackgroundColor(position == selectedPosition ? Color.WHITE : Color.parseColor("#d7d7d7"));
    }
}

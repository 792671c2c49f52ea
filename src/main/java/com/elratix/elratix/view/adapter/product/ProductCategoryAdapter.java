/*
 * Shows first-level product categories as rows; convert writes only the category name into each
 * row's label, and no click or selection handling is added in this class.
 */
package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.ProductTypeManager;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

/**
 * 一级分类适配器
 */
public class ProductCategoryAdapter extends BaseRecyclerAdapter<ProductTypeManager.ProductCategory, BaseViewHolder> {

    public ProductCategoryAdapter(int layoutResId, List<ProductTypeManager.ProductCategory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductTypeManager.ProductCategory item, int position) {
        holder.setText(R.id.product_type_categroy_name, item.getName());
    }
}

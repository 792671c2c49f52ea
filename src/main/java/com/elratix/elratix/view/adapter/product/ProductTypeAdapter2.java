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
     * Text views in the order they were bound; selectedPosition indexes into this list.
     */
    public List<TextView> typeViews;
    /**
     * Highlighted category, starting at the first row.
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
                // The previous row is greyed before the tapped row turns white, so only one row
                // stays white.
                typeViews.get(selectedPosition).setBackgroundColor(Color.parseColor("#d7d7d7"));
                selectedPosition = position;
                textView.setBackgroundColor(Color.WHITE);

                fragment.loadGoods(item.getId(), selectedPosition);
            }
        });

        typeViews.add(textView);
        // Only the very first bind whitens index 0, which matches the initial selectedPosition of
        // 0.
        if (firstLoad) {
            typeViews.get(0).setBackgroundColor(Color.WHITE);
            firstLoad = false;
        }
    }
}

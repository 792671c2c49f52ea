/*
 * Renders each second-level group as a titled row holding its own three-column grid of goods. On
 * every bind, convert builds a new ProductGoodsAdapter over the group's child list and sets this
 * adapter as its child-click listener. A tap on any goods cell therefore reaches onItemChildClick
 * here, which passes it on to the listener set on this outer adapter.
 */
package com.elratix.elratix.view.adapter.product;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.ProductTypeRes;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.List;

/**
 * 第二级列表适配器
 */
public class ProductGroupAdapter extends BaseRecyclerAdapter<ProductTypeRes.Child1Bean, BaseViewHolder> implements BaseRecyclerAdapter.OnItemChildClickListener {
    public ProductGroupAdapter(int layoutResId, List<ProductTypeRes.Child1Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeRes.Child1Bean item, int position) {
        helper.setText(R.id.product_categroy_goodlist_name, item.getGroupName_ch());
        RecyclerView recyclerView = helper.getView(R.id.product_categroy_goodlist_recyclerview);

        // A new layout manager and adapter are set on each bind, so a recycled row shows the
        // current group's goods and not those of the group it last held.
        GridLayoutManager manager = new GridLayoutManager(context, 3);

        ProductGoodsAdapter adapter = new ProductGoodsAdapter(R.layout.item_product_type_categroy_good, item.getChild_2());

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 将子列表的点击转发给本适配器的监听器
     */
    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The adapter passed on is the inner goods adapter, and position indexes that group's
        // goods list, not this outer list.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter, view, position);
        }
        return false;
    }
}

package com.elratix.elratix.view.widget.baseadapter;

import android.view.View;

import java.util.List;

/**
 * Adapter base of the cart and order lists: view.widget.adapter.BaseRecyclerAdapter with this
 * package's holder.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter<T, K> {

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    public void refreshList() {
        notifyDataSetChanged();
    }
}

package com.elratix.elratix.view.widget.recycler;

import android.view.View;

import java.util.Collection;
import java.util.List;

/**
 * Adapter base of the recycler package: view.widget.adapter.BaseRecyclerAdapter with the short
 * names its callers use (r = getData, b = addData, d = addFooterView). Its listeners take this
 * package's adapter type and are also listeners of the base.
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

    public List<T> r() {
        return getData();
    }

    public void b(Collection<? extends T> newData) {
        addData(newData);
    }

    public void d(View footer) {
        addFooterView(footer);
    }

    public void setData(List<T> newData) {
        setNewData(newData);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Ends a load-more round: redraws the list with the page just added. */
    public void loadMoreComplete() {
        notifyDataSetChanged();
    }

    public interface OnItemClickListener extends com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter.OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);

        @Override
        default void onItemClick(com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter adapter, View view, int position) {
            onItemClick((BaseRecyclerAdapter) adapter, view, position);
        }
    }

    public interface OnItemChildClickListener extends com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter.OnItemChildClickListener {
        boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position);

        @Override
        default boolean onItemChildClick(com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter adapter, View view, int position) {
            return onItemChildClick((BaseRecyclerAdapter) adapter, view, position);
        }
    }
}

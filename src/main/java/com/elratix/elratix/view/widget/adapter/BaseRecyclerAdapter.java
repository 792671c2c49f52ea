/*
 * Adapter positions run header container, then data rows, then footer container, and each
 * container counts as one position only while it holds a view; while an empty view is set and data
 * is empty, that single view replaces the whole list. getItemViewType maps positions to these
 * parts, onCreateViewHolder reuses the prebuilt containers or inflates a row, and onBindViewHolder
 * binds only rows through convert, with the header offset removed. Row clicks report the data
 * index.
 */
package com.elratix.elratix.view.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T, one layout per row, with optional header and footer
 * views, an empty view, and item and child click listeners. Subclasses fill a row in convert.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int ITEM_VIEW = 0;
    /**
     * Sentinel view types that differ from ITEM_VIEW and from each other; subclasses that override
     * getItemViewType supply their own types instead.
     */
    private static final int HEADER_VIEW = 0x10000111;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    protected List<T> data;
    protected Context mContext;
    /**
     * Both hold the same context, taken from the parent in onCreateViewHolder, and are null until
     * the first holder is created.
     */
    protected Context context;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A non-null list is kept by reference, not copied, so addData and remove also change the
        // caller's list.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Fills the row of item, position being its index in getData(). */
    protected abstract void convert(K holder, T item, int position);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * position indexes data, not the adapter; with a header, adapter position 1 is data index 0.
     */
    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void e() {
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headerLayout = addTo(headerLayout, view);
    }

    public void addFooterView(View view) {
        footerLayout = addTo(footerLayout, view);
    }

    /**
     * Creates the vertical container on first use; each add also refreshes because the header or
     * footer count can go from 0 to 1.
     */
    private LinearLayout addTo(LinearLayout layout, View view) {
        if (layout == null) {
            layout = new LinearLayout(view.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.addView(view);
        notifyDataSetChanged();
        return layout;
    }

    public void removeAllFooterView() {
        if (footerLayout != null) {
            // The container is kept, but with no children it counts as absent, so the footer
            // position disappears.
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /** The footers' container, null until a footer is added. */
    public LinearLayout getFooterLayout() {
        return footerLayout;
    }

    /** Shown instead of the rows while the list is empty. */
    public void setEmptyView(View view) {
        emptyLayout = new FrameLayout(view.getContext());
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmpty() {
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: a header holding two views, three rows and a footer give 1 + 3 + 1 = 5; with an
        // empty view set and no rows the count is 1, whatever the header or footer hold.
        return showsEmpty() ? 1 : getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        int index = position - getHeaderLayoutCount();
        // With a header, position 0 gives index -1 and is the header; in the five-position
        // example, position 4 gives index 3, equal to size, and is the footer.
        return index < 0 ? HEADER_VIEW : index < data.size() ? ITEM_VIEW : FOOTER_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = context = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW) {
            // A View can have only one parent, so each container is removed from any earlier
            // parent before a new holder wraps it.
            view = detach(headerLayout);
        } else if (viewType == FOOTER_VIEW) {
            view = detach(footerLayout);
        } else if (viewType == EMPTY_VIEW) {
            view = detach(emptyLayout);
        } else {
            view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }
        final K holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (viewType == ITEM_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracting the header turns the layout position into a data index; the
                    // guard drops negative results.
                    int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(BaseRecyclerAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // A subclass whose K is a narrower holder type must override this to create that type.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Containers are already filled, so only rows are bound.
        if (holder.getItemViewType() == ITEM_VIEW) {
            int index = position - getHeaderLayoutCount();
            convert(holder, data.get(index), index);
        }
    }

    /** In a grid, header, footer and empty view take the whole row. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header, footer and empty view span the whole grid row; each data row takes
                    // one cell.
                    return getItemViewType(position) == ITEM_VIEW ? 1 : manager.getSpanCount();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position);
    }
}

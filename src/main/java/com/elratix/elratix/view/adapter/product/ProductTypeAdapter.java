package com.elratix.elratix.view.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.ProductTypeItemRes;

import java.util.List;

/**
 * Mixed list of section titles and grid cells. A dataType of 5005 marks a title; every other value
 * marks a cell.
 */
public class ProductTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductTypeItemRes> items;
    private LayoutInflater inflater;
    private Context context;
    private ProductTypeClickListener listener;

    public void setOnItemClickListener(ProductTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, so getItemCount and binding reflect later changes made to it.
     */
    public ProductTypeAdapter(Context context, List<ProductTypeItemRes> data) {
        this.context = context;
        this.items = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // 5005 marks a section title row
        if (viewType == 5005) {
            view = inflater.inflate(R.layout.item_product_type_title, parent, false);
            holder = new ProductTypeTitleHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_product_type_gridview, parent, false);
            holder = new ProductTypeGridHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductTypeItemRes item = items.get(position);
        // The holder type, not dataType, picks the binding path; both agree because
        // getItemViewType maps items to these two holders.
        if (holder instanceof ProductTypeTitleHolder) {
            ProductTypeTitleHolder titleHolder = ((ProductTypeTitleHolder) holder);
            titleHolder.titleView.setText(item.getName());
        } else {
            ProductTypeGridHolder gridHolder = ((ProductTypeGridHolder) holder);
            gridHolder.titleView.setText(item.getName());
            gridHolder.imageView.setImageURI(item.getmCategotyMobilePic());
            gridHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener must be set before a cell is tapped; it receives the item's id
                    // and name.
                    listener.onItemClick(item.getId(), item.getName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ProductTypeItemRes item = items.get(position);
        // Collapses every dataType other than 5005 to 5006, so only two view types exist.
        return item.getDataType() == 5005 ? 5005 : 5006;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches, so set the layout manager first.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // title rows span the full width
                    return getItemViewType(position) == 5005 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public static class ProductTypeTitleHolder extends RecyclerView.ViewHolder {
        protected TextView titleView;

        public ProductTypeTitleHolder(View itemView) {
            super(itemView);
            titleView = ((TextView) itemView.findViewById(R.id.product_item_title));
        }
    }

    public static class ProductTypeGridHolder extends RecyclerView.ViewHolder {
        protected TextView titleView;
        protected SimpleDraweeView imageView;

        public ProductTypeGridHolder(View itemView) {
            super(itemView);
            imageView = ((SimpleDraweeView) itemView.findViewById(R.id.product_item_grid_img));
            titleView = ((TextView) itemView.findViewById(R.id.product_item_grid_name));
        }
    }

    public interface ProductTypeClickListener {

        void onItemClick(String typeId, String typeName);
    }

}

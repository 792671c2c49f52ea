/*
 * Backs a ListView of product parameters shown as name and description pairs. It uses convertView
 * recycling with a holder stored in the view tag, so each row's two TextViews are looked up only
 * once.
 */
package com.elratix.elratix.view.adapter.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;

import java.util.List;

public class ProductParamAdapter extends BaseAdapter {
    /**
     * Replaced wholesale by setItems; read by getCount, getItem and getView.
     */
    private List<DetailsShoppingInfoRes.ProductparameterBean> params;
    private LayoutInflater inflater;

    public ProductParamAdapter(Context context, List<DetailsShoppingInfoRes.ProductparameterBean> params){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.params = params;
    }
    /**
     * Swaps in the new list and notifies the list view so it queries getCount again and rebinds
     * the visible rows.
     */
    public void setItems(List<DetailsShoppingInfoRes.ProductparameterBean> items){
        this.params = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return params.size();
    }

    @Override
    public Object getItem(int i) {
        return params.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so an id names a slot, not a parameter, and can
        // point to a different entry after setItems.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ParamViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag; otherwise the holder comes back from that tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_goods_config_listview,null);
            holder = new ParamViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ParamViewHolder) convertView.getTag();
        }
        DetailsShoppingInfoRes.ProductparameterBean bean = params.get(i);
        holder.keyView.setText(bean.getName_ch());
        holder.valueView.setText(bean.getDescribe());
        return convertView;
    }
    class ParamViewHolder{
        TextView keyView;
        TextView valueView;

        public ParamViewHolder(View itemView) {
            keyView = (TextView) itemView.findViewById(R.id.item_goods_config_listview_key);
            valueView = (TextView) itemView.findViewById(R.id.item_goods_config_listview_value);
        }
    }
}

/*
 * Shows a shipment tracking timeline. getItemViewType chooses a type from the row's position,
 * onCreateViewHolder wraps one shared row layout in the matching holder class, and
 * onBindViewHolder picks its branch by holder class. It sets the dot image and connector lines,
 * then writes the step's context text and time. The three holder classes differ only in which line
 * view they look up. The list passed to the constructor is read directly for the count and for
 * each row, so it must not be null.
 */
package com.elratix.elratix.view.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.OrderExpressInfoRes;

import java.util.List;

public class ExpressInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderExpressInfoRes.DataBean> expressList;
    private LayoutInflater inflater;
    public ExpressInfoAdapter(List<OrderExpressInfoRes.DataBean> expressList, Context context) {
        this.expressList = expressList;
        // The inflater is taken once from the given context and reused for every row.
        this.inflater=LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type uses item_express_recycleview. Types differ only in holder class and in which
        // views binding changes.
        View view=inflater.inflate(R.layout.item_express_recycleview,parent,false);
        // getItemViewType only produces 0, 1 or 2, so one of these cases is always taken.
        switch (viewType){
            case 0:
                return new FirstHolder(view);

            case 1:
                return new MiddleHolder(view);

            case 2:
                return new LastHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position-0 row hides its top line and gets the red dot. Every other row gets a gray
        // dot.
        if (holder instanceof FirstHolder){
            FirstHolder viewHolder=(FirstHolder)holder;
            viewHolder.lineTop.setVisibility(View.GONE);
            viewHolder.dotView.setImageResource(R.drawable.drawable_dot_red);
            viewHolder.nameView.setText(expressList.get(position).getContext());
            viewHolder.timeView.setText(expressList.get(position).getTime());
        }else if (holder instanceof MiddleHolder){
            MiddleHolder viewHolder=(MiddleHolder)holder;
            // The holder of type 1, used for the last position, hides its bottom line instead.
            viewHolder.lineBottom.setVisibility(View.GONE);
            viewHolder.dotView.setImageResource(R.drawable.drawable_dot_gray);
            viewHolder.nameView.setText(expressList.get(position).getContext());
            viewHolder.timeView.setText(expressList.get(position).getTime());
        }else {
            // Rows between the first and the last keep both lines, because this branch changes no
            // line visibility.
            LastHolder lastHolder=(LastHolder)holder;
            lastHolder.dotView.setImageResource(R.drawable.drawable_dot_gray);
            lastHolder.nameView.setText(expressList.get(position).getContext());
            lastHolder.timeView.setText(expressList.get(position).getTime());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, so no type or binding is ever requested.
        return expressList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //根据position而不是根据holder来判断加载哪个布局。
        if (position == 0){
            // Position 0 is checked first, so a one-item list gives type 0 and shows only the
            // first-row style.
            return 0;

        }
        // For example, 4 items give types 0, 2, 2 and 1 at positions 0 to 3.
        if (position == getItemCount() -1){
            return 1;

        } else {
            return 2;

        }

    }

    /**
     * The first-row holder looks up the top line so binding can hide it.
     */
    public static class FirstHolder extends RecyclerView.ViewHolder {
        private ImageView dotView;
        private TextView lineTop;
        private TextView nameView;
        private TextView timeView;
        public FirstHolder(View itemView) {
            super(itemView);
            dotView=(ImageView) itemView.findViewById(R.id.item_express_dot);
            lineTop=(TextView) itemView.findViewById(R.id.item_express_line_top);
            nameView=(TextView) itemView.findViewById(R.id.item_express_name);
            timeView=(TextView) itemView.findViewById(R.id.item_express_time);
        }
    }

    /**
     * Holder for type 1. It looks up the bottom line so binding can hide it.
     */
    public static class MiddleHolder extends RecyclerView.ViewHolder {
        private ImageView dotView;
        private TextView lineBottom;
        private TextView nameView;
        private TextView timeView;
        public MiddleHolder(View itemView) {
            super(itemView);
            dotView=(ImageView) itemView.findViewById(R.id.item_express_dot);
            lineBottom=(TextView) itemView.findViewById(R.id.item_express_line_bottom);
            nameView=(TextView) itemView.findViewById(R.id.item_express_name);
            timeView=(TextView) itemView.findViewById(R.id.item_express_time);
        }
    }

    /**
     * Holder for type 2. It has no line field, so binding leaves the lines as inflated.
     */
    public static class LastHolder extends RecyclerView.ViewHolder {
        private ImageView dotView;
        private TextView nameView;
        private TextView timeView;
        public LastHolder(View itemView) {
            super(itemView);
            dotView=(ImageView) itemView.findViewById(R.id.item_express_dot);
            nameView=(TextView) itemView.findViewById(R.id.item_express_name);
            timeView=(TextView) itemView.findViewById(R.id.item_express_time);
        }
    }

}

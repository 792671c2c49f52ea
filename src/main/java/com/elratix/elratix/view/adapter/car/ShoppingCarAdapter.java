/*
 * Binds shopping-cart entries into swipeable rows and removes entries from the swipe menu. Each
 * bind picks the invalid or normal look from the goods type, fills the image, texts and select
 * icon, and registers the child-click ids. A tap on the remove view first gives the item id to the
 * OnGoodsRemoveListener passed to the constructor, then drops the row at its bind-time position
 * and closes the swipe menu.
 */
package com.elratix.elratix.view.adapter.car;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.ShoppingCarManager;
import com.elratix.elratix.utils.ViewUtils;
import com.elratix.elratix.view.widget.baseadapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.baseadapter.BaseViewHolder;
import com.elratix.elratix.view.widget.swipemenurecyclerview.SwipeItemLayout;

import java.util.List;

public class ShoppingCarAdapter extends BaseRecyclerAdapter<ShoppingCarManager.ShoppingCarBean, BaseViewHolder> {

    private OnGoodsRemoveListener removeListener;

    public ShoppingCarAdapter(int layoutResId, List<ShoppingCarManager.ShoppingCarBean> data, OnGoodsRemoveListener removeListener) {
        super(layoutResId, data);
        this.removeListener = removeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingCarManager.ShoppingCarBean item, final int position) {
        // The cast needs the item layout's root to be a SwipeItemLayout; swiping is turned on
        // again on every bind.
        final SwipeItemLayout swipeItemLayout = (SwipeItemLayout) helper.itemView;
        swipeItemLayout.setSwipeEnable(true);

        ImageButton itemShoppingCarSelect = (ImageButton) helper.getView(R.id.item_shopping_car_select);

        TextView itemShoppingCarInvalid = (TextView) helper.getView(R.id.item_shopping_car_invalid);
        //根据type判断展示方式
        if ("2".equals(item.getGoodType())) {
            // A goods type of "2" marks the entry invalid: the info block and the select button
            // are hidden with INVISIBLE, which keeps their space, the button is disabled and the
            // invalid label shows.
            helper.getView(R.id.item_shopping_ll).setVisibility(View.INVISIBLE);
            itemShoppingCarSelect.setVisibility(View.INVISIBLE);
            itemShoppingCarSelect.setEnabled(false);
            itemShoppingCarInvalid.setVisibility(View.VISIBLE);
        } else {
            // Any other type restores the views that the branch above may have hidden on a
            // recycled row, and sets the select icon from the bean's select-status resource.
            itemShoppingCarInvalid.setVisibility(View.GONE);
            helper.getView(R.id.item_shopping_ll).setVisibility(View.VISIBLE);
            itemShoppingCarSelect.setEnabled(true);
            itemShoppingCarSelect.setVisibility(View.VISIBLE);
            itemShoppingCarSelect.setImageResource(item.getSelectStatus());
        }
        // The minus and plus buttons get larger touch areas on each bind, each call with its own
        // four extents.
        ViewUtils.expandTouchArea(helper.getView(R.id.item_shopping_subtract), 50, 50, 50, 0);
        ViewUtils.expandTouchArea(helper.getView(R.id.item_shopping_add), 50, 50, 0, 50);
        ImageView type = (ImageView) helper.getView(R.id.item_shopping_car_goods_type);
        type.setImageResource(item.getArea());
        ((SimpleDraweeView) helper.getView(R.id.item_shopping_car_img)).setImageURI(item.getGoodsImg(150));
        helper.setText(R.id.item_shopping_car_name_type_text, item.getAreaText());
        // The leading spaces push the start of the name to the right; changing their count moves
        // where the name begins.
        helper.setText(R.id.item_shopping_car_name, "                " + item.getGoodName());
        helper.setText(R.id.item_shopping_car_number, item.getGoodCode());
        helper.setText(R.id.item_shopping_input, item.getGoodsSum());
        helper.setText(R.id.item_shopping_car_price, item.getGoodsPrice());

        // These child clicks go through the adapter's click handling by view id; item_car_remove
        // is not among them and gets its own listener below.
        helper.addOnClickListener(R.id.item_shopping_car_select)
                .addOnClickListener(R.id.item_shopping_car)
                .addOnClickListener(R.id.item_shopping_add)
                .addOnClickListener(R.id.item_shopping_subtract)
                .addOnClickListener(R.id.item_shopping_car_img)
                .addOnClickListener(R.id.item_shopping_car_delete)
                .addOnClickListener(R.id.item_shopping_car_name);
        View itemRemove = helper.getView(R.id.item_car_remove);
        // The null check lets a layout without a remove view still use this adapter.
        if (itemRemove != null) {
            itemRemove.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The owner hears the id before the row leaves the list; position is the value
                    // caught when this row was bound.
                    removeListener.onItemRemove(item.getId());
                    remove(position);
                    swipeItemLayout.close();
                }
            });
        }
    }

    /**
     * Callback that gives the owner the id of a cart entry removed from the swipe menu.
     */
    public interface OnGoodsRemoveListener {
        void onItemRemove(String id);
    }
}

package com.elratix.elratix.view.adapter.requestreturn;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderGoodBeanV3;
import com.elratix.elratix.utils.ViewUtils;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * One returnable good per row; whether the quantity controls show depends on the order status
 * given at construction.
 */
public class ReturnOrderGoodAdapter extends BaseRecyclerAdapter<ReturnOrderGoodBeanV3, BaseViewHolder> {

    /**
     * Compared only against "orderDelivered" and "orderEvaluatedToRequest". Calling equals on the
     * literal means a null status takes neither branch instead of throwing.
     */
    private String orderStatus;

    public ReturnOrderGoodAdapter(int layoutResId, List<ReturnOrderGoodBeanV3> data, String orderStatus) {
        super(layoutResId, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReturnOrderGoodBeanV3 item, final int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) baseViewHolder.getView(R.id.item_request_return_list_img);
        imageView.setImageURI(item.getImgPath());
        ViewUtils.setViewBounds(baseViewHolder.getView(R.id.item_request_return_list_img), 50, 50, 50, 50);

        ImageButton btnAdd = (ImageButton) baseViewHolder.getView(R.id.item_shopping_add);
        ImageButton btnSubtract = (ImageButton) baseViewHolder.getView(R.id.item_shopping_subtract);
        TextView inputSum = (TextView) baseViewHolder.getView(R.id.item_shopping_input);

        // Only these two statuses change the quantity controls. INVISIBLE keeps their layout
        // space, so the row does not reflow.
        if ("orderDelivered".equals(orderStatus)) {
            //当前发货状态
            btnAdd.setVisibility(View.INVISIBLE);
            btnSubtract.setVisibility(View.INVISIBLE);
            inputSum.setVisibility(View.INVISIBLE);

        } else if ("orderEvaluatedToRequest".equals(orderStatus)) {
            //当前完成状态
            btnAdd.setVisibility(View.VISIBLE);
            btnSubtract.setVisibility(View.VISIBLE);
            inputSum.setVisibility(View.VISIBLE);
        }
        ((ImageView) baseViewHolder.getView(R.id.item_request_return_list_check)).setImageResource(item.getGoodSelectImg());
        baseViewHolder.setText(R.id.item_request_return_list_name, item.getGoodName());
        baseViewHolder.setText(R.id.item_request_return_list_price, item.getPriceContent());
        baseViewHolder.setText(R.id.item_request_return_list_attr, item.getGoodAttr());
        baseViewHolder.setText(R.id.item_shopping_input, item.getGoodsSumStr());

        // Add, subtract, select, image and name all report through the item child-click listener,
        // which tells them apart by view id.
        baseViewHolder.addOnClickListener(R.id.item_shopping_add).addOnClickListener(R.id.item_shopping_subtract)
                .addOnClickListener(R.id.item_request_return_list_select).addOnClickListener(R.id.item_request_return_list_img)
                .addOnClickListener(R.id.item_request_return_list_name);
    }

}

/*
 * Shows favourited products in swipeable rows. convert fills in the name, price and image, then
 * wires the revealed remove button. A tap reports the product id and item id to the
 * OnItemRemoveListener given at construction, removes the item from this adapter's data and closes
 * the swipe layout. The listener is told before the local removal, so it receives the ids of an
 * item that is still in the list.
 */
package com.elratix.elratix.view.adapter.user;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.collect.CollectResManager;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;
import com.elratix.elratix.view.widget.swipemenurecyclerview.SwipeItemLayout;

import java.util.List;

/**
 * 收藏列表Adapter
 */
public class CollectAdapter extends BaseRecyclerAdapter<CollectResManager.CollectBean, BaseViewHolder> {
    private OnItemRemoveListener listener;

    public CollectAdapter(int layoutResId, List<CollectResManager.CollectBean> data, OnItemRemoveListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectResManager.CollectBean item, int position) {
        // The cast requires the row layout's root view to be a SwipeItemLayout.
        SwipeItemLayout swipeLayout = (SwipeItemLayout) helper.itemView;

        helper.setText(R.id.item_collect_name, item.getProductName());
        helper.setText(R.id.item_collect_price, item.getPrice());

        // 商品图
        ((SimpleDraweeView) helper.getView(R.id.item_collect_img)).setImageURI(item.getImgPath());

        View removeButton = helper.getView(R.id.item_car_remove);
        // The null check lets layouts without a remove button still bind.
        if (removeButton != null) {
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 通过回调通知移除
                    listener.onRemove(item.getProductId(), item.getId());
                    // 移除该项并关闭侧滑布局
                    remove(getData().indexOf(item));
                    swipeLayout.close();
                }
            });
        }
    }

    public interface OnItemRemoveListener {
        void onRemove(final String goodsId, final String shopId);
    }
}

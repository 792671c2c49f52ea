/*
 * Binds one returned goods item per row: image, name, price, quantity and specification text taken
 * straight from the bean. Tapping the row background posts a sticky event holding the product id
 * and then starts another screen by launcher code 1028. The event is posted before the launch, so
 * the screen that opens can pick it up once it subscribes.
 */
package com.elratix.elratix.view.adapter.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.order.OrderReturnresManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class ReturnGoodsAdapter extends BaseRecyclerAdapter<OrderReturnresManager.OrderReturnGoodsBean, BaseViewHolder> {

    public ReturnGoodsAdapter(int layoutResId, List<OrderReturnresManager.OrderReturnGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderReturnresManager.OrderReturnGoodsBean bean, int position) {
        // Writes every bound bean to the error log, once per bind.
        LogUtil.error(bean.toString());
        ((SimpleDraweeView) helper.getView(R.id.item_order_shop_list_img)).setImageURI(bean.getImgPath());
        ((TextView) helper.getView(R.id.item_order_shop_list_name)).setText(bean.getGoodName());
        ((TextView) helper.getView(R.id.item_order_shop_list_price)).setText(bean.getPrice());
        ((TextView) helper.getView(R.id.item_order_shop_list_num)).setText(bean.getGoodSum());
        ((TextView) helper.getView(R.id.item_order_shop_list_getSpecificationvalue)).setText(bean.getSkuTv());

        helper.getView(R.id.item_order_shop_list_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky, so the event remains for a subscriber that registers after this post, as
                // the newly started screen does.
                EventBusHelper.postSticky(new ShoppingDetailEvent(bean.getProductid()));
                // The cast throws ClassCastException unless the adapter was built with an Activity
                // as its context.
                ActivityLauncher.jumpByCode((Activity) mContext, 1028, false);
            }
        });
    }
}

/*
 * Shows one image per exchange item by handing its image path straight to Fresco's
 * SimpleDraweeView, with no ImageLoader options.
 */
package com.elratix.elratix.view.adapter.four;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.ExchangeResManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class ExchangeAdapter extends BaseRecyclerAdapter<ExchangeResManager.ExchangeBean,BaseViewHolder>{


    public ExchangeAdapter(int layoutResId, List<ExchangeResManager.ExchangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeResManager.ExchangeBean item, int position) {
        // Reuses the item_consume view id, so the row layout given to the constructor must contain
        // a SimpleDraweeView with that id.
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_consume);
        simpleDraweeView.setImageURI(item.getImgPath());
    }
}

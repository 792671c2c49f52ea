/*
 * Shows one image per redemption item by passing its image path straight to a Fresco
 * SimpleDraweeView, with no ImageLoader options.
 */
package com.elratix.elratix.view.adapter.four;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.RedemptionResManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class RedemptionAdapter extends BaseRecyclerAdapter<RedemptionResManager.RedemptionBean,BaseViewHolder>{


    public RedemptionAdapter(int layoutResId, List<RedemptionResManager.RedemptionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedemptionResManager.RedemptionBean item, int position) {
        // Looks up the item_consume id, so the layout passed to the constructor must hold a
        // SimpleDraweeView under that id.
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_consume);
        simpleDraweeView.setImageURI(item.getImgPath());
    }
}

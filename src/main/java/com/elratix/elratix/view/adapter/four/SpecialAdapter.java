/*
 * Shows one image per special item by handing its image path directly to a Fresco
 * SimpleDraweeView.
 */
package com.elratix.elratix.view.adapter.four;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.SpecialResManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class SpecialAdapter extends BaseRecyclerAdapter<SpecialResManager.SpecialBean,BaseViewHolder>{


    public SpecialAdapter(int layoutResId, List<SpecialResManager.SpecialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialResManager.SpecialBean item, int position) {
        // Unlike the other image adapters here, this one looks up item_special, so its row layout
        // must provide a SimpleDraweeView with that id.
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_special);
        simpleDraweeView.setImageURI(item.getImgPath());
    }
}

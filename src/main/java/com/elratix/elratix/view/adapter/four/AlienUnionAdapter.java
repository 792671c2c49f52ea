/*
 * Shows one image per row by loading each AlienUnionBean's image path into a Fresco
 * SimpleDraweeView.
 */
package com.elratix.elratix.view.adapter.four;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.AlienUnionManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class AlienUnionAdapter extends BaseRecyclerAdapter<AlienUnionManager.AlienUnionBean,BaseViewHolder>{


    public AlienUnionAdapter(int layoutResId, List<AlienUnionManager.AlienUnionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlienUnionManager.AlienUnionBean item, int position) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_consume);
        // setImageURI with a String parses it into a Uri and starts the load, so the view with id
        // item_consume must be a SimpleDraweeView.
        simpleDraweeView.setImageURI(item.getImgPath());
    }
}

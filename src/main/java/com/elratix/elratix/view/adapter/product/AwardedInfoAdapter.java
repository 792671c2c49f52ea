package com.elratix.elratix.view.adapter.product;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * One line per award content entry, showing its title.
 */
public class AwardedInfoAdapter extends BaseRecyclerAdapter<AwardedInfoRes.MedalBean.ContentBean, BaseViewHolder> {

    public AwardedInfoAdapter(int layoutResId, List<AwardedInfoRes.MedalBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AwardedInfoRes.MedalBean.ContentBean item, final int position) {
        baseViewHolder.setText(R.id.item_flip_happy_win_txt,item.getTitle());
    }
}

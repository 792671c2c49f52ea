/*
 * Shows one image per consume item by passing its image path through ImageLoader, with default
 * options, into a SimpleDraweeView.
 */
package com.elratix.elratix.view.adapter.four;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.ConsumeResManager;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class ConsumeAdapter extends BaseRecyclerAdapter<ConsumeResManager.ConsumeBean, BaseViewHolder> {
    public ConsumeAdapter(int layoutResId, List<ConsumeResManager.ConsumeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumeResManager.ConsumeBean item, int position) {
        String url = item.getImgPath();
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_consume);
        // Takes the context from the holder's convertView field rather than from getConvertView.
        // The image goes into the item_consume view, the same id AlienUnionAdapter uses.
        ImageLoader.with(helper.convertView.getContext())
                .load(url)
                .applyDefaults()
                .into(simpleDraweeView);
    }
}

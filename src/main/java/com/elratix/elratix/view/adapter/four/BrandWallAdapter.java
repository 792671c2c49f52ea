/*
 * Shows brand images, one per row, by sending each item's image path through the app's ImageLoader
 * into a SimpleDraweeView.
 */
package com.elratix.elratix.view.adapter.four;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.BrandWallResManager;
import com.elratix.elratix.utils.config.ImageLoader;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class BrandWallAdapter extends BaseRecyclerAdapter<BrandWallResManager.BrandWallBean,BaseViewHolder>{


    public BrandWallAdapter(int layoutResId, List<BrandWallResManager.BrandWallBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandWallResManager.BrandWallBean item, int position) {
        String url = item.getImgPath();
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.item_brandwall);
        // The loader is built from the row view's context, and applyDefaults is called before
        // into, so the request picks up whatever default options ImageLoader defines.
        ImageLoader.with(helper.getConvertView().getContext())
                .load(url)
                .applyDefaults()
                .into(simpleDraweeView);
    }
}

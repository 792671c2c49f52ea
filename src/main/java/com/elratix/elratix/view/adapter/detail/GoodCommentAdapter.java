/*
 * Binds product review entries to rows, showing the review text, its creation time and a star
 * rating.
 */
package com.elratix.elratix.view.adapter.detail;

import android.widget.RatingBar;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentRes;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class GoodCommentAdapter extends BaseRecyclerAdapter<GoodCommentRes.ListBean, BaseViewHolder> {


    public GoodCommentAdapter(int layoutResId, List<GoodCommentRes.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCommentRes.ListBean item, int position) {
        helper.setText(R.id.item_good_comment_content, item.getContent());
        // getCreatetime is shown exactly as returned, with no date formatting here.
        helper.setText(R.id.item_good_comment_time, item.getCreatetime());
        // The view is cast to RatingBar, so the row layout's view with this id must be a RatingBar
        // or binding throws ClassCastException.
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.item_good_comment_mark);
        // The star value sets the filled rating.
        ratingBar.setRating(item.getStar());
    }
}

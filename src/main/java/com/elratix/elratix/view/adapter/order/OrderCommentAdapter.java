/*
 * Builds the comment form for an order, with one row per ordered item showing its name and image,
 * a rating bar and a text box. Edits in a row are reported with that row's position: text changes
 * through ContentChangeListener and rating changes through RatingChangeListener. The two listeners
 * are held in fields set by the public setters.
 */
package com.elratix.elratix.view.adapter.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.utils.ViewUtils;
import com.elratix.elratix.model.entity.res.order.OrderCommentManagerV1;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class OrderCommentAdapter extends BaseRecyclerAdapter<OrderCommentManagerV1.OrderDetailBean, BaseViewHolder> {
    private ContentChangeListener contentListener;
    private RatingChangeListener ratingListener;

    /**
     * Must be set before the user types, because afterTextChanged calls it without a null check.
     */
    public void setContentListener(ContentChangeListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * Must be set before any rating change, since onRatingChanged calls it directly.
     */
    public void setRatingListener(RatingChangeListener ratingListener) {
        this.ratingListener = ratingListener;
    }

    public OrderCommentAdapter(int layoutResId, List<OrderCommentManagerV1.OrderDetailBean> orderDetailBeans) {
        super(layoutResId, orderDetailBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderCommentManagerV1.OrderDetailBean orderListBean, final int i) {
        baseViewHolder.setText(R.id.item_order_comment_name, orderListBean.getName());
        ((SimpleDraweeView) baseViewHolder.getView(R.id.item_order_comment_img)).setImageURI(orderListBean.getImgPath());
        // Both input views are tagged with the row position, matching the position captured by the
        // watchers created below.
        baseViewHolder.getView(R.id.item_order_comment_content).setTag(i);
        baseViewHolder.getView(R.id.item_order_comment_mark).setTag(i);
        ((RatingBar) baseViewHolder.getView(R.id.item_order_comment_mark)).setOnRatingBarChangeListener(new RatingWatcher(baseViewHolder, i));
        // The text watcher captures the position i at bind time. The callback reports that
        // position, not a value read back from the view.
        ViewUtils.setWatcher((EditText) baseViewHolder.getView(R.id.item_order_comment_content), new ContentWatcher(baseViewHolder, i));

    }

    /**
     * Only afterTextChanged acts. It sends the full current text, so the listener receives
     * complete content rather than deltas.
     */
    class ContentWatcher implements TextWatcher {
        private BaseViewHolder holder;
        private int position;

        public ContentWatcher(BaseViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            contentListener.onContentChanged(position, editable.toString());
        }
    }

    /**
     * Reports each rating change for the captured row. The fromUser flag is ignored, so
     * programmatic changes are reported too.
     */
    class RatingWatcher implements RatingBar.OnRatingBarChangeListener {
        private BaseViewHolder holder;
        private int position;

        public RatingWatcher(BaseViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // The float is sent as a string through concatenation, so a rating of 4 arrives as
            // "4.0".
            ratingListener.onRatingChanged2(position, "" + v);
        }
    }

    /**
     * Receives the row position and the whole text of that row's comment box.
     */
    public interface ContentChangeListener {
        void onContentChanged(int position, String content);
    }

    /**
     * Receives the row position and the new rating as text.
     */
    public interface RatingChangeListener {
        void onRatingChanged2(int position, String content);
    }
}

/*
 * Loads one page of a product's comments through the ShoppingDetailModel singleton and gives the
 * view a GoodCommentResManager built from the response and the current filter. On failure it calls
 * the view's loadComments instead.
 */
package com.elratix.elratix.presenter.detail;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CommentView;
import com.elratix.elratix.model.ShoppingDetailModel;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentRes;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentResManager;
import com.elratix.elratix.model.net.HttpObserver;

public class GoodCommentPresenter extends BasePresenter<CommentView> {

    private ShoppingDetailModel detailModel;
    private GoodCommentResManager commentManager;
    /**
     * Filter label passed to each new comment manager; nothing in this class changes it.
     */
    private String filterType = "全部";

    public GoodCommentPresenter(CommentView commentView) {
        super(commentView);
        detailModel = ShoppingDetailModel.getInstance();
    }

    /**
     * page and size are passed through unchanged. Each success replaces commentManager, so earlier
     * pages are not merged here.
     */
    public void loadComments(String productId, String page, String size) {
        detailModel.getProductTalkList(productId, page, size, new HttpObserver() {
            @Override
            public void onNext(String ls, Object data) {
                GoodCommentRes res = (GoodCommentRes) data;
                handleComments(ls, res);
            }

            public void handleComments(String ls, GoodCommentRes data) {
                commentManager = new GoodCommentResManager(data, filterType);
                ((CommentView) view).showComments(commentManager);
            }

            @Override
            public void onError(int code, String msg) {
                ((CommentView) view).loadComments();
            }
        }, ((CommentView) view).bindLifecycle());
    }

}

/*
 * View contract that requests comments and then receives them bundled in a GoodCommentResManager.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentResManager;

public interface CommentView extends BaseView{
    void loadComments();

    void showComments(GoodCommentResManager goodCommentResManager);
}

/*
 * Comment screen for one order: shows detail entries, reports an empty load, and confirms a
 * submitted comment.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderCommentManagerV1;

import java.util.List;

public interface OrderCommentView extends BaseView {
    void showComments(List<OrderCommentManagerV1.OrderDetailBean> data);

    void onLoadEmpty();

    void onSubmitSuccess();
}

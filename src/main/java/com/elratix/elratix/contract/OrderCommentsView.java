/*
 * Orders screen fed OrderEvaluatedRes lists, with callbacks for comment success, refresh, finish
 * request and two empty signals.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;

import java.util.List;

public interface OrderCommentsView extends BaseView{
    void showOrders(List<OrderEvaluatedRes> data);

    void onCommentSuccess();

    void onRefresh();

    void onFinishRequested();

    void showEmptyState();

    void onLoadEmpty();
}

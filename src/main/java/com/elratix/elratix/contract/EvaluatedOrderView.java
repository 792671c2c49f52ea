/*
 * Callbacks for a paged list of evaluated orders: the list itself, refresh and load-more starts,
 * and failure, empty and completion states.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;

import java.util.List;

public interface EvaluatedOrderView extends BaseView{
    void showOrderList(List<OrderEvaluatedRes> data);

    void onRefresh();

    void onRefreshStart();

    void onLoadMore();

    void onLoadFailed();

    void onNoItems();

    void onLoadComplete();
}

/*
 * Sign-for-goods list contract fed OrderReceivedRes lists, with refresh, load-more, sign success,
 * failure and nothing-to-sign callbacks.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;

import java.util.List;

public interface OrderSignView extends BaseView{
    void showOrderList(List<OrderReceivedRes> data);

    void onRefresh();

    void onNoSignableGoods();

    void onLoadMore();

    void onSignSuccess();

    void onLoadFailed();

    void onLoadMoreFinished();

    void onLoadComplete();
}

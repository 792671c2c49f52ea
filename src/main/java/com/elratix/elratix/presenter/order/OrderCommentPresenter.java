/*
 * Drives the order review screen. loadOrderDetail fetches one order by its number, wraps it in a
 * one-element list for OrderCommentManagerV1 and shows that manager's per-item beans. setContent
 * and setCommentScore then write the user's text and score into the same manager by list position,
 * and submitComment builds an OrderCommentJson from the manager and the stored order number and
 * posts it. The manager only exists after a successful load, so the setters and submit depend on
 * loadOrderDetail having completed first.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderCommentView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.OrderCommentJson;
import com.elratix.elratix.model.entity.res.order.OrderCommentManagerV1;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价
 */

public class OrderCommentPresenter extends BasePresenter<OrderCommentView> {
    private static final String TAG = ExpressInfoPresenter.class.getSimpleName();
    private OrderModel orderModel = OrderModel.getInstance();
    /**
     * Created in the load callback and replaced on each successful load; null until then.
     */
    private OrderCommentManagerV1 commentManager;
    private String orderNumber;


    public OrderCommentPresenter(OrderCommentView baseView) {
        super(baseView);
    }

    /**
     * 加载订单详情数据
     *
     * @param orderId 订单ID
     */
    public void loadOrderDetail(String orderId, String orderNumber) {
        // Stored for submitComment, which sends it with the comments; orderId is not used by this
        // method.
        this.orderNumber = orderNumber;
        orderModel.getDetailsoflogisticssingle(orderNumber, new HttpObserver<CarPayRes>() {
            @Override
            public void onNext(String msg, CarPayRes data) {
                handleOrderDetail(msg, data);
            }

            public void handleOrderDetail(String msg, CarPayRes data) {
                List<CarPayRes> lists = new ArrayList<>();
                lists.add(data);
                // The manager takes a list, so the single order is wrapped; building a new manager
                // drops any text or scores set before a reload.
                commentManager = new OrderCommentManagerV1(lists);
                view.showComments(commentManager.getOrderDetailBeanList());
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load leaves commentManager as it was and shows the empty state.
                view.onLoadEmpty();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 评论内容
     *
     * @param position 下标
     * @param content  内容
     */
    public void setContent(int position, String content) {
        LogUtil.error(content);
        commentManager.setContent(position, content);
    }

    /**
     * 评论评分
     *
     * @param position    下标
     * @param commentSore 评分
     */
    public void setCommentScore(int position, String commentSore) {
        commentManager.setCommentSore(position, commentSore);
    }

    /**
     * 提交评论
     */
    public void submitComment() {
        orderModel.postProductCommentFromOrderAndroid(new OrderCommentJson(commentManager, orderNumber), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
                onCommentSubmitted(msg, data);
            }

            public void onCommentSubmitted(String msg, String data) {
                LogUtil.error(data.toString());
                view.onSubmitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // Submit failures use the same empty-state callback as load failures, and no
                // success callback is fired.
                view.onLoadEmpty();
            }
        }, view.getLifecycleProvider());
    }

    private void clearComment() {

    }
}

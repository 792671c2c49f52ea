/*
 * Flattens an order detail response into one review entry per product, so a review screen can read
 * and edit each entry's score and text by a single flat position. The constructor copies the order
 * id and counts the shop groups. addData then walks each group's product list in order and wraps
 * every product in an OrderDetailBean. All position-based getters and setters index into that one
 * list, and each entry starts with a default score of "5.0" and a default text.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentManagerV2 {
    /**
     * Entry count, taken after addData runs in the constructor so it equals the flattened list
     * length; nothing recomputes it afterwards.
     */
    private int size;
    private int goodsSize;
    private List<OrderDetailBean> orderDetailBeanList = new ArrayList<>();
    private OrderDetailBean orderDetailBean;
    private List<OrderDetailV1Res.OrderProductInfoBean> orderProductInfoBeanList;
    private int shopSize;
    private String orderId;
    private OrderDetailV1Res detailV1Res;

    /**
     * res and its getOrderProductInfo list must be non-null. shopSize has to be set before
     * addData, which uses it as the outer loop bound. Two shops with 2 and 3 products give 5
     * entries: positions 0–1 for the first shop and 2–4 for the second.
     */
    public OrderCommentManagerV2(OrderDetailV1Res res) {
        detailV1Res = res;
        this.orderId = res.getId();
        shopSize = detailV1Res.getOrderProductInfo().size();
        addData();
        size = orderDetailBeanList.size();
    }

    public List<OrderDetailBean> getOrderDetailBeanList() {
        return orderDetailBeanList;
    }

    /**
     * Reads the user id from the UserInfoSPV1 singleton rather than from the order response.
     */
    public String getUserId() {
        return UserInfoSPV1.getInstance().getUserId();
    }

    /**
     * 把各店铺下的商品展开为评价列表
     */
    private void addData() {
        orderDetailBeanList.clear();
        for (int i = 0; i < shopSize; i++) {
            orderProductInfoBeanList = detailV1Res.getOrderProductInfo().get(i);
            goodsSize = orderProductInfoBeanList.size();
            for (int j = 0; j < goodsSize; j++) {
                OrderDetailV1Res.OrderProductInfoBean orderProductInfoBean = orderProductInfoBeanList.get(j);
                orderDetailBeanList.add(new OrderDetailBean(orderProductInfoBean));
            }
        }
    }

    /**
     * 设置商品的id
     */
    private void setGoodIdList() {
        // Writes each entry's product id into its id field, sets its score to "5" and logs the id
        // through LogUtil.error.
        for (int i = 0; i < size; i++) {
            setGoodId(i, orderDetailBeanList.get(i).getId());
            setCommentSore(i, "5");
            LogUtil.error(orderDetailBeanList.get(i).getId());
        }

    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException from the list; the null branch
     * applies only when the list holds a null entry.
     */
    public String getGoodId(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getId();
        } else
            return null;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCommentSore(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getCommentSore();
        } else
            return null;
    }

    /**
     * Same lookup as getCommentSore, but a null entry yields the fixed text 默认 instead of null.
     */
    public String getContent(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getContent();
        } else
            return "默认";
    }

    public void setGoodId(int position, String goodId) {
        getOrderDetailBean(position).setId(goodId);
    }

    public void setCommentSore(int position, String commentSore) {
        getOrderDetailBean(position).setCommentSore(commentSore);
    }

    public void setContent(int position, String content) {
        getOrderDetailBean(position).setContent(content);
    }

    public OrderDetailBean getOrderDetailBean(int position) {
        return orderDetailBeanList.get(position);
    }

    /**
     * One review entry wrapping a product. Image, name and id are read through to the product
     * bean, while score and text are kept here, starting at "5.0" and 不错不错.
     */
    public static class OrderDetailBean {
        private String id;
        private String commentSore = "5.0";
        private String content = "不错不错";
        private OrderDetailV1Res.OrderProductInfoBean bean;

        public OrderDetailBean(OrderDetailV1Res.OrderProductInfoBean bean) {
            this.bean = bean;
        }

        public String getImgPath() {
            return bean.getImgPath();
        }

        public String getName() {
            return bean.getGoodName();
        }

        /**
         * Returns the wrapped product's id, so a value stored by setId shows up only in toString.
         */
        public String getId() {
            return bean.getProductId();
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentSore() {
            return commentSore;
        }

        public void setCommentSore(String commentSore) {
            this.commentSore = commentSore;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


        @Override
        public String toString() {
            return "OrderCommentMessage{" +
                    "id='" + id + '\'' +
                    ", commentSore='" + commentSore + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }


}

/*
 * Prepares per-product review data for the first order in a CarPayRes list. Each product becomes
 * an OrderDetailBean. The bean reads id, sku, product id, image and name from the wrapped product,
 * and holds an editable score and text that start at "5.0" and "不错不错". OrderCommentJson reads
 * these by position through getGoodId, getContent, getCommentSore, getSkuid and getProductId,
 * together with getUserId.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentManagerV1 {
    private int size;


    private OrderDetailBean orderDetailBean;

    private CarPayRes detailV1Res;
    private String orderId;
    private int shopSize;
    private List<CarPayRes.OrderProductInfoBean> orderProductInfoBeanList;
    private List<OrderDetailBean> orderDetailBeanList = new ArrayList<>();

    /**
     * Only element 0 of the list is used, so an empty list throws IndexOutOfBoundsException.
     */
    public OrderCommentManagerV1(List<CarPayRes> detailV1Res) {
        this.detailV1Res = detailV1Res.get(0);
        orderId = this.detailV1Res.getId();
        shopSize = this.detailV1Res.getOrderProductInfo().size();
        addData();
    }

    public List<OrderDetailBean> getOrderDetailBeanList() {
        return orderDetailBeanList;
    }

    /**
     * Read from the UserInfoSPV1 singleton on each call rather than stored.
     */
    public String getUserId() {
        return UserInfoSPV1.getInstance().getUserId();
    }

    /**
     * Rebuilds the beans in product order, so position i here is product i of the order.
     */
    private void addData() {
        orderDetailBeanList.clear();
        for (int i = 0; i < shopSize; i++) {
            CarPayRes.OrderProductInfoBean orderProductInfoBean = this.detailV1Res.getOrderProductInfo().get(i);
            orderDetailBeanList.add(new OrderDetailBean(orderProductInfoBean));
        }

    }

    private void setGoodIdList() {
        for (int i = 0; i < size; i++) {
            setGoodId(i, orderDetailBeanList.get(i).getId());
            setCommentSore(i, "5");
            LogUtil.error(orderDetailBeanList.get(i).getId());
        }
    }

    /**
     * OrderDetailBean.getId reads the wrapped product's id, so a value set through setGoodId is
     * not what this returns.
     */
    public String getGoodId(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getId();
        }
        return null;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCommentSore(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getCommentSore();
        }
        return null;
    }

    public String getSkuid(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getSkuid();
        }
        return null;
    }

    public String getProductId(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getProductId();
        }
        return null;
    }

    /**
     * The "默认" fallback applies only to a null bean; a position out of range throws before the
     * check.
     */
    public String getContent(int position) {
        orderDetailBean = getOrderDetailBean(position);
        if (orderDetailBean != null) {
            return getOrderDetailBean(position).getContent();
        }
        return "默认";
    }

    /**
     * Writes the bean's own id field, which the getters here do not read.
     */
    public void setGoodId(int position, String id) {
        getOrderDetailBean(position).setId(id);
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

    /*
     * 公共评论数据
     * */
    public static class OrderDetailBean {
        /**
         * The source of the id, sku, product id, image and name getters.
         */
        private CarPayRes.OrderProductInfoBean bean;
        private String id;
        private String skuid;
        /**
         * Defaults mean a product the user never edits is still submitted with a score and a text.
         */
        private String commentSore = "5.0";
        private String content = "不错不错";

        public OrderDetailBean(CarPayRes.OrderProductInfoBean bean) {
            this.bean = bean;
        }

        public String getImgPath() {
            return bean.getImgPath();
        }

        public String getName() {
            return bean.getGoodName();
        }

        public String getSkuid() {
            return bean.getSkuId();
        }

        /**
         * Stores a field that getSkuid does not read, since getSkuid returns the wrapped product's
         * sku.
         */
        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getId() {
            return bean.getId();
        }

        public String getProductId() {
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

/*
 * Shipment tracking response: a message, an order status string and a list of entries, each
 * holding a time and a context text. No sorting is done here.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.List;

/**
 * 物流信息（getExpressInfo）：物流状态与按时间排列的轨迹
 */
public class OrderExpressInfoRes {
    private String message;
    private String orderStatus;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        /**
         * Holds the tracking text for the matching time entry.
         */
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}

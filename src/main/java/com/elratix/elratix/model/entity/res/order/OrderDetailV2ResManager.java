/*
 * Keeps a reference to an order response list, and its nested OrderDetailBean gives read-through
 * getters over one product record. It has the same getters as the bean in OrderDetailV1ResManager
 * apart from product id and the two specification values.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;

import java.util.List;

/**
 * 订单管理类
 */
public class OrderDetailV2ResManager {
    private List<CarPayRes> carPayResList;

    public OrderDetailV2ResManager(List<CarPayRes> carPayResList) {
        this.carPayResList = carPayResList;
    }

    //商品预览Bean
    public static class OrderDetailBean {

        /**
         * The getters read this record directly, so any later change to it shows through them.
         */
        private CarPayRes.OrderProductInfoBean bean;

        public OrderDetailBean(CarPayRes.OrderProductInfoBean bean) {
            this.bean = bean;
        }

        /**
         * 价格
         */
        public String getPrice() {
            return bean.getCostPirce();
        }

        /**
         * 图片地址
         */
        public String getImgPath() {
            return bean.getImgPath();
        }

        /**
         * 商品名称
         */
        public String getName() {
            return bean.getGoodName();
        }

        /**
         * 商品属性
         */
        public String getAttr() {
            return bean.getAttrs();
        }

        /**
         * 商品积分
         */
        public double getPoint() {
            return bean.getAllPiont();
        }

        /**
         * 评论文字
         */
        public String getContent() {
            return bean.getContent();
        }

        /**
         * 商品成交价格
         */
        public double getGoodsPriceDouble() {
            return bean.getGoodsPriceDouble();
        }
    }
}

/*
 * Event for an action inside product details; only id, type and goodsNum can be read back.
 */
package com.elratix.elratix.model.entity.eventbus.detailshopping;

/**
 * 商品详情内的操作：type 为操作类型，id 为所选sku，goodsNum 为数量
 */
public class ShoppingDetailEvent2 {
    private String id;
    private String type;
    private String price;
    private String goodsNum;
    private String area;

    public ShoppingDetailEvent2(String id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Chains to the two-argument constructor for id and type. price and area are stored but have
     * no getters, and they stay null in the short form.
     */
    public ShoppingDetailEvent2(String id, String type, String price, String goodsNum, String area) {
        this(id, type);
        this.price = price;
        this.goodsNum = goodsNum;
        this.area = area;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}

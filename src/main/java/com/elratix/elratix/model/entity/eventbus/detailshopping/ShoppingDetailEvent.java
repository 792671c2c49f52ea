package com.elratix.elratix.model.entity.eventbus.detailshopping;

/**
 * 打开商品详情：商品id；position 为要显示的详情页签
 */
public class ShoppingDetailEvent {
    private String id;
    private int position;

    public ShoppingDetailEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}

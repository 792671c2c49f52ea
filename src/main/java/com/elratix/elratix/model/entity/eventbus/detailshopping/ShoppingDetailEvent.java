/*
 * Immutable event naming a product id and an optional tab position.
 */
package com.elratix.elratix.model.entity.eventbus.detailshopping;

/**
 * 打开商品详情：商品id；position 为要显示的详情页签
 */
public class ShoppingDetailEvent {
    private String id;
    private int position;

    /**
     * Leaves position at 0, which a receiver cannot tell apart from an explicit 0.
     */
    public ShoppingDetailEvent(String id) {
        this.id = id;
    }

    public ShoppingDetailEvent(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}

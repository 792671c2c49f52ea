/*
 * Pairs an int row with a SKU string in a mutable holder that either constructor can fill.
 */
package com.elratix.elratix.model.entity.eventbus.detailshopping;

public class ShoppingSkuEvent {
    private int row;
    private String sku;

    /**
     * Leaves row at 0 and sku null until the setters run.
     */
    public ShoppingSkuEvent() {
    }

    public ShoppingSkuEvent(int row, String sku) {
        this.row = row;
        this.sku = sku;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}

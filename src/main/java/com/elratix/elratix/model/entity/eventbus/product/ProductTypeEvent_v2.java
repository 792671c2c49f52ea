/*
 * Carries a title, id and origin along with a list of ProductTypeManager.ProductCategory, an int
 * position and a String array, all set by one constructor and each replaceable through a setter.
 */
package com.elratix.elratix.model.entity.eventbus.product;

import com.elratix.elratix.model.entity.res.product.ProductTypeManager;

import java.util.List;

public class ProductTypeEvent_v2 {
    private String title;
    private String id;
    private List<ProductTypeManager.ProductCategory> data;
    private String from;
    /**
     * Kept as given; nothing here checks it against the size of data or data2.
     */
    private int position;
    private String[] data2;

    /**
     * Stores the list and array references as given, so later changes the caller makes to them
     * show through getData and getData2.
     */
    public ProductTypeEvent_v2(String from, String title, String id, List<ProductTypeManager.ProductCategory> data, int position, String[] data2) {
        this.from = from;
        this.title = title;
        this.id = id;
        this.data = data;
        this.position = position;
        this.data2 = data2;
    }

    public String[] getData2() {
        return data2;
    }

    public void setData2(String[] data2) {
        this.data2 = data2;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<ProductTypeManager.ProductCategory> getData() {
        return data;
    }

    public void setData(List<ProductTypeManager.ProductCategory> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Output begins with ProductTypeEvent{ and covers only title, id and from; data, position and
     * data2 are left out.
     */
    @Override
    public String toString() {
        return "ProductTypeEvent{" +
                "title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", from='" + from + '\'' +
                '}';
    }
}

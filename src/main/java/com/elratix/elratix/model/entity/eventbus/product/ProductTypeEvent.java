/*
 * Holds an origin string, a title, an id and an int area; the title getter substitutes a fixed
 * fallback when the stored title is empty.
 */
package com.elratix.elratix.model.entity.eventbus.product;

import com.elratix.elratix.utils.StringUtils;

public class ProductTypeEvent {
    private String title;
    private String id;
    private String from;
    /**
     * Defaults to 0, which the three-argument constructor keeps.
     */
    private int area = 0;


    public ProductTypeEvent(String from, String title, String id) {
        this.from = from;
        this.title = title;
        this.id = id;
    }

    public ProductTypeEvent(String from, String title, String id, int area) {
        this.from = from;
        this.title = title;
        this.id = id;
        this.area = area;
    }

    /**
     * When StringUtils.isNotEmpty rejects title, returns the fixed text 活动 instead; after
     * setTitle(""), this returns 活动, not "".
     */
    public String getTitle() {
        if (StringUtils.isNotEmpty(title))
            return title;
        else
            return "活动";
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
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

    /**
     * from has no setter, so it stays as the constructor set it.
     */
    public String getFrom() {
        return from;
    }

    /**
     * Uses the raw title field, not the getTitle fallback, and omits area.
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

/*
 * Holds six strings, from, proid, usetype, title, keyword and other, all required by the single
 * constructor and each replaceable through its own setter.
 */
package com.elratix.elratix.model.entity.eventbus.push;

public class JPushEvent {
    private String from;
    private String proid;
    private String usetype;
    private String title;
    private String keyword;
    private String other;

    /**
     * Every parameter is a String, so the compiler cannot catch a call that swaps two of them;
     * keep the order from, proid, usetype, title, keyword, other.
     */
    public JPushEvent(String from, String proid, String usetype, String title, String keyword, String other) {
        this.from = from;
        this.proid = proid;
        this.usetype = usetype;
        this.title = title;
        this.keyword = keyword;
        this.other = other;
    }

    /**
     * With no no-arg constructor, a field is null only if null was passed in or set later.
     */
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getUsetype() {
        return usetype;
    }

    public void setUsetype(String usetype) {
        this.usetype = usetype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}

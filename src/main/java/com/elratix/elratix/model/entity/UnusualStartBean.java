/*
 * Immutable holder of a launch-ad click target: five strings set once in the constructor and read
 * only through getters.
 */
package com.elratix.elratix.model.entity;

/**
 * 启动广告的跳转信息，字段与 AppStart3SecondRes 同名，交给 ActivityLauncher.jumpByBean。
 */
public class UnusualStartBean {
    private String productid;
    private String usetype;
    private String title;
    private String keyword;
    private String other;

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments. Their order
     * is productid, usetype, title, keyword, other.
     */
    public UnusualStartBean(String productid, String usetype, String title, String keyword, String other) {
        this.productid = productid;
        this.usetype = usetype;
        this.title = title;
        this.keyword = keyword;
        this.other = other;
    }

    public String getProductid() {
        return productid;
    }

    public String getUsetype() {
        return usetype;
    }

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOther() {
        return other;
    }
}

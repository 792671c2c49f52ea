/*
 * Read-only launch-ad response: an image address and five target strings. The class has no
 * constructor arguments and no setters, so values reach it only by means outside its own code.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 启动页3秒广告：图片地址和点击后的跳转信息。
 */
public class AppStart3SecondRes {
    private String imagepath;
    private String usetype;
    private String productid;
    private String title;
    private String keyword;
    private String other;

    public String getImagepath() {
        return imagepath;
    }

    public String getUsetype() {
        return usetype;
    }

    public String getProductid() {
        return productid;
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

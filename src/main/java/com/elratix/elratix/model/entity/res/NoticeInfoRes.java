/*
 * Read-only notice detail with a display mode chosen by show_type.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 公告详情：show_type 为 3 时显示 url 网页，否则显示 image_path 图片
 */
public class NoticeInfoRes {
    private String title;
    private String image_path;
    /**
     * url is typed Object, so callers must check its runtime type or convert it before using it as
     * an address.
     */
    private Object url;
    /**
     * Defaults to 0 when absent, which selects the image branch.
     */
    private int show_type;

    public String getTitle() {
        return title;
    }

    public String getImage_path() {
        return image_path;
    }

    public Object getUrl() {
        return url;
    }

    public int getShow_type() {
        return show_type;
    }
}

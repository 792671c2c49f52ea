/*
 * Read-only recommended product for the cart screen that derives display text from raw fields: a
 * sized image path, a price with a yuan prefix and an area label.
 */
package com.elratix.elratix.model.entity.res.car;

import com.elratix.elratix.utils.StringUtils;

/**
 * 购物车推荐商品（getShopCartRecommendInfo）
 */
public class ShopCartRecommendRes {
    private String productid;
    private String title;
    private String area;
    private String price;
    private String imagepath;

    public String getProductid() {
        return productid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Passes the raw imagepath and the requested size to StringUtils.getImageAt, which decides how
     * size picks the image.
     */
    public String getImage(int size) {
        return StringUtils.getImageAt(imagepath, size);
    }

    public String getGoodsPrice() {
        // Prefixes ¥ to the server's price text as it is, so no rounding or formatting happens
        // here.
        return "¥" + price;
    }

    /** 专区名称，与购物车条目一致 */
    public String getAreaText() {
        // Codes are compared as strings, so null or any code other than 2, 3, 4 or 7 falls through
        // to the 消费 label.
        if ("2".equals(area)) {
            return "优惠";
        } else if ("3".equals(area)) {
            return "兑换";
        } else if ("4".equals(area)) {
            return "翻翻乐";
        } else if ("7".equals(area)) {
            return "乐翻翻";
        }
        return "消费";
    }
}

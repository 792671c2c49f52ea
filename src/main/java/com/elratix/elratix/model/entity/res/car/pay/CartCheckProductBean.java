/*
 * Read-only result of the pre-checkout product check: a product type code plus a title and a
 * description, all strings.
 */
package com.elratix.elratix.model.entity.res.car.pay;

/**
 * 结算前的商品检查（cartcheckproduct）：商品类型及需要用户确认的提示
 */
public class CartCheckProductBean {
    private String product_type;
    private String title;
    private String description;

    public String getProduct_type() {
        return product_type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

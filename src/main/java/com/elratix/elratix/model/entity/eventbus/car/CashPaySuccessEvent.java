/*
 * Carries the cash amount paid, keeping the raw string as given and passing it through
 * StringUtils.formatPrice only when it is read.
 */
package com.elratix.elratix.model.entity.eventbus.car;

import com.elratix.elratix.utils.StringUtils;

public class CashPaySuccessEvent {

    /**
     * 现金支付成功的金额
     */
    private String price;

    public CashPaySuccessEvent(String price) {
        this.price = price;
    }

    public String getPrice() {
        return StringUtils.formatPrice(price) ;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

/*
 * Reports whether a server message equals the already-in-cart text. isTake returns false for a
 * null, empty or different message.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import com.elratix.elratix.utils.StringUtils;

public class DetailToCarManager {
    private String addedToCarText = "该商品已经加入购物车";
    private String message;

    public DetailToCarManager(String message) {
        this.message = message;
    }
    public boolean isTake(){
        if (StringUtils.isNotEmpty(message) && addedToCarText.equals(message)){
            return true;
        }
        return false;
    }
}

/*
 * Carries the single int the server returns after a cart quantity change, read through getNum.
 */
package com.elratix.elratix.model.entity.res.car;

/**
 * 修改购物车数量的结果：修改后的数量
 */
public class ShoppingCarUpdataRes {
    private int num;

    public int getNum() {
        return num;
    }
}

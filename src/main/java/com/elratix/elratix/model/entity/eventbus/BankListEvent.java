/*
 * Immutable event carrying a single list index chosen in the bank list.
 */
package com.elratix.elratix.model.entity.eventbus;

/**
 * 银行列表中选中的位置
 */
public class BankListEvent {
    private int position;

    public BankListEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

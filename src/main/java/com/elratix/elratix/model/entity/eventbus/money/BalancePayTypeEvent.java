/*
 * Pairs a type string with a balance pay type string; the only constructor takes both, and setters
 * may replace either later.
 */
package com.elratix.elratix.model.entity.eventbus.money;

public class BalancePayTypeEvent {
    private String type;
    private String balancePayType;


    /**
     * Both arguments are Strings, so passing them in swapped order compiles without error.
     */
    public BalancePayTypeEvent(String type, String balancePayType) {
        this.type = type;
        this.balancePayType = balancePayType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBalancePayType() {
        return balancePayType;
    }

    public void setBalancePayType(String balancePayType) {
        this.balancePayType = balancePayType;
    }
}

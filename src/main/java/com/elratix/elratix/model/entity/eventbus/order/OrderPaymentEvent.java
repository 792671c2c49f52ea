/*
 * Carries three strings, a password, an order id and a balance pay type, set together by the one
 * constructor and changeable through setters.
 */
package com.elratix.elratix.model.entity.eventbus.order;

public class OrderPaymentEvent {
    private String password;
    private String orderId;
    private String balancePayType;

    /**
     * All three parameters are Strings, so their order of password, orderId, balancePayType is not
     * checked by the compiler.
     */
    public OrderPaymentEvent(String password, String orderId, String balancePayType) {
        this.password = password;
        this.orderId = orderId;
        this.balancePayType = balancePayType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBalancePayType() {
        return balancePayType;
    }

    public void setBalancePayType(String balancePayType) {
        this.balancePayType = balancePayType;
    }

    /**
     * Prints every field in quotes, password included, with null shown as 'null'.
     */
    @Override
    public String toString() {
        return "OrderPaymentEvent{" +
                "password='" + password + '\'' +
                ", orderId='" + orderId + '\'' +
                ", balancePayType='" + balancePayType + '\'' +
                '}';
    }
}

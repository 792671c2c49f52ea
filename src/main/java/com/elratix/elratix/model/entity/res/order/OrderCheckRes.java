/*
 * Declares an order-check response type that carries no fields or methods.
 */
package com.elratix.elratix.model.entity.res.order;

public class OrderCheckRes {
}

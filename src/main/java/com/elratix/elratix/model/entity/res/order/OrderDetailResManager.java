/*
 * Declares a public class in the order package with no fields or methods.
 */
package com.elratix.elratix.model.entity.res.order;

public class OrderDetailResManager {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.elratix.elratix.model;

public class TestModel {

}

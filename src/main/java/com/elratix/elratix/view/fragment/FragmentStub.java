/*
 * Empty public class with no fields, methods or behavior.
 */
package com.elratix.elratix.view.fragment;

public class FragmentStub {
}

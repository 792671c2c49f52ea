/*
 * Callback that hands two strings back to its caller at once.
 */
package com.elratix.elratix.view.activity.base;

public interface TwoStringCallback {

    void onCallback(String first, String second);
}

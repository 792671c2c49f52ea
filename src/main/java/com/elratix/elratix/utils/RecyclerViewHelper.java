/*
 * Thin wrapper that animates a RecyclerView toward an adapter position through its layout manager.
 */
package com.elratix.elratix.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {
    public static void smoothScrollTo(RecyclerView recyclerView, int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}

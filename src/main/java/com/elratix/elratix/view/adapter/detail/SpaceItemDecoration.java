/*
 * Adds 15 pixels of space below every RecyclerView item, the last one included, and none on the
 * other sides.
 */
package com.elratix.elratix.view.adapter.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 15);
    }
}

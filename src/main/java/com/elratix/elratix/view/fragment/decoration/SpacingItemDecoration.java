package com.elratix.elratix.view.fragment.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * -1 means no two-span item has been seen yet. After that it holds parent.getChildAdapterPosition(view) for the
     * first such item, and later items alternate relative to it.
     */
    private int firstPosition = -1;
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Expects a GridLayoutManager, or the cast throws. The span lookup is cached on the first
     * call, so a layout manager set later keeps the old lookup.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        /* For grid */
        if (spanSizeLookup == null)
            spanSizeLookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();

        // Only items with span size exactly 2 get offsets; every other item keeps an empty rect.
        if (spanSizeLookup.getSpanSize(parent.getChildAdapterPosition(view)) == 2) {
            if (firstPosition == -1) {
                firstPosition = parent.getChildAdapterPosition(view);
            }

            // Items spanning two columns alternate between the left and right half
            if ((parent.getChildAdapterPosition(view) - firstPosition) % 2 == 0) {
                // Integer halving: spacing 15 gives 7 on each inner side.
                outRect.right = spacing / 2;
                outRect.top = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}

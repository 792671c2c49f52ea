package com.elratix.elratix.view.widget.baseadapter;

import android.view.View;

/**
 * Row holder of the baseadapter adapters; see view.widget.adapter.BaseViewHolder.
 */
public class BaseViewHolder extends com.elratix.elratix.view.widget.adapter.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}

/*
 * Called with the clicked tab view and its position in the strip.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.view.View;

public interface OnTabClickListener {
	void onTabClick(View item, int index);
}

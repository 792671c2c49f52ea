package com.elratix.elratix.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Builds a plain View with LinearLayout parameters that fill the parent's width and set a height
 * of 70 dp, converted to pixels through DensityUtil2.
 */
public class LayoutUtils {


    // 生成分割试图
    public static View createDivider(Context context, int index){
        View divider = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil2.dpToPx(context, 70.0F));
        divider.setLayoutParams(params);

        return divider;
    }
}

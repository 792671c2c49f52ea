/*
 * Shows toast messages through one shared Toast. The first call creates it from the context stored
 * by init; later calls reuse it by replacing its text and duration, so a new message replaces the
 * one on screen instead of queuing behind it. init must run before the first show, because
 * makeText needs that context.
 */
package com.elratix.elratix.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一管理Toast的显示
 */

public class ToastUtils {
    /**
     * Never reset to null, so later calls, including those after cancel, reuse the toast built
     * with the context that was current when it was first created.
     */
    private static Toast toast = null;
    private static Context context;

    public static void init(Context con){
        context = con;
    }

    public static void showShort(CharSequence resId){
        if(toast == null){
            toast = Toast.makeText(context,resId,Toast.LENGTH_SHORT);
        }else{
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLong(CharSequence resId){
        if(toast == null){
            toast = Toast.makeText(context,resId,Toast.LENGTH_LONG);
        }else{
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * The int overloads take a string resource id, which makeText and setText resolve to text.
     */
    public static void showShort(int resId){
        if(toast == null) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        }else{
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLong(int resId){
        if(toast == null){
            toast = Toast.makeText(context,resId,Toast.LENGTH_LONG);
        }else{
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();

    }

    public static void cancel(){
        if(toast != null)
        toast.cancel();
    }


}

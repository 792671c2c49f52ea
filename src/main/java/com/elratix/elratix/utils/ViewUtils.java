package com.elratix.elratix.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextWatcher;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {
    /** Enlarges the view's touch area by the given px on each side, through its parent. */
    public static void expandTouchArea(final View view, final int top, final int bottom, final int left, final int right) {
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    public static void setViewBounds(View view, int top, int bottom, int left, int right) {
        expandTouchArea(view, top, bottom, left, right);
    }

    /** 隐藏软键盘 */
    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    /**
     * Replaces the watcher that this call last put on a recycled field (kept under the field's
     * id), so watchers don't pile up; null only removes it.
     */
    public static void setWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
        editText.setTag(editText.getId(), watcher);
    }
}

/*
 * Progress dialog, built in code, that shows a spinner above an optional tip line. The tip is
 * hidden whenever it is null or empty, both at construction and in show(String).
 */
package com.elratix.elratix.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框：转圈和提示文字
 */
public class LoadingDialog extends Dialog {
    private final TextView tipView;

    public LoadingDialog(Context context, String tip) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        // Translucent black panel; the window background is made transparent below so only this
        // panel shows.
        root.setBackgroundColor(0xCC000000);
        root.addView(new ProgressBar(context));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        root.addView(tipView);
        setContentView(root);
        // getWindow can return null, in which case the background change is skipped.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showLoading() {
        show();
    }

    /** 以新的提示文字显示 */
    public void show(String tip) {
        // Text and visibility are updated before show, so the dialog never appears with the
        // previous tip.
        tipView.setText(tip);
        tipView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        show();
    }

    public void dismissLoading() {
        dismiss();
    }
}

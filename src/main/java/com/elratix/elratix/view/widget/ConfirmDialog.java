/*
 * Builds a confirmation dialog with a title, a message and two buttons, all created in code. The
 * title and both buttons start hidden and each appears only once its setter gives it content.
 * Button listeners are attached exactly as given, so a listener has to dismiss the dialog itself.
 * The second set of names only forwards to the first.
 */
package com.elratix.elratix.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认框：标题、内容、取消与确定两个按钮，视图在代码中创建。
 * Both sets of names are in use: setTitle/setMessage/setPositiveButton/show and
 * setTitleText/setContent/setPositive/showDialog.
 */
public class ConfirmDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;

    public ConfirmDialog(Context context) {
        super(context);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels; at density 3.0 this is 48 px, so the title gets 24 px and text() splits
        // that into 12 px above and 12 px below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // No bottom padding, because the button row's own vertical padding closes the dialog.
        root.setPadding(pad, pad, pad, 0);
        titleView = text(context, 17, Gravity.CENTER, pad / 2);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setVisibility(View.GONE);
        messageView = text(context, 15, Gravity.CENTER, pad);
        LinearLayout buttons = new LinearLayout(context);
        negativeView = text(context, 16, Gravity.CENTER, pad);
        positiveView = text(context, 16, Gravity.CENTER, pad);
        positiveView.setTextColor(0xFF1E88E5);
        negativeView.setVisibility(View.GONE);
        positiveView.setVisibility(View.GONE);
        // Zero width with weight 1 splits the row equally; a GONE button takes no space, so a lone
        // positive button spans the full row.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, int sp, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setGravity(gravity);
        view.setPadding(0, padding / 2, 0, padding / 2);
        return view;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // Null or empty hides the title again, so a dialog can drop a title it had before.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveView.setText(text);
        positiveView.setOnClickListener(listener);
        positiveView.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeView.setText(text);
        negativeView.setOnClickListener(listener);
        negativeView.setVisibility(View.VISIBLE);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setContent(CharSequence message) {
        setMessage(message);
    }

    public void setPositive(CharSequence text, View.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void setNegative(CharSequence text, View.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}

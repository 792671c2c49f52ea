/*
 * Text view that animates its text toward a set number; call withNumber before start, or the
 * target stays 0.
 */
package com.elratix.elratix.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Text view that counts up from 0 to a number, shown with two decimals.
 */
public class RiseNumberTextView extends TextView {
    private float number;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        return this;
    }

    public void start() {
        // Runs for 1000 ms starting from 0; e.g. withNumber(12.5f) ends on 12.50, and a negative
        // number counts down.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.US keeps a dot as the decimal separator on every device.
                setText(String.format(Locale.US, "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}

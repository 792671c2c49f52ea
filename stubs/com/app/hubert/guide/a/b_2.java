// Stand-in for NewbieGuide's core.Builder and core.Controller (obfuscated com.app.hubert.guide.a.b_2;
// the builder's own name is never written by the callers, so one class plays both): lays the pages
// over the activity's window one after another, a tap going to the next, and remembers per label
// that the guide was shown.
package com.app.hubert.guide.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.c.a_2;
import com.app.hubert.guide.c.f;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub saves a true flag per label in the NewbieGuide preferences and shows even with no
 * label set, unlike NewbieGuide, which saves an int count of showings per label and throws when no
 * label was set.
 */
public class b_2 {
    private final Activity activity;
    private final List<a_2> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;
    private com.app.hubert.guide.b.b_2 listener;
    private FrameLayout current;
    private int index;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** setLabel */
    public b_2 a(String label) {
        this.label = label;
        return this;
    }

    /** alwaysShow */
    public b_2 a(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /** addGuidePage */
    public b_2 a(a_2 page) {
        pages.add(page);
        return this;
    }

    /** setOnGuideChangedListener */
    public b_2 a(com.app.hubert.guide.b.b_2 listener) {
        this.listener = listener;
        return this;
    }

    /** show: once per label unless alwaysShow. */
    public b_2 b() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && sp.getBoolean(label, false)) {
            return this;
        }
        sp.edit().putBoolean(label, true).apply();
        if (listener != null) {
            listener.a(this);
        }
        showPage(0);
        return this;
    }

    private void showPage(int i) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (current != null) {
            root.removeView(current);
            current = null;
        }
        if (i >= pages.size()) {
            if (listener != null) {
                listener.b(this);
            }
            return;
        }
        index = i;
        final a_2 page = pages.get(i);
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 半透明背景，高亮区域挖空
        FrameLayout layout = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                canvas.drawColor(0xb2000000);
                for (Object highLight : page.highLights) {
                    canvas.drawRect(rectOf(highLight), clear);
                }
                super.dispatchDraw(canvas);
            }
        };
        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        layout.setWillNotDraw(false);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(index + 1);
            }
        };
        layout.setOnClickListener(next);
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (page.layoutRes != 0) {
            inflater.inflate(page.layoutRes, layout, true);
            for (int id : page.clickToNextIds) {
                View v = layout.findViewById(id);
                if (v != null) {
                    v.setOnClickListener(next);
                }
            }
        }
        for (f guide : page.relativeGuides) {
            View v = inflater.inflate(guide.layout, layout, false);
            RectF r = rectOf(guide.highLight);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (guide.gravity) {
                case Gravity.TOP:
                    lp.gravity = Gravity.BOTTOM;
                    lp.bottomMargin = (int) (root.getHeight() - r.top);
                    lp.leftMargin = (int) r.left;
                    break;
                case Gravity.LEFT:
                    lp.gravity = Gravity.END;
                    lp.rightMargin = (int) (root.getWidth() - r.left);
                    lp.topMargin = (int) r.top;
                    break;
                case Gravity.RIGHT:
                    lp.leftMargin = (int) r.right;
                    lp.topMargin = (int) r.top;
                    break;
                default:
                    lp.topMargin = (int) r.bottom;
                    lp.leftMargin = (int) r.left;
            }
            layout.addView(v, lp);
        }
        root.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = layout;
        if (page.onLayoutInflatedListener != null) {
            page.onLayoutInflatedListener.a(layout, this);
        }
    }

    /** A highlight's area in window coordinates; a view's area is read when its page shows. */
    private static RectF rectOf(Object highLight) {
        if (highLight instanceof RectF) {
            return (RectF) highLight;
        }
        View view = (View) highLight;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}

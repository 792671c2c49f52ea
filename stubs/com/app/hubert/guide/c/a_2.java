// Stand-in for NewbieGuide's model.GuidePage (obfuscated com.app.hubert.guide.c.a_2): one page of a
// guide, with its highlights, its layout and the ids in it that go to the next page.
package com.app.hubert.guide.c;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** RectF areas in window coordinates, or views whose area is read when the page shows. */
    public final List<Object> highLights = new ArrayList<>();
    public final List<f> relativeGuides = new ArrayList<>();
    public int layoutRes;
    public int[] clickToNextIds = new int[0];
    public d_2 onLayoutInflatedListener;

    /** newInstance */
    public static a_2 a() {
        return new a_2();
    }

    /** addHighLight(RectF) */
    public a_2 a(RectF rect) {
        highLights.add(rect);
        return this;
    }

    /** addHighLight(View) */
    public a_2 a(View view) {
        highLights.add(view);
        return this;
    }

    /** addHighLight(View, RelativeGuide): the guide's layout is placed beside the view. */
    public a_2 a(View view, f relativeGuide) {
        highLights.add(view);
        relativeGuide.highLight = view;
        relativeGuides.add(relativeGuide);
        return this;
    }

    /** setLayoutRes */
    public a_2 a(int layoutRes, int... clickToNextIds) {
        this.layoutRes = layoutRes;
        this.clickToNextIds = clickToNextIds;
        return this;
    }

    /** setOnLayoutInflatedListener */
    public a_2 a(d_2 listener) {
        onLayoutInflatedListener = listener;
        return this;
    }
}

/*
 * Each with() makes a fresh builder, so options never carry over between loads; load, apply or any
 * of its aliases and dontAnimate only set fields, and nothing loads until into. There the view
 * type picks the loader: Fresco for a SimpleDraweeView, Glide for any other ImageView, each given
 * the same optional grey drawables.
 */
package com.elratix.elratix.utils.config;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片加载：with(context).load(url)[.默认配置][.dontAnimate()].into(view)。
 * A SimpleDraweeView loads through Fresco, any other ImageView through Glide.
 */
public class ImageLoader {
    /**
     * Opaque ARGB light grey, used for both the placeholder and the failure drawable.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;
    private final Context context;
    private String url;
    private boolean defaults;
    /**
     * Only the Glide branch reads this; Fresco loads ignore dontAnimate.
     */
    private boolean animate = true;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /** Default options: a light grey placeholder while loading and on failure. */
    public ImageLoader apply() {
        defaults = true;
        return this;
    }

    public ImageLoader applyDefaults() {
        return apply();
    }

    public ImageLoader withDefaults() {
        return apply();
    }

    public ImageLoader defaultOptions() {
        return apply();
    }

    public ImageLoader options() {
        return apply();
    }

    public ImageLoader build() {
        return apply();
    }

    public ImageLoader dontAnimate() {
        animate = false;
        return this;
    }

    public void into(ImageView view) {
        if (view instanceof SimpleDraweeView) {
            SimpleDraweeView drawee = (SimpleDraweeView) view;
            // Placeholder and failure images go on the drawee's hierarchy before setImageURI
            // starts the load, so they show during it.
            if (defaults) {
                drawee.getHierarchy().setPlaceholderImage(new ColorDrawable(PLACEHOLDER_COLOR));
                drawee.getHierarchy().setFailureImage(new ColorDrawable(PLACEHOLDER_COLOR));
            }
            drawee.setImageURI(url);
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (defaults) {
            request = request.placeholder(new ColorDrawable(PLACEHOLDER_COLOR)).error(new ColorDrawable(PLACEHOLDER_COLOR));
        }
        if (!animate) {
            request = request.dontAnimate();
        }
        request.into(view);
    }
}

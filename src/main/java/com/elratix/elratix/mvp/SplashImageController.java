/*
 * Shows the fallback splash image and, for the default image only, ends the splash after a fixed
 * delay by posting an event.
 */
package com.elratix.elratix.mvp;

import android.view.View;
import android.widget.ImageView;

import com.elratix.elratix.contract.PlainView;
import com.elratix.elratix.model.entity.eventbus.SplashEvent;
import com.elratix.elratix.utils.EventBusHelper;

/**
 * 启动页没有广告可显示时的图片：默认图停留 SHOW_MILLIS 后发出 SplashEvent("endAnim")，
 * 启动页收到后进入首页；失败图只显示。
 */
public class SplashImageController {
    private static final long SHOW_MILLIS = 2000;

    /**
     * The view is accepted but not stored.
     */
    public SplashImageController(PlainView view) {
    }

    public void showDefaultImage(ImageView image) {
        showFailImage(image);
        // Posting on the image's queue runs the event on the main thread 2 s later, and nothing
        // cancels it.
        image.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusHelper.post(new SplashEvent("endAnim"));
            }
        }, SHOW_MILLIS);
    }

    public void showFailImage(ImageView image) {
        image.setVisibility(View.VISIBLE);
    }
}

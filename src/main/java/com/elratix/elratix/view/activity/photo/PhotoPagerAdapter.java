/*
 * Pages a list of picture URIs in a ViewPager, with one zoomable image view per picture. The
 * constructor inflates all page views up front, and they are reused by index. instantiateItem
 * attaches a view and loads its image through Fresco; destroyItem releases the image and detaches
 * the view.
 */
package com.elratix.elratix.view.activity.photo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.photo.zoomable.PhotoTapListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览大图适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> pictures;
    /**
     * Same order and size as pictures, so one position indexes both lists.
     */
    private List<View> views;
    private Activity activity;

    public PhotoPagerAdapter(List<String> pictures, Activity activity) {
        this.pictures = pictures;
        this.activity = activity;

        views = new ArrayList<>();
        for (String picture : pictures) {
            View item = View.inflate(activity, R.layout.zoomable_view_pager_item, null);
            views.add(item);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String picture = pictures.get(position);
        View item = views.get(position);
        ViewParent parent = item.getParent();
        // A view can have only one parent, so a reused page is detached before it is added again.
        if (parent != null) {
            ((ViewGroup) parent).removeView(item);
        }
        // Assumes the root of the inflated layout is a ZoomableDraweeView.
        ZoomableDraweeView draweeView = (ZoomableDraweeView)item;
        draweeView.setAllowTouchInterceptionWhileZoomed(true);
        draweeView.setIsLongpressEnabled(false);
        draweeView.setTapListener(new PhotoTapListener(draweeView));
        draweeView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(picture)
                .setCallerContext("ZoomableApp-MyPagerAdapter")
                .build()
        );
        container.addView(item);
        return item;
    }

    @Override
    public int getCount() {
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ZoomableDraweeView draweeView = (ZoomableDraweeView) views.get(position);
        // Dropping the controller lets the image be released while the view itself is kept for
        // reuse.
        draweeView.setController(null);
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager recreate every page after a data change.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

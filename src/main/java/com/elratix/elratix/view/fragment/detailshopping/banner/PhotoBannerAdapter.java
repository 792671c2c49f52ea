/*
 * Shows a ViewPager of image URLs, one Fresco drawee per non-empty URL, and opens a picture viewer
 * on tap. The click posts a sticky PhotoViewEvent before launching screen code 3011. Because the
 * event is sticky, the opened screen can still read it after it starts.
 */
package com.elratix.elratix.view.fragment.detailshopping.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.photo.PhotoViewEvent;

import java.util.List;

public class PhotoBannerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Activity activity;

    public PhotoBannerAdapter( List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (!imageUrls.get(position).equals("")) {
            final SimpleDraweeView draweeView = new SimpleDraweeView(activity);
            // This tag is read back in the click listener to work out the viewer index, so it must
            // hold the page position.
            draweeView.setTag(position);
            draweeView.setImageURI(imageUrls.get(position));
            container.addView(draweeView);
            draweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with five URLs and page 2 tapped, subList(1, 4) sends entries 1 to
                    // 3 and the index becomes 1, which is the same picture in the shorter list.
                    EventBusHelper.postSticky(
                            new PhotoViewEvent("pictureViewer",
                                    imageUrls.subList(1, imageUrls.size() - 1),//去掉首个和最后一个图片
                                    (int) draweeView.getTag() - 1));//减一，因为iamgeurl中加了一个地址在0位置
                    ActivityLauncher.jumpByCode(activity, 3011, false);
                }
            });
            return draweeView;
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE makes any dataset change rebuild all pages.
        return POSITION_NONE;
    }

}

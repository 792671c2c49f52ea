/*
 * Feeds a ViewPager with one image page per banner bean. Each page loads the bean's image path
 * into a Fresco drawee, and a tap hands the bean's usage type, product id, title, keyword and
 * extra field to ActivityLauncher.jumpByType. The list is held by reference and can be swapped
 * with setBanners. Because getItemPosition reports POSITION_NONE, a notifyDataSetChanged after the
 * swap makes the pager drop and rebuild every page instead of keeping old ones.
 */
package com.elratix.elratix.view.fragment.detailshopping.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.utils.ActivityLauncher;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<MainTopRes.ZhongbannerBean> banners;

    private Activity activity;

    public BannerPagerAdapter( List<MainTopRes.ZhongbannerBean> banners, Activity activity) {
        this.banners = banners;
        this.activity = activity;
    }

    public void setBanners(List<MainTopRes.ZhongbannerBean> banners){
        this.banners = banners;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (banners.get(position).equals("")) {
            return null;
        }
        SimpleDraweeView draweeView = new SimpleDraweeView(activity);
        draweeView.setTag(position);
        draweeView.setImageURI(banners.get(position).getImgPath());
        container.addView(draweeView);

        // Captured as final so the click listener launches with the bean this page was built from,
        // even if setBanners later replaces the list.
        final MainTopRes.ZhongbannerBean bannerBean = banners.get(position);
        draweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mProductid = bannerBean.getProductid();
                String mKeyword = bannerBean.getKeyword();
                String mTitle = bannerBean.getTitle();
                String mUsertype = bannerBean.getUsetype();
                String mOther = bannerBean.getOther();

                ActivityLauncher.jumpByType(activity,
                        mUsertype,
                        mProductid,
                        mTitle,
                        mKeyword,
                        mOther);

            }
        });

        return draweeView;
    }

    @Override
    public int getCount() {

        // A null list gives zero pages instead of a crash.
        return banners != null ? banners.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the view itself, so a page matches its key
        // only by identity.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added, so removing it undoes that add.
        container.removeView((View) object);
    }

    public void release() {
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}

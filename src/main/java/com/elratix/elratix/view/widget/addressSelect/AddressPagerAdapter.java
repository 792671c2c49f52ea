/*
 * Serves a fixed list of page views to a ViewPager, using each view itself as the page's key
 * object.
 */
package com.elratix.elratix.view.widget.addressSelect;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 省、市、区三个页面，按加入顺序排列
 */
public class AddressPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public AddressPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so an identity check is enough to match a page
        // to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing only detaches the view, so instantiateItem can add the same instance again when
        // the pager returns to it.
        container.removeView((View) object);
    }
}

/*
 * Supplies a four-tab pager whose page count comes from the titles array. Each page is a
 * BankcardFragment created with its tab index, 0 through 3, whenever the fragment manager has no
 * page for that position yet.
 */
package com.elratix.elratix.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elratix.elratix.view.fragment.bankcard.BankcardFragment;

public class OrderStatusPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{"全  部", "待审核", "已通过", "已驳回"};

    public OrderStatusPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return BankcardFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

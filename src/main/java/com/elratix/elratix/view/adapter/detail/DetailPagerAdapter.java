/*
 * Serves a caller-supplied list of fragments and a matching array of titles to a ViewPager. Either
 * one can be swapped later, and each setter calls notifyDataSetChanged so the pager reads the
 * count again.
 */
package com.elratix.elratix.view.adapter.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DetailPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments){
        this.fragments = fragments;
        notifyDataSetChanged();
    }
    public void setTitles(String[] titles){
        this.titles = titles;
        notifyDataSetChanged();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
    @Override
    public int getCount() {
        // The count follows titles, so fragments needs at least titles.length entries or getItem
        // throws IndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}

/*
 * Supplies the fragments of a tabbed order pager. The page count and each page title come from
 * AppConstants.TAB_TITLES, and getItem maps positions 0 to 4 to one order fragment each. Being a
 * FragmentStatePagerAdapter, it may destroy off-screen pages and call getItem again when they
 * return.
 */
package com.elratix.elratix.view.adapter.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elratix.elratix.app.constant.AppConstants;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.fragment.order.OrderDeliveredFragment;
import com.elratix.elratix.view.fragment.order.OrderEvaluatedFragment;
import com.elratix.elratix.view.fragment.order.OrderPaymentFragment_V1;
import com.elratix.elratix.view.fragment.order.OrderReceivedFragment;
import com.elratix.elratix.view.fragment.order.OrderReturnFragment;

public class OrderPagerAdapter extends FragmentStatePagerAdapter {

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every page request is logged with its position before a fragment is chosen.
        LogUtil.error("测试待建议"+position);
        // Positions 0 to 4 give payment, delivered, received, evaluated and return fragments in
        // that order; any other position falls back to OrderPaymentFragment_V1.
        switch (position) {
            case 0:
                return OrderPaymentFragment_V1.restoreSavedState();
            case 1:
                return OrderDeliveredFragment.restoreSavedState();
            case 2:
                return OrderReceivedFragment.newInstance();
            case 3:
                return OrderEvaluatedFragment.restoreSavedState();
            case 4:
                return OrderReturnFragment.newInstance();
        }
        return OrderPaymentFragment_V1.restoreSavedState();
    }

    @Override
    public int getCount() {
        return AppConstants.TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title array is indexed directly, so position must be below its length; getCount
        // returns that same length.
        return AppConstants.TAB_TITLES[position];
    }

}

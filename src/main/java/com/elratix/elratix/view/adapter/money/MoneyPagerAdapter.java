/*
 * Supplies the two tabs of the red envelope screen. Each page is a RedEnvelopeFragment built from
 * its tab position and the envelope data last passed to setRedEnvelopes.
 */
package com.elratix.elratix.view.adapter.money;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.view.fragment.redenvelope.RedEnvelopeFragment;

public class MoneyPagerAdapter extends FragmentPagerAdapter{

    /**
     * Two titles, so getCount is 2 and positions are 0 and 1. getPageTitle indexes this array
     * directly.
     */
    private String pageTitles[] = {"红包获取记录","红包提交记录"};
    MoneyRedEnvelopesResManager redEnvelopes;
    public MoneyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Set the data before the pager asks for pages, or getItem passes null to the fragment.
     */
    public void setRedEnvelopes(MoneyRedEnvelopesResManager redEnvelopes) {
        this.redEnvelopes = redEnvelopes;
    }

    @Override
    public Fragment getItem(int position) {
        return RedEnvelopeFragment.newInstance(position,redEnvelopes);
    }

    /**
     * Each load of the envelopes gets its own pages, so a reload shows its records on both tabs.
     */
    @Override
    public long getItemId(int position) {
        // Multiplying by 2 in long arithmetic gives each data object two adjacent ids. For
        // example, an identity hash of 1000 gives ids 2000 and 2001.
        return System.identityHashCode(redEnvelopes) * 2L + position;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}

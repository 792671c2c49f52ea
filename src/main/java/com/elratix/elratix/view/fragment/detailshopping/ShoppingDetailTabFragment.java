/*
 * Switches between two child pages, a web detail page and a configuration page, under a pair of
 * tab headers with a sliding cursor. initViews first builds both children and shows the detail
 * page, then finds the views and registers the clicks. A click sets selectedTab, animates the
 * cursor and recolors the headers, then swaps pages through the child fragment manager, with
 * currentFragment tracking the visible page.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.DetailsView;
import com.elratix.elratix.model.entity.res.detialshopping.DetailsShoppingInfoRes;
import com.elratix.elratix.view.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingDetailTabFragment extends BaseFragment implements View.OnClickListener,DetailsView {
    private List<TextView> tabTextViews;
    private int selectedTab = 0;

    private FrameLayout contentLayout;
    private LinearLayout detailTab;
    private LinearLayout configTab;
    private TextView detailText;
    private TextView configText;
    private ShoppingDetailWebFragment detailFragment;
    private GoodsConfigFragment configFragment;
    private View cursorView;
    private float cursorOffset;
    private BaseFragment currentFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<BaseFragment> fragments = new ArrayList<>();

    public static ShoppingDetailTabFragment newInstance(){
        return new ShoppingDetailTabFragment();
    }

    /**
     * Does nothing until initFragments has created the detail page.
     */
    public void refreshDetail(){
        if(detailFragment!=null)
        detailFragment.reloadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_goos_detail;
    }

    @Override
    protected void initViews() {
        // initFragments runs first so that currentFragment and fragmentManager exist before any
        // click can reach switchFragment.
        initFragments();
        contentLayout = findView(R.id.detail_shopping_tab_content);
        cursorView = findView(R.id.detail_shopping_tab_cursor);
        detailTab = findView(R.id.detail_shopping_detail_ll);
        configTab = findView(R.id.detail_shopping_config_ll);
        detailText = findView(R.id.detail_shopping_detail);
        configText = findView(R.id.detail_shopping_config);
        applySavedState();
        detailTab.setOnClickListener(this);
        configTab.setOnClickListener(this);
    }



    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Slides the cursor from its last offset to selectedTab times the cursor width; with a 200 px
     * cursor, moving to tab 1 animates from 0 to 200.
     */
    private void restoreSavedState() {
        // Refresh the page state
        TranslateAnimation animation = new TranslateAnimation(cursorOffset, selectedTab * cursorView.getWidth(), 0, 0);
        // Fill-after keeps the cursor at its end position, and cursorOffset is updated so the next
        // slide starts from there.
        animation.setFillAfter(true);
        animation.setDuration(50);
        cursorOffset = selectedTab * cursorView.getWidth();
        cursorView.startAnimation(animation);
        // Index i matches selectedTab because tabTextViews holds the detail header at 0 and the
        // config header at 1.
        for (int i = 0; i < tabTextViews.size(); i++) {
            TextView textView = tabTextViews.get(i);
            textView.setTextColor(i == selectedTab ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        }
    }

    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // refreshDetail runs on every switch, including a switch to the configuration page.
        refreshDetail();
        // Nothing changes when the target is already visible. Otherwise the target is added on
        // first use and shown afterwards, so each page keeps its state while hidden, and
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (currentFragment != toFragment) {
            transaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) {
                transaction.hide(fromFragment).add(R.id.detail_shopping_tab_content, toFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
            toFragment.setUserVisibleHint(true);
        }
    }

    private void applySavedState() {
        fragments = new ArrayList<>();
        tabTextViews=new ArrayList<>();
        tabTextViews.add(detailText);
        tabTextViews.add(configText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.detail_shopping_detail_ll:
                // selectedTab is set before restoreSavedState, which reads it, and currentFragment
                // is updated only after switchFragment, which compares against the old value.
                selectedTab = 0;
                restoreSavedState();
                switchFragment(currentFragment, detailFragment);
                currentFragment = detailFragment;
                break;
            case R.id.detail_shopping_config_ll:
                selectedTab = 1;
                restoreSavedState();
                switchFragment(currentFragment, configFragment);
                currentFragment = configFragment;
                break;
        }
    }
    public void initFragments() {
        configFragment = GoodsConfigFragment.newInstance();
        detailFragment = ShoppingDetailWebFragment.newInstance();
        fragments.add(configFragment);
        fragments.add(detailFragment);
        // The detail page is shown first, matching the initial selectedTab of 0.
        currentFragment = detailFragment;
        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.detail_shopping_tab_content, currentFragment)
                .commitAllowingStateLoss();
        currentFragment.setUserVisibleHint(true);
    }

    @Override
    public void showDetails(DetailsShoppingInfoRes detailsShoppingInfoRes) {

    }
}

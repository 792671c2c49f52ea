/*
 * Lists the user's coupons for one of four status codes, with CouponPresenter loading them and
 * CouponAdapter showing them. initData starts a refresh, and onRefresh asks the presenter for the
 * current filter. The presenter answers through showCoupons, onCouponListEmpty or onCouponError,
 * and each of these stops the refresh spinner. Tapping one of the four tabs sets the filter, turns
 * that tab red at 16sp and the others grey at 12sp, and reloads the list.
 */
package com.elratix.elratix.view.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.CouponPresenter;
import com.elratix.elratix.contract.CouponListView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.user.CouponRes;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.CouponAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

public class CouponActivity extends ToolbarBaseActivity implements CouponListView, OnRefreshListener2 {

    private CouponPresenter presenter;
    @BindView(R.id.user_coupon_Used)
    TextView userCouponUsed;
    @BindView(R.id.user_coupon_available)
    TextView userCouponAvailable;
    @BindView(R.id.user_coupon_advent)
    TextView userCouponAdvent;
    @BindView(R.id.user_coupon_expire)
    TextView userCouponExpire;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Status code as text, sent to both the presenter and the adapter. It starts at 1, the
     * available tab. The tab mapping in onViewClicked gives 2 for advent, 3 for expire and 4 for
     * Used.
     */
    private String statusFilter = "1";
    private CouponAdapter adapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_coupon);
    }

    @Override
    protected void initData() {
        setCenterTitle("我的优惠券");
        presenter = new CouponPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        //刷新
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Reloads with whatever filter is current, so pulling to refresh after choosing a tab
        // keeps that tab's status.
        presenter.loadCoupons(UserInfoSPV1.getInstance().getUserId(), statusFilter);
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void initListeners() {

    }

    @Override
    public void loadCoupons() {

    }

    /**
     * Each result builds a new adapter and layout manager, replacing the shown list rather than
     * appending to it. The adapter also receives statusFilter.
     */
    @Override
    public void showCoupons(List<CouponRes> couponResList) {
        swipeToLoadLayout.setRefreshing(false);
        adapter = new CouponAdapter(R.layout.item_coupon, couponResList, statusFilter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.setAdapter(adapter);
    }

    /**
     * Empty and error results only stop the spinner. The previous adapter and its items stay on
     * screen.
     */
    @Override
    public void onCouponListEmpty() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onCouponError() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Maps each tab to a code: Used 4, available 1, advent 2, expire 3.
     */
    @OnClick({R.id.user_coupon_Used, R.id.user_coupon_available, R.id.user_coupon_advent, R.id.user_coupon_expire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_coupon_Used:
                filterByStatus(4);
                break;
            case R.id.user_coupon_available:
                filterByStatus(1);
                break;
            case R.id.user_coupon_advent:
                filterByStatus(2);
                break;
            case R.id.user_coupon_expire:
                filterByStatus(3);
                break;
            default:
                break;
        }
    }

    /**
     * Stores i as text, so 2 becomes "2". It restyles the four tabs and loads that status straight
     * away without starting the refresh spinner. A code outside 1 to 4 changes no style but still
     * triggers a load.
     */
    private void filterByStatus(int i) {
        this.statusFilter = i + "";
        switch (i) {
            case 1:
                userCouponAvailable.setTextColor(Color.parseColor("#ff2643"));
                userCouponAdvent.setTextColor(Color.parseColor("#999999"));
                userCouponUsed.setTextColor(Color.parseColor("#999999"));
                userCouponExpire.setTextColor(Color.parseColor("#999999"));

                userCouponAvailable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                userCouponAdvent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponExpire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case 2:
                userCouponAvailable.setTextColor(Color.parseColor("#999999"));
                userCouponAdvent.setTextColor(Color.parseColor("#ff2643"));
                userCouponUsed.setTextColor(Color.parseColor("#999999"));
                userCouponExpire.setTextColor(Color.parseColor("#999999"));

                userCouponAvailable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponAdvent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                userCouponUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponExpire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            case 3:
                userCouponAvailable.setTextColor(Color.parseColor("#999999"));
                userCouponAdvent.setTextColor(Color.parseColor("#999999"));
                userCouponUsed.setTextColor(Color.parseColor("#999999"));
                userCouponExpire.setTextColor(Color.parseColor("#ff2643"));

                userCouponAvailable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponAdvent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponExpire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 4:
                userCouponAvailable.setTextColor(Color.parseColor("#999999"));
                userCouponAdvent.setTextColor(Color.parseColor("#999999"));
                userCouponUsed.setTextColor(Color.parseColor("#ff2643"));
                userCouponExpire.setTextColor(Color.parseColor("#999999"));

                userCouponAvailable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponAdvent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                userCouponUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                userCouponExpire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
        }

        // Passes i + "" instead of statusFilter; both hold the same text at this point.
        presenter.loadCoupons(UserInfoSPV1.getInstance().getUserId(), i + "");
    }
}

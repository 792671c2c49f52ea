/*
 * Lists the user's system messages with pull-to-refresh only. A refresh calls
 * UserSystemInfoPresenter.getSystems; results come back through showSystems, while loadSystems
 * only stops the spinner and leaves the shown list in place.
 */
package com.elratix.elratix.view.activity.user;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.UserSystemView;
import com.elratix.elratix.model.entity.res.UserSystemInfoRes;
import com.elratix.elratix.model.entity.res.UserSystemRes;
import com.elratix.elratix.mvp.user.UserSystemInfoPresenter;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.UserSystemAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

/**
 * 我的消息：系统消息列表，下拉刷新；查看详情见 UserSystemAdapter（1062）
 */
public class UserSystemActivity extends ToolbarBaseActivity implements UserSystemView, OnRefreshListener {
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    private UserSystemInfoPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.include_recyclerview_header_footer);
    }

    @Override
    protected void initData() {
        setCenterTitle("我的消息");
        // Created before the refresh is started below, because onRefresh dereferences it.
        presenter = new UserSystemInfoPresenter(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeToLoadLayout.setOnRefreshListener(this);
        // Load-more is off, so each refresh fills the whole list from a single getSystems call.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // getSystems is called only from onRefresh, so the first load relies on this refreshing
        // state being reported to onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onRefresh() {
        presenter.getSystems();
    }

    @Override
    public void loadSystems() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showSystems(List<UserSystemRes> list) {
        swipeToLoadLayout.setRefreshing(false);
        // A new adapter replaces the previous one on each result, so the list shows the latest
        // response instead of appending to it.
        swipeTarget.setAdapter(new UserSystemAdapter(R.layout.item_user_leader, list));
    }

    @Override
    public void showSystemInfo(UserSystemInfoRes info) {
    }
}

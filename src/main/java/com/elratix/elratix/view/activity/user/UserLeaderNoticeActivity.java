/*
 * Pages through the notice list for the current user, 20 items a page, with an optional title
 * keyword. Pull-to-refresh and search reset page to 1, load-more increments it, and requestNotices
 * fetches that page. A page-1 response replaces the list; later pages append. Success and failure
 * both end in loadLeaderNotices, which clears both loading indicators. Tapping a row child posts
 * the notice id as a sticky event and opens the detail screen.
 */
package com.elratix.elratix.view.activity.user;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.LeaderNoticeView;
import com.elratix.elratix.model.LeaderNoticeModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.user.UserNoticeEvent;
import com.elratix.elratix.model.entity.res.leader.LeaderNoticeRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.LeaderNoticeAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表（1059）：下拉刷新、上拉加载下一页，标题栏按关键字搜索，点击进入公告详情（1060）
 */
public class UserLeaderNoticeActivity extends ToolbarBaseActivity implements LeaderNoticeView, OnRefreshListener2,
        BaseRecyclerAdapter.OnItemChildClickListener {
    private static final int PAGE_SIZE = 20;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Shared with the adapter, so changes followed by notifyDataSetChanged redraw the rows.
     */
    private final List<LeaderNoticeRes.ListBean> notices = new ArrayList<>();
    private LeaderNoticeAdapter adapter;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    private String keyword = "";

    @Override
    protected void initViews() {
        setContentView(R.layout.include_recyclerview_header_footer);
    }

    @Override
    protected void initData() {
        setCenterTitle("公告");
        recyclerView = findViewById(R.id.swipe_target);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LeaderNoticeAdapter(R.layout.item_user_leader, notices);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * 看过的公告不再显示红点，所以每次回到页面都从第一页重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the indicator is switched on here; the list itself is fetched through onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.product_seach).getActionView();
        searchView.setQueryHint("输入标题");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The keyword stays in effect for later refreshes and load-more calls until
                // another query is submitted.
                keyword = query;
                onRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling; the list
                // changes only on submit.
                return false;
            }
        });
        return true;
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestNotices();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is made; a failure steps it back in onError.
        page++;
        requestNotices();
    }

    private void requestNotices() {
        LeaderNoticeModel.getInstance().getNoticeList(UserInfoSPV1.getInstance().getUserId(), "1", page, PAGE_SIZE, keyword,
                new HttpObserver<LeaderNoticeRes>() {
                    @Override
                    public void onNext(String msg, LeaderNoticeRes res) {
                        showLeaderNotices(res.getList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The rollback makes the next load-more ask for the same page again. If
                        // page 3 fails, page returns to 2, and the next attempt requests 3 again.
                        // A failed page 1 keeps the old rows.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(msg);
                        // Clears both indicators after a failure as well, so neither spinner is
                        // left running.
                        loadLeaderNotices();
                    }
                }, getLifecycleSubject());
    }

    @Override
    public void showLeaderNotices(List<LeaderNoticeRes.ListBean> data) {
        // A page-1 response replaces everything, which is how a new keyword's results replace the
        // old list; later pages append.
        if (page == 1) {
            notices.clear();
        }
        notices.addAll(data);
        adapter.notifyDataSetChanged();
        loadLeaderNotices();
    }

    @Override
    public void loadLeaderNotices() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {
        // The id is posted sticky before the jump, so the detail screen can receive it even though
        // it registers after the post.
        EventBusHelper.postSticky(new UserNoticeEvent(notices.get(position).getId()));
        ActivityLauncher.jumpByCode(this, 1060, false);
        return true;
    }
}

/*
 * Shows a searchable list of shared users fed by UserSharedPresenter, which answers through the
 * SharedUserView methods. The pull-to-refresh layout starts in its refreshing state, and a refresh
 * asks for the list. Submitting a search or touching a side-bar letter asks for a filtered list
 * instead. Each result replaces the RecyclerView's layout manager and adapter outright and turns
 * pull-to-refresh off, so later updates come only from a search or a letter.
 */
package com.elratix.elratix.view.activity.user;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.SharedUserView;
import com.elratix.elratix.mvp.user.UserSharedPresenter;
import com.elratix.elratix.model.entity.res.user.SharedUserManager;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.SharedUserAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;
import com.elratix.elratix.view.widget.showletters.SideBar;

public class UserSharedActivity extends ToolbarBaseActivity implements  SearchView.OnQueryTextListener, SharedUserView, OnRefreshListener2, SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private SharedUserAdapter adapter;
    private LinearLayoutManager layoutManager;

    private UserSharedPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.include_recyclerview_header_footer);
    }

    @Override
    protected void initData() {
        // The swipe fields are used here, so binding must already have filled them.
        setCenterTitle("我的用户");
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; onLoadMore stays empty.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshing(true);
        // Created last; onRefresh, onQueryTextSubmit and onTouchingLetterChanged all dereference
        // it.
        presenter=new UserSharedPresenter(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.product_seach);
        //按下ActionBar上search图标事件
        searchItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        if (searchView != null) {
            searchView.setIconified(true);
            searchView.setQueryHint("输入姓名");
            searchView.setOnQueryTextListener(this);
            // Reaches the SearchView's inner text field to recolor the typed text and the hint for
            // the toolbar.
            SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            textView.setTextColor(Color.WHITE);
            textView.setHintTextColor(Color.GRAY);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Returning true tells SearchView the submit was handled, so it takes no default search
        // action.
        presenter.getSharedUsers(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override
    public void showSharedUsers(final SharedUserManager sharedUserManager) {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        // A new layout manager and adapter are built on every call, which discards the previous
        // list and scroll position rather than updating them in place.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        adapter = new SharedUserAdapter(R.layout.item_user_shared_recyclerview, sharedUserManager.getSharedUserBeanList());
        swipeTarget.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSharedCount(int count) {
    }

    @Override
    public void loadSharedUsers() {
        // Only ends the refreshing state; the list already shown is left as it was.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // A refresh asks for the list with an empty query instead of the last search text.
        presenter.getSharedUsers("");
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onTouchingLetterChanged(String text) {
        presenter.getSharedUsersByLetter(text);
    }
}

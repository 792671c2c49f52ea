/*
 * Lets the user search products by keyword and reuse past searches. initData builds the history
 * list and asks the presenter to load it, and the presenter answers through showSearchHistory.
 * Submitting a query in the toolbar SearchView, or tapping a history row, posts a sticky
 * ProductTypeEvent carrying the keyword and then calls ActivityLauncher.jumpByCode with code 1027.
 * A submit and the clear button both change the stored history and then reload it.
 */
package com.elratix.elratix.view.activity.search;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.SearchListView;
import com.elratix.elratix.model.db.ProductSearchDb;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.presenter.flip.ProductSearchPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.product.ProductSearchHistoryAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ToolbarBaseActivity implements SearchView.OnQueryTextListener, SearchListView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;

    private ProductSearchPresenter presenter;
    private SearchView searchView;
    private ProductSearchHistoryAdapter historyAdapter;
    /**
     * Starts empty and is the adapter's first list; later results reach the adapter through
     * setNewData in showSearchHistory.
     */
    private List<ProductSearchDb> searchHistory = new ArrayList<>();

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its SearchListView, so loaded history comes back
        // through showSearchHistory.
        presenter = new ProductSearchPresenter(this);

        recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        historyAdapter = new ProductSearchHistoryAdapter(R.layout.item_search_histroy,searchHistory);
        // The adapter must exist before loadSearchHistory runs, because showSearchHistory writes
        // straight into historyAdapter.
        recyclerview.setAdapter(historyAdapter);
        // Row taps are reported to onItemClick below.
        historyAdapter.setOnItemClickListener(this);
        presenter.loadSearchHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.product_seach);
        // The action view comes from the menu item and can be null, which is why the setup below
        // is guarded.
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        if (searchView != null) {
            //展开searchview
            searchView.setIconified(false);
            //设置默认文字
            searchView.setQueryHint("输入关键字");
            //搜索监听
            searchView.setOnQueryTextListener(this);
            //设置searchView字体颜色
            SearchView.SearchAutoComplete editText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            // search_src_text is the text field inside the SearchView; this makes typed text white
            // and the hint grey.
            editText.setTextColor(Color.WHITE);
            editText.setHintTextColor(Color.GRAY);
        }
        // Returning true lets the menu be shown.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true marks the submit as handled, so SearchView takes no default action. The query
     * is saved before history is reloaded so the reload can include it.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        //点击搜索按钮
        presenter.saveSearch(query);
        presenter.loadSearchHistory();


        // Posted sticky, so a subscriber that registers later still receives it. The query fills
        // both text arguments, with "name" as the first.
        EventBusHelper.postSticky(new ProductTypeEvent("name", query, query));
        ActivityLauncher.jumpByCode(SearchActivity.this, 1027, false);
        // Returns the SearchView to its iconified state after the hand-off.
        searchView.setIconified(true);
        return true;
    }

    /**
     * Called on every change of the query text, deletions included, so the presenter sees each
     * partial keyword. Returning true marks it handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        //当搜索条件改变时候
        presenter.onKeywordClicked(newText);
        return true;
    }


    /**
     * Clears the stored history, then reloads it so the list matches the store.
     */
    @OnClick(R.id.search_clear)
    public void onViewClicked() {
        //清除搜索记录
        presenter.clearSearchHistory();
        presenter.loadSearchHistory();
    }

    @Override
    public void showSearchHistory(List<ProductSearchDb> list) {//刷新数据
        // setNewData replaces the adapter's rows with the given list.
        historyAdapter.setNewData(list);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * This is the same hand-off as onQueryTextSubmit, using the row's stored string as the
     * keyword. Unlike a submit, it does not save the search again.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        //点击搜索历史，以以前条件进行搜索
        ProductSearchDb productSearchDb = (ProductSearchDb) adapter.getData().get(position);
        EventBusHelper.postSticky(new ProductTypeEvent("name", productSearchDb.getStr(), productSearchDb.getStr()));
        ActivityLauncher.jumpByCode(SearchActivity.this, 1027, false);
    }
}

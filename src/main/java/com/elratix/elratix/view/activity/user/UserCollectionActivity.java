/*
 * Shows the user's favourites in a vertical list with pull-to-refresh and load-more turned off.
 * Refresh requests go to CollectionPresenter.loadCollectList. The presenter answers with
 * showCollect, which swaps in a new CollectAdapter, or with loadCollect, which only stops the
 * spinner. Tapping a row opens another screen and posts the product id as a sticky event. A row's
 * remove action forwards the product and collect ids, with the current user id, to the presenter.
 */
package com.elratix.elratix.view.activity.user;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.CollectView;
import com.elratix.elratix.mvp.presenter.CollectionPresenter;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.res.collect.CollectResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.user.CollectAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 我的收藏
 */
public class UserCollectionActivity extends ToolbarBaseActivity implements CollectView, CollectAdapter.OnItemRemoveListener, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener2 {

	@BindView(R.id.swipe_target)
	RecyclerView swipeTarget;
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;

	private CollectionPresenter collectionPresenter;
	private CollectAdapter collectionAdapter;


	@Override
	protected void initPresenter() {

	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_user_collection);
	}

	@Override
	protected void initData() {
		setCenterTitle("我的收藏");
		swipeToLoadLayout.setOnRefreshListener(this);
		swipeToLoadLayout.setLoadMoreEnabled(false);
		// Starts in the refreshing state. The list itself is requested from onRefresh.
		swipeToLoadLayout.setRefreshing(true);
		collectionPresenter = new CollectionPresenter(this);
		swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
	}

	@Override
	protected void initListeners() {

	}

	@Override
	public void showCollect(CollectResManager collectResManager) {
		swipeToLoadLayout.setRefreshing(false);
		// A new adapter is made for every result instead of updating the old one, and this
		// activity is passed in as its remove listener.
		collectionAdapter = new CollectAdapter(R.layout.item_collect_recyclerview, collectResManager.getCollectBeanList(), this);
		View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_message,null);
		// The empty view appears when the returned list has no entries.
		collectionAdapter.setEmptyView(emptyView);
		swipeTarget.setAdapter(collectionAdapter);
		collectionAdapter.setOnItemClickListener(this);
	}

	@Override
	public void loadCollect() {
		// Ends the refresh spinner without touching the current list.
		swipeToLoadLayout.setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		collectionPresenter.loadCollectList();
	}

	@Override
	public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
		// Assumes the adapter's data at this position is a CollectBean.
		CollectResManager.CollectBean collectBean = (CollectResManager.CollectBean) adapter.getData().get(position);
		ActivityLauncher.jumpByCode(this, 1028, false);
		// Posted sticky so the screen launched on the line above can still receive the product id
		// if it subscribes after the post.
		EventBusHelper.postSticky(new ShoppingDetailEvent(collectBean.getProductId()));
	}

	@Override
	public void onRemove(String prdId, String collectId) {
		// The current user's id comes from the shared user info singleton.
		collectionPresenter.removeCollect(UserInfoSPV1.getInstance().getUserId(), prdId, collectId);
	}
}

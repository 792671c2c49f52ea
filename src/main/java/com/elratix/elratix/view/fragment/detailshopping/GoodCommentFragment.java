/*
 * Shows a product's comments in a paged, pull-to-refresh list, with four filter tabs whose titles
 * carry counts. The product id comes from the arguments that newInstance sets, and initViews wires
 * the list, the swipe layout and the tabs before it starts the first load. onRefresh and
 * onLoadMore send page requests through GoodCommentPresenter. The presenter answers through the
 * CommentView callbacks: loadComments when there is nothing, or showComments, which stops both
 * loading indicators and updates the list and the tab titles. pageNumber is the state these calls
 * share.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.CommentView;
import com.elratix.elratix.model.entity.res.detialshopping.GoodCommentResManager;
import com.elratix.elratix.presenter.detail.GoodCommentPresenter;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.adapter.detail.GoodCommentAdapter;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.widget.recyclerview.lib.OnLoadMoreListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.ArrayList;

public class GoodCommentFragment extends BaseFragment implements CommentView,OnRefreshListener,OnLoadMoreListener {
    private RecyclerView recyclerView;
    private GoodCommentAdapter commentAdapter;
    private SwipeToLoadLayout swipeLayout;
    private TabLayout tabLayout;
    //分页
    private int pageNumber=1;
    /**
     * Comment filter of the selected tab, taken as tab.e() plus one, so it starts at 1.
     */
    private int commentType=1;
    private GoodCommentPresenter presenter;
    private String goodId;

    /**
     * Stores the id under the key "id", which initViews reads back, so the fragment must be
     * created here rather than through the bare constructor.
     */
    public static GoodCommentFragment newInstance(String id) {
        
        Bundle args = new Bundle();
        args.putString("id", id);
        GoodCommentFragment fragment = new GoodCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_goos_comment;
    }

    @Override
    protected void initViews() {

        //获取商品id
        goodId=getArguments().getString("id");

        // The presenter, swipe layout and adapter must all exist before the onRefresh call at the
        // end of this method, since onRefresh uses each of them.
        presenter=new GoodCommentPresenter(this);
        recyclerView=findView(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));

        swipeLayout=findView(R.id.swipeToLoadLayout);
        swipeLayout.setLoadMoreEnabled(true);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
        commentAdapter=new GoodCommentAdapter(R.layout.item_good_comment,new ArrayList<>());
        recyclerView.setAdapter(commentAdapter);

        tabLayout=findView(R.id.commemt_tablayout);
        // onTabSelected and onTabReselected both set the filter from the tab and restart at page 1; onTabUnselected does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                commentType=tab.getPosition()+1;
                pageNumber=1;
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                commentType=tab.getPosition()+1;
                pageNumber=1;
                onRefresh();
            }
        });
        onRefresh();
    }



    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Starts again from page 1 with a page size of "10", and sends both values as strings.
     */
    @Override
    public void onRefresh() {
        swipeLayout.setLoadingMore(true);
        commentAdapter.r().clear();
        pageNumber=1;
        presenter.loadComments(goodId,"" + pageNumber,"10");

    }

    @Override
    public void onLoadMore() {
        // Requests the next page: after a refresh that sent 1, successive calls send 2, 3 and so
        // on, until onRefresh or a tab change resets the count.
        pageNumber++;
        presenter.loadComments(goodId,"" + pageNumber,"10");
    }

    /**
     * Called when there are no comments: clears both indicators so the spinners stop, then shows a
     * no-comments toast.
     */
    @Override
    public void loadComments() {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
        ToastUtils.showShort("没有评论");
    }

    @Override
    public void showComments(GoodCommentResManager managers) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
        // An exception at any step, such as getTabAt returning null when the layout has fewer than
        // four tabs, ends the update there and is swallowed.
        try {
            //底下tablayout的数据
            if (managers.getALLCommentResList().size()<=0){

                ToastUtils.showShort("没有更多数据了");
            }
            commentAdapter.b(managers.getALLCommentResList());
            tabLayout.getTabAt(0).setText("全部\n("+managers.getAllSize()+")");
            tabLayout.getTabAt(1).setText("好评\n("+managers.getHaopingcount()+")");
            tabLayout.getTabAt(2).setText("中评\n("+managers.getZhongpingcount()+")");
            tabLayout.getTabAt(3).setText("差评\n("+managers.getChapingcount()+")");
        }catch (Exception e){

        }

    }
}

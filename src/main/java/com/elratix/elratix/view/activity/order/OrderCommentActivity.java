/*
 * Shows an order's items for rating and written comments and sends them through
 * OrderCommentPresenter. A sticky OrderCommentEvent starts the load with its two ids once the
 * activity is registered with EventBus. The presenter then calls showComments with the items. Each
 * rating or text edit in the adapter goes to the presenter by row position, so the presenter holds
 * what will be submitted. The toolbar's right-hand text acts as the submit button, and
 * onSubmitSuccess closes the screen.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.OrderCommentView;
import com.elratix.elratix.presenter.order.OrderCommentPresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentEvent;
import com.elratix.elratix.model.entity.res.order.OrderCommentManagerV1;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.OrderCommentAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCommentActivity extends ToolbarBaseActivity implements View.OnClickListener, OrderCommentView, OrderCommentAdapter.ContentChangeListener, OrderCommentAdapter.RatingChangeListener, LoadLayoutListener {
    private OrderCommentPresenter presenter;
    @BindView(R.id.order_comment_recyclerview)
    RecyclerView recyclerview;
    private OrderCommentAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_comment);
    }

    @Override
    protected void initView() {
        // Created here because onEvent, the toolbar click and both adapter callbacks all call the
        // presenter directly with no null check.
        presenter = new OrderCommentPresenter(this);
        getLoadLayout().setOnLoadListener(this);
        setCenterTitle("建议");
        // The right-hand toolbar view set up here is the one whose id onClick matches to submit.
        setToolbarRightText("提交");
        getToolbarRightView().setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void showComments(List<OrderCommentManagerV1.OrderDetailBean> data) {
        getLoadLayout().setLayoutState(2);
        // A new adapter is built over the delivered list, so the positions later passed to the
        // listeners index into this same list.
        adapter = new OrderCommentAdapter(R.layout.item_order_comment, data);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(adapter);
        // Listeners are attached to the new adapter only; an adapter from an earlier call no
        // longer reaches this activity.
        adapter.setContentListener(this);
        adapter.setRatingListener(this);
    }

    @Override
    public void onSubmitSuccess() {
        // Raises the shared static flag before finishing; this class never clears it.
        MyApplication.reloadOnReturn = true;
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toolbar_right: {
                presenter.submitComment();
            }
            break;
        }
    }

    /**
     * Sticky delivery lets the event reach this activity even when it was posted before the
     * activity started and registered, as OrderComments does before launching this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(OrderCommentEvent event){
        getLoadLayout().setLayoutState(1);
        // The event's id and postid go to the presenter unchanged.
        presenter.loadOrderDetail(event.getId(),event.getPostid());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no further event is delivered to a destroyed
        // activity.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onContentChanged(int position, String textStr) {
        // position is the row index in the list given to showComments, and textStr is the row's
        // full current text.
        presenter.setContent(position, textStr);
    }

    @Override
    public void onRatingChanged2(int position, String count) {
        // The score arrives as a String and is handed over without parsing.
        presenter.setCommentScore( position, count);
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void onRetry() {

    }
}

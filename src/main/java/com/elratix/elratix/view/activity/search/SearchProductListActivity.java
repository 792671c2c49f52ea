/*
 * Shows a search-result screen with a fixed title, and listens for SearchProductListEvent on
 * EventBus for its whole life. It registers in initPresenter and unregisters in onDestroy.
 */
package com.elratix.elratix.view.activity.search;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.product.SearchProductListEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchProductListActivity extends ToolbarBaseActivity {
    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_search_productlist);
    }

    @Override
    protected void initData() {
        setCenterTitle("搜索结果");
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Because the subscription is sticky, the latest posted event is delivered at registration
     * even if it was posted earlier. MAIN delivers it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SearchProductListEvent searchProductListBean){
        //在主线程中接收粘性事件
    }
}

/*
 * Extends the toolbar base activity with all four setup hooks left empty, so it adds no views,
 * data or listeners.
 */
package com.elratix.elratix.view.activity.order;

import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class OrderDeliveredActivity extends ToolbarBaseActivity {
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}

/*
 * Toolbar screen whose four setup hooks all do nothing, so it sets no layout, title, listeners or
 * presenter of its own.
 */
package com.elratix.elratix.view.activity.order;

import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class OrderPaymentActivity extends ToolbarBaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }
}

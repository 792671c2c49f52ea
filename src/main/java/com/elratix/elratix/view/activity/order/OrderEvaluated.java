/*
 * Declares a toolbar-based screen whose four setup hooks are all empty, so it sets no layout,
 * data, presenter or listeners.
 */
package com.elratix.elratix.view.activity.order;

import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class OrderEvaluated extends ToolbarBaseActivity {


    @Override
    protected void initViews() {
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }
}

/*
 * Static screen: it inflates the join-us layout and sets the centred title, and the listener and
 * presenter hooks do nothing.
 */
package com.elratix.elratix.view.activity.user;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

/**
 * 加入我们
 */
public class UserJoinUsActivity extends ToolbarBaseActivity {

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_join_us);
    }

    @Override
    protected void initData() {
        setCenterTitle("加入我们");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
    }
}

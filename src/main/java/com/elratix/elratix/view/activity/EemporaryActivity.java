/*
 * Screen with a fixed layout only: the ToolbarBaseActivity hooks set the content view and the
 * toolbar title, and the data and listener hooks do nothing.
 */
package com.elratix.elratix.view.activity;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class EemporaryActivity extends ToolbarBaseActivity {


    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_eemporary);
    }

    @Override
    protected void initViews() {
        setCenterTitle("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}

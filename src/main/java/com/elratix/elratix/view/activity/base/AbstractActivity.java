package com.elratix.elratix.view.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each init step is called once from BaseActivity.onCreate, in the order set there; a screen
 * overrides the steps it needs.
 */
public abstract class AbstractActivity extends AppCompatActivity {
    /**
     * 初始化Presenter
     */
    protected void initPresenter() {
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化监听器
     */
    protected void initListeners() {
    }
}

package com.elratix.elratix.view.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each init step is called once from BaseActivity.onCreate, in the order set there.
 */
public abstract class AbstractActivity extends AppCompatActivity {
    /**
     * 初始化Presenter
     */
    protected abstract void initPresenter();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听器
     */
    protected abstract void initListeners();
}

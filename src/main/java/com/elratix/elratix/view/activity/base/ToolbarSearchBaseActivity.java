/*
 * Base for toolbar screens that uses the same toolbar frame and ids as ToolbarBaseActivity, with
 * its own status-bar step that BaseActivity's onCreate calls after the view hooks. Content goes
 * into the frame's LoadLayout, and initToolbar then binds the toolbar views unless
 * setContentViewNoToolbar is used. The toolbar's navigation button calls the listener or finishes,
 * the same as Back.
 */
package com.elratix.elratix.view.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elratix.elratix.R;
import com.elratix.elratix.view.widget.loadlayout.LoadLayout;

abstract public class ToolbarSearchBaseActivity extends BaseActivity {
    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
   /**
    * Filled by inflateContent; onStop checks it for null.
    */
   LoadLayout loadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Reaches AppCompat's setContentView; this frame shares its ids with ToolbarBaseActivity's
        // frame.
        super.setContentView(R.layout.activity_base_toolbar);
        inflateContent(layoutResID);
        initToolbar();
    }

    public void setContentViewNoToolbar(int layoutResID) {
        super.setContentView(R.layout.activity_base_toolbar);
        inflateContent(layoutResID);
    }

    @Override
    protected void initStatusBar() {
        int padding = getColor2(R.color.top_background);
        setStatusBarPadding(padding,0,padding,0);
    }

    public void inflateContent(int layoutResID) {
        loadLayout = (LoadLayout) findViewById(R.id.base_content_layout);
        // Inflated without a parent, so root layout params from XML are dropped.
        View view = getLayoutInflater().inflate(layoutResID, null);
        loadLayout.removeAllViews();
        loadLayout.setContentView(view);
    }

    public void initToolbar() {
        // Must run after the frame is inflated, because the bound ids live in it.
        ButterKnife.bind(this);
        // A blank title; the visible title goes to the center TextView.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backPressListener != null) {
                    backPressListener.onBackPress();
                } else {
                    finish();
                }
            }
        });
    }

    public void setToolbarRightText(String rightText) {
        // Null before binding, so early calls are ignored.
        if (mTvToolbarRight != null) {
            mTvToolbarRight.setText(rightText);
        }
    }

    public void setCenterTitle(String title) {
        if (mTvCenterTitle != null) {
            mTvCenterTitle.setText(title);
        }
    }

    public TextView getToolbarRightView() {
        return mTvToolbarRight;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only forwarded once inflateContent has set loadLayout.
        if (loadLayout != null) {
            loadLayout.onHostStop();
        }
    }
}

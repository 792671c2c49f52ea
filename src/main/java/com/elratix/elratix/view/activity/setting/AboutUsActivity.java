/*
 * Shows the about screen with the version name from ActivityTracker.getVersionName. All setup
 * happens in initViews after setContentView, because findViewById needs the inflated layout.
 */
package com.elratix.elratix.view.activity.setting;

import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ActivityTracker;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

/**
 * 关于我们：显示当前版本。
 */
public class AboutUsActivity extends ToolbarBaseActivity {

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_about_us);
        setCenterTitle("关于我们");
        ((TextView) findViewById(R.id.about_us_version)).setText("当前版本:" + ActivityTracker.getVersionName());
    }
}

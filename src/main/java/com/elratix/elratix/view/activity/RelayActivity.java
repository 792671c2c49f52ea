/*
 * Shows the relay layout and, when the activity is opened by a view intent, schedules a
 * RelayTimerTask to run once after 1100 ms on a background Timer. onDestroy cancels that Timer.
 */
package com.elratix.elratix.view.activity;

import android.content.Intent;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.BaseActivity;

import java.util.Timer;

public class RelayActivity extends BaseActivity {

    private Timer timer;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_relay);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initOther() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent.getData().getQueryParameter("id");
            // Clearing the action means a later initData call on the same intent skips scheduling
            // a second task.
            getIntent().setAction("");
            // Any earlier timer is cancelled first, so at most one task is pending.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new RelayTimerTask(this), 1100);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}

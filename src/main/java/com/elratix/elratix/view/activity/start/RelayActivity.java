/*
 * Opens two screens when started with a VIEW intent: after about 1.1 seconds a background timer
 * launches them through ActivityLauncher.jumpByCode and closes this activity. Any other intent
 * just shows the relay layout. initData reads the intent and schedules the timer, and onDestroy
 * cancels it so a pending task cannot launch screens after the activity is gone.
 */
package com.elratix.elratix.view.activity.start;

import android.content.Intent;
import android.net.Uri;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.view.activity.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RelayActivity extends BaseActivity {

    /**
     * Created only when a VIEW intent arrives and null otherwise, which is why onDestroy checks it
     * before cancelling.
     */
    private Timer timer;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_relay);
    }

    @Override
    protected void initData() {
        // 从intent获取参数
        String action = "";
        Intent intent = getIntent();
        action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            String id = uri.getQueryParameter("id");
            // Clears the action so a later read of this same intent no longer matches ACTION_VIEW
            // and does not schedule again.
            getIntent().setAction("");
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. The two codes are launched in this order,
                    // then finish closes the relay.
                    ActivityLauncher.jumpByCode(RelayActivity.this, 1032, false);
                    ActivityLauncher.jumpByCode(RelayActivity.this, 1049, false);
                    finish();
                }
            }, 1100);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initListeners() {

    }

}

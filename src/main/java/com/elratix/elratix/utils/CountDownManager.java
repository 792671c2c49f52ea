/*
 * Runs any number of CountDownTimers at once from one shared instance, keeping each in a list so
 * that cancelAll can stop them all. A timer removes itself from the list when it finishes, and
 * cancelAll clears the whole list.
 */
package com.elratix.elratix.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码倒计时
 */
public class CountDownManager {
    private static final CountDownManager INSTANCE = new CountDownManager();
    private final List<CountDownTimer> timers = new ArrayList<>();

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    /**
     * Counts total ms down in steps of interval ms. unit is the label the screens put after the
     * seconds they show.
     */
    public void start2(long total, long interval, final CountDownListener listener, String unit) {
        // For example, total 60000 and interval 1000 pass the remaining milliseconds to onTick2
        // about once a second, then call onFinished.
        CountDownTimer timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick2(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // A finished timer leaves the list here; cancelled ones are removed by cancelAll's
                // clear instead, because CountDownTimer.cancel does not call onFinish.
                timers.remove(this);
                listener.onFinished();
            }
        };
        timers.add(timer);
        timer.start();
    }

    public void cancelAll() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    public interface CountDownListener {
        void onTick2(long millisUntilFinished);

        void onFinished();
    }
}

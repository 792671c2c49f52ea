/*
 * Runs the real start path once under Robolectric against the stub backend and prints the text of
 * each screen it reaches. It builds StartActivity, accepts the consent dialog, waits on the
 * splash, and lets four seconds of main-looper time pass. It then waits on the main screen until
 * its home list has rows. Each wait makes sure the state the next step reads is ready, so the
 * steps must run in this order.
 */
package com.elratix.elratix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.view.activity.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command: starts the app from its launcher against the stub backend, as a
 * person would on a fresh install, and prints what each screen that it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("stub backend: " + backend.url());
        // setup() drives create, start and resume, so on a first launch the consent dialog is
        // already up when getLatestDialog reads it.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        print("StartActivity: consent dialog", consent.getWindow().getDecorView());
        consent.findViewById(R.id.first_yes).performClick();

        Activity splash = next(start);
        // With no start ad the splash may move on without ever showing its skip label, so the wait
        // also ends once a start is queued; peek leaves that intent in place.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null
                || splash.findViewById(R.id.splash_textview).isShown());
        print("SplashActivity", splash.getWindow().getDecorView());
        // Advancing the paused main looper four seconds lets the three-second splash countdown run
        // out, so the splash starts the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Activity main = next(splash);
        RecyclerView home = main.findViewById(R.id.swipe_target);
        // The home list fills after the request answers; printing earlier would show an empty
        // list.
        waitFor(() -> home.getChildCount() > 0);
        print("MainActivity", main.getWindow().getDecorView());
    }

    private static void print(String title, android.view.View view) {
        System.out.println("== " + title);
        System.out.print(screen(view));
    }
}

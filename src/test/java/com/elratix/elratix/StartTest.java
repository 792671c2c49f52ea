/*
 * Checks the start of the program with Robolectric. First launch shows a consent dialog, and
 * agreeing starts the push SDK and the splash; declining or opening the agreement links does not.
 * The splash shows a start ad with a countdown, which can be skipped, tapped or simply left to run
 * out. Without an ad or on a backend error it still reaches the main screen. The main screen
 * switches its four tab fragments and confirms before leaving, and a deep link is relayed onward.
 * Tests share stored user flags and sticky EventBus events, so each one first resets them in
 * clean().
 */
package com.elratix.elratix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.view.activity.MainActivity;
import com.elratix.elratix.view.activity.login.ProtocolActivity;
import com.elratix.elratix.view.activity.start.RelayActivity;
import com.elratix.elratix.view.activity.start.SplashActivity;
import com.elratix.elratix.view.activity.start.StartActivity;
import com.google.gson.JsonElement;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The program's start: consent, splash and start ad, the main screen's tabs, the deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * Reset before every test so a guide flag or a sticky ShoppingDetailEvent left by one test
     * cannot satisfy an assertion in another.
     */
    @Before
    public void clean() {
        UserInfoSPV1.getInstance().saveGuide("0");
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Marks the first launch done and consent given, so a test can build SplashActivity directly
     * without passing the consent dialog.
     */
    private static void agreed() {
        UserInfoSPV1.getInstance().saveFirst();
        UserInfoSPV1.getInstance().setIsAgreePrivacyAgreement(true);
    }

    /**
     * The paused main looper runs delayed tasks only as its clock advances; idle(1) runs what
     * falls due within one second, such as one countdown tick.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The simple name of the activity that the given one started last. */
    private static String started(Activity from) {
        // Each call removes one recorded start, so two calls read two different starts; it expects
        // at least one start, since a null intent would throw here.
        String name = shadowOf(from).getNextStartedActivity().getComponent().getClassName();
        // Keeps the simple class name, for example SplashActivity from its full name; without a
        // dot lastIndexOf gives -1 and the whole name is kept.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** The shown text view with this text under root, or null. */
    private static View text(View root, String text) {
        // Depth-first search: a view matches only if it is a shown TextView whose text equals the
        // label exactly; contentEquals compares a Spanned as well as a String.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The loop condition rechecks instanceof, so a leaf that is not a ViewGroup ends its
        // branch at once and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void agreeingInitialisesSdksOnceAndOpensTheSplashThenSecondLaunchSkipsConsent() throws Exception {
        // No consent yet in this test, so resuming StartActivity puts up the consent dialog.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Before consent the push SDK has no registration ID; it has one only after agreeing,
        // which shows its setup waits for consent.
        assertEquals("", JPushInterface.getRegistrationID(start));

        consent.findViewById(R.id.first_yes).performClick();

        assertFalse(consent.isShowing());
        assertTrue(start.isFinishing());
        assertTrue(UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement());
        assertFalse(JPushInterface.getRegistrationID(start).isEmpty());
        assertEquals(SplashActivity.class, next(start).getClass());

        // A second launch on the same stored state: the shown-dialog count staying at one proves
        // no new consent dialog, and it forwards straight to the splash.
        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("SplashActivity", started(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void consentLinksOpenTheirAgreementAndDecliningClosesWithoutTheSplash() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView links = consent.findViewById(R.id.first_protocol);
        // The consent text holds clickable spans in order, user agreement then service agreement,
        // matched to pages by index.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        String[] pages = {"/agreement?title=", "/serviceAgreement?title="};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(links);
            ProtocolActivity page = next(start);
            // The agreement page's web view must have loaded a URL with that agreement's path.
            assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains(pages[i]));
        }
        assertTrue(consent.isShowing());

        // After both links the dialog is still open, so declining is tested on the same dialog.
        consent.findViewById(R.id.first_no).performClick();

        assertTrue(start.isFinishing());
        // Declining finishes without starting any screen, and consent stays false with no push
        // registration.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(UserInfoSPV1.getInstance().getIsAgreePrivacyAgreement());
        assertEquals("", JPushInterface.getRegistrationID(start));
    }

    @Test
    public void splashShowsTheAdWithCountdownAndSkipOpensMainOnce() throws Exception {
        agreed();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.splash_textview);
        waitFor(skip::isShown);
        assertTrue(splash.findViewById(R.id.splash_guanggao).isShown());
        // The countdown label starts at 3 and drops by one per second of looper time, so after
        // idle(1) it reads 2.
        assertEquals("3 跳过", skip.getText().toString());
        idle(1);
        assertEquals("2 跳过", skip.getText().toString());

        skip.performClick();

        assertEquals(MainActivity.class, next(splash).getClass());
        // After a skip, four more seconds cover the remaining countdown; the main screen must not
        // be started a second time.
        idle(4);
        assertNull(shadowOf(splash).getNextStartedActivity());

        Activity timed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> timed.findViewById(R.id.splash_textview).isShown());
        idle(4);
        assertEquals(MainActivity.class, next(timed).getClass());
        assertTrue(timed.isFinishing());

        // left before the ad has come, or with back during the countdown: nothing crashes or opens later
        List<Throwable> crashes = new java.util.ArrayList<>();
        // Errors from requests that end after their screen is gone would reach RxJava's global
        // handler; collecting them lets the final assertion require that there were none.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Destroyed right after create, before the ad request can answer.
            ActivityController<SplashActivity> early = Robolectric.buildActivity(SplashActivity.class).create().destroy();
            ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
            waitFor(() -> left.get().findViewById(R.id.splash_textview).isShown());
            // Back during the countdown followed by the full teardown; the pending countdown must
            // then start nothing four seconds later.
            left.get().onBackPressed();
            left.pause().stop().destroy();
            idle(4);
            assertNull(shadowOf(left.get()).getNextStartedActivity());
            assertNull(shadowOf(early.get()).getNextStartedActivity());
        } finally {
            // Restores the default handler even when an assertion fails, so later tests are not
            // affected.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void tappingTheAdOpensMainAndThenTheAdTarget() throws Exception {
        agreed();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.splash_textview).isShown());

        // Tapping the ad starts two screens and posts a sticky ShoppingDetailEvent carrying the
        // product id 2001 for the detail screen.
        splash.findViewById(R.id.splash_start).performClick();

        assertEquals("DetailShoppingActivity", started(splash));
        assertEquals("2001", EventBus.getDefault().getStickyEvent(ShoppingDetailEvent.class).getId());
        assertEquals("MainActivity", started(splash));
        assertTrue(splash.isFinishing());
        idle(4);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdOrOnABackendErrorTheSplashStillGoesOnToMain() throws Exception {
        agreed();
        // Removes the stub's start ad, keeping the old one for the finally block.
        JsonElement ad = backend.setStartAd(null);
        String url = System.getProperty("elratix.baseUrl");
        try {
            for (int i = 0; i < 2; i++) {
                Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // No countdown runs without an ad, so each poll advances the looper one second
                // until the splash queues a start.
                waitFor(() -> {
                    idle(1);
                    return shadowOf(splash).peekNextStartedActivity() != null;
                });
                assertTrue(splash.findViewById(R.id.slash_img).isShown());
                assertFalse(splash.findViewById(R.id.splash_textview).isShown());
                assertEquals("MainActivity", started(splash));
                // The second pass points the base URL at a port where nothing listens, so the ad
                // request fails and the same assertions cover the backend error.
                System.setProperty("elratix.baseUrl", "http://127.0.0.1:1/");
            }
        } finally {
            backend.setStartAd(ad);
            System.setProperty("elratix.baseUrl", url);
        }
    }

    @Test
    public void mainShowsEachTabsFragmentAndBackAsksBeforeLeaving() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's second child holds the tab buttons, indexed in the same order as the
        // fragments.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_bottom_navigationbar)).getChildAt(1);
        // All four tab fragments are added up front; switching tabs only changes which one is
        // visible, as the loop checks.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals("[MainFragment, ProductFragment, ShoppingFragment, UserFragment]",
                tabs.stream().map(f -> f.getClass().getSimpleName()).collect(Collectors.toList()).toString());
        // The order 1, 2, 3, 0 shows every tab once and ends by checking the return to the first
        // tab.
        for (int k : new int[]{1, 2, 3, 0}) {
            bar.getChildAt(k).performClick();
            waitFor(() -> true);
            for (int j = 0; j < 4; j++) {
                assertEquals(j == k, tabs.get(j).isVisible());
            }
        }

        // The same ACTION_DOWN back event is sent twice: the first dialog is cancelled, the second
        // is confirmed.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // text() finds the button by its exact shown label; if none is shown it returns null and
        // the click throws.
        text(confirm.getWindow().getDecorView(), "取消").performClick();
        assertFalse(confirm.isShowing());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();
        waitFor(main::isFinishing);
    }

    @Test
    public void deepLinkGoesOnToMainAndFlipHappyAndFinishes() throws Exception {
        // A deep link with the custom scheme and an id query; the relay must start two screens and
        // finish.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tmj://relay?id=7"));
        Activity relay = Robolectric.buildActivity(RelayActivity.class, link).setup().get();
        waitFor(relay::isFinishing);
        assertEquals("FlipHappyActivity", started(relay));
        assertEquals("MainActivity", started(relay));
    }
}

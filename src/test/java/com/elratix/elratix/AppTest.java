package com.elratix.elratix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.ApiService;
import com.elratix.elratix.model.net.RetrofitUtil;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

/**
 * What the tests share: one stub backend on a free local port for the whole run, the app pointed at
 * it, and ways to let the main looper run until the backend's answers have arrived.
 */
public abstract class AppTest {
    protected static final StubBackend backend = StubBackend.start(0);

    static {
        System.setProperty("elratix.baseUrl", backend.url());
        RetrofitUtil.changemApiService();
    }

    /**
     * ButterKnife ignores a bound click until the main looper has run once after the previous one;
     * a test that ended before that would leave the next test's clicks ignored.
     */
    @org.junit.Before
    public void enableBoundClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * A new event bus for each test, as a new app process has: the screens of earlier tests are
     * never destroyed and would stay subscribed, taking the next test's events (and its sticky ones).
     */
    @org.junit.Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * FileProvider keeps the folders it resolved once per process; each test has new app folders,
     * so an earlier test's would make getUriForFile refuse the current test's files.
     */
    @org.junit.Before
    public void freshFileProvider() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Lets the calls that a test's screens still have in flight answer within that test: an answer
     * that came after it would reach the next test's main looper and show its dialogs there.
     */
    @org.junit.After
    public void settleCalls() throws Exception {
        java.lang.reflect.Field client = RetrofitUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        long end = System.currentTimeMillis() + 5_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** Signs the seed user in as the login screen does: the backend checks the password, the user is stored. */
    protected static void signIn(String phone, String password) {
        UserInfoSPV1.getInstance().saveLoginInfo(
                RetrofitUtil.getApiService().postLoginRes(phone, password).blockingFirst().getData());
        UserInfoSPV1.getInstance().saveLoginPaw(password);
    }

    /** Registers a new account through the backend's calls, with the codes it made, as the register screen does. */
    protected static String newUser(String phone, String password) {
        ApiService api = RetrofitUtil.getApiService();
        api.postPhoneNum(phone, backend.captchaCode(phone), phone, "register").blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("mobile", phone);
        form.put("realname", "新用户");
        form.put("newPwd", password);
        form.put("checkPwd", password);
        form.put("code", backend.smsCode(phone));
        api.postRegisterUser(form).blockingFirst();
        return phone;
    }

    /** A new account, signed in (login password 123456). */
    protected static void signInNewUser(String phone) {
        signIn(newUser(phone, "123456"), "123456");
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts that a person sees on the view, in order. */
    protected static String screen(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

package com.dradeza.zenbeza;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stubserver.EduServer;

/**
 * Runs the app under Robolectric the way Android would: one stand-in server for the JVM, the app
 * pointed at it, activities launched from the intents the app starts, time let pass on the main
 * looper while background requests finish.
 */
public final class AppRun {
    private static EduServer server;

    public static synchronized EduServer server() {
        if (server == null) {
            try {
                server = EduServer.start(Integer.getInteger("server.port", 0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base", server.baseUrl());
        }
        return server;
    }

    /**
     * A new process: the app's singletons start empty, as they would after a restart (Robolectric
     * keeps static fields between tests).
     */
    public static void freshProcess() {
        app.advert.SplashAdvertPresenter.mPresenter = null;
        app.advert.UserPresenter.mPresenter = null;
        app.cache.calc.ActivityStack.instance = null;
        app.pay.PayCallbackRegistry.instance = null;
        app.pay.PayCallbackRegistry.listeners.clear();
        app.push.router.PushRouter.lastClickTime = 0;
        com.dradeza.zenbeza.bean.main.login.LoginData.isSetJPush = true;
        // The device this host stands in for has an Android id, as every phone has.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2b9c0e4d7a1836");
        enableClicks();
    }

    /** A test's start: a fresh process and the server as its data file has it. Call it in @Before. */
    public static void reset() {
        freshProcess();
        server().store.reset();
    }

    /**
     * A user logged in before the app starts: the server's seed user with a fresh session, stored
     * the way the app stores a login. Returns the token.
     */
    public static String login(String phone) {
        com.google.gson.JsonObject user = server().store.userByPhone(phone).deepCopy();
        String token = server().store.login(server().store.userByPhone(phone));
        user.addProperty("token", token);
        com.dradeza.zenbeza.bean.main.login.LoginData.saveLoginData(
                app.util.JsonUtils.fromJson(user.toString(), com.dradeza.zenbeza.bean.main.login.LoginData.class));
        return token;
    }

    /** Clicks the view with the id, then lets the click's work run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle(100);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        server();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Launches the activity that the given one started last, as Android would; null if none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            next = i;
        }
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets ms of time pass: the main looper's clock and real time, for requests on other threads. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Idles until the condition holds, for at most ms. */
    public static boolean until(java.util.function.BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(50);
        }
        return true;
    }

    /** The texts the activity shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The dialog showing last, or null. */
    public static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static List<String> texts(android.app.Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * ButterKnife takes one click per main-loop turn and turns clicks back on from the main looper.
     * A test that ends before that turn leaves them off for every later test (Robolectric keeps
     * static fields and drops the queued turn): call it in @Before.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

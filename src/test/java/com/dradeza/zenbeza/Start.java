package com.dradeza.zenbeza;

import android.app.Activity;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start: the stand-in server, then the app from its launcher activity under Robolectric
 * (the Application the manifest names first), following each activity it starts; prints what shows.
 */
public final class Start {
    public static class Session {
        @Test
        public void run() {
            AppRun.freshProcess(); // the device as a phone has it (an Android id) before the app starts
            System.out.println("server: " + AppRun.server().baseUrl());
            Activity activity = AppRun.launch(SplashActivity.class);
            for (int step = 0; step < 5 && activity != null; step++) {
                AppRun.idle(Long.getLong("start.wait", 3000));
                System.out.println("showing: " + activity.getClass().getName() + " " + AppRun.texts(activity));
                if (AppRun.dialog() != null) {
                    System.out.println("dialog: " + AppRun.texts(AppRun.dialog()));
                }
                activity = AppRun.follow(activity);
            }
        }
    }

    public static void main(String[] args) {
        RunNotifier notifier = new RunNotifier();
        final int[] failures = {0};
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure f) {
                failures[0]++;
                System.err.println(f.getTrace());
            }
        });
        try {
            new RobolectricTestRunner(Session.class).run(notifier);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.exit(failures[0] == 0 ? 0 : 1);
    }
}

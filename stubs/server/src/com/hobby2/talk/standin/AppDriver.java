/*
 * Runs the app under Robolectric as Android would, for the tests and the start command: the
 * stand-in server with the app pointed at it, the manifest's launcher, and the activities the app
 * opens. Robolectric's main looper is paused and the app's network calls run on background threads
 * against the stand-in, so the looper is run until the app starts its next activity, which is then
 * created, started and resumed from the intent as Android does.
 */
package com.hobby2.talk.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import kr.co.weltalio.amasia.util.dialog.BasicDialog;

public final class AppDriver {
    private AppDriver() {
    }

    /** Starts a stand-in server with an empty store and points the app at it (server.url). */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start();
        System.setProperty("server.url", server.baseUrl());
        return server;
    }

    /** The intent a launcher sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs the main looper until the app starts an activity; null if none within timeoutMs. */
    public static Intent nextStarted(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() > end)
                return next;
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds; false if it does not within timeoutMs. */
    public static boolean until(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeoutMs; ; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end)
                return condition.getAsBoolean();
        }
    }

    /** The app's message dialog (BasicDialog) that shows within timeoutMs; null if none. */
    public static BasicDialog dialog(long timeoutMs) throws InterruptedException {
        until(() -> ShadowDialog.getLatestDialog() instanceof BasicDialog d && d.isShowing(), timeoutMs);
        return ShadowDialog.getLatestDialog() instanceof BasicDialog d && d.isShowing() ? d : null;
    }

    /** Creates, starts and resumes the activity of this app that the intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the intent's activity and each activity of this app it goes on to open, until none is
     * opened for settleMs; returns the one in front. Intents for other apps (store, browser) are
     * printed and left, as on a device where none is installed.
     */
    public static Activity follow(Intent intent, long settleMs) throws Exception {
        Activity front = open(intent);
        for (Intent next; (next = nextStarted(settleMs)) != null; ) {
            ComponentName target = next.resolveActivity(front.getPackageManager());
            if (target != null && target.getPackageName().equals(front.getPackageName()))
                front = open(next.setComponent(target));
            else
                System.out.println("started for another app: " + next);
        }
        return front;
    }
}

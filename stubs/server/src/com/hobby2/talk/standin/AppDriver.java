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
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;

public final class AppDriver {
    private AppDriver() {
    }

    /**
     * The app's singletons, kept in static fields: Android drops them with the app's process, but
     * Robolectric runs every test's Application in the one JVM.
     */
    private static final String[] SINGLETONS = {"kr.co.weltalio.amasia.session.UserSession.sharedInstance",
            "kr.co.weltalio.amasia.util.AmasiaPreferences.instance", "kr.co.weltalio.amasia.model.GlobalUserPool.instance",
            "kr.co.weltalio.amasia.main.chatlist.ChatListManager.instance",
            "kr.co.weltalio.amasia.main.chatlist.chatroom.ChatRoomManager.instance",
            "kr.co.weltalio.amasia.main.followinglist.FollowingListManager.instance",
            "kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository.instance",
            "kr.co.weltalio.amasia.common.publish.SubscribeManager.instance",
            "com.google.mlkit.common.sdkinternal.MlKitContext.zzb"};

    /**
     * Starts a stand-in server with an empty store and points the app at it (server.url); the app
     * starts as a new process (newProcess).
     */
    public static StandInServer startServer() throws IOException {
        newProcess();
        StandInServer server = StandInServer.start();
        System.setProperty("server.url", server.baseUrl());
        return server;
    }

    /** Creates the manifest's content providers (ML Kit's init, Picasso's context), as Android does when the app's process starts. */
    private static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the app's singletons and creates its providers, as a new process of the app starts; what it stored stays. */
    public static void newProcess() {
        opened.clear();
        try {
            for (String name : SINGLETONS) {
                int dot = name.lastIndexOf('.');
                Field field = Class.forName(name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
                field.setAccessible(true);
                field.set(null, null);
            }
            // ButterKnife's click debouncer: a test that ends between a click and the looper turn
            // that enables clicks again would leave the next test's first click dropped.
            Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.set(null, true);
            // FileProvider keeps each authority's folders, which are under this test's own data folder
            Field paths = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        startProviders();
    }

    /** The activities open() created, in order. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * The app on another device: this one's activities end, a new process starts without the data
     * the app saved (its preferences).
     */
    public static void newDevice() {
        for (ActivityController<? extends Activity> activity : opened)
            if (!activity.get().isDestroyed())
                activity.pause().stop().destroy();
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        File[] saved = new File(app.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        for (File file : saved == null ? new File[0] : saved)
            app.getSharedPreferences(file.getName().replaceFirst("\\.xml$", ""), 0).edit().clear().commit();
    }

    /**
     * Logs in as a member does from the app's start: the intro's login button, the id and password
     * typed, the login button tapped. Returns the screen the app settles on (the login screen when
     * it opens none).
     */
    public static Activity logIn(String userId, String password) throws Exception {
        follow(launcher(), 3000).findViewById(R.id.loginButton).performClick();
        Activity login = open(nextStarted(0));
        ((EditText) login.findViewById(R.id.login_id)).setText(userId);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Intent next = nextStarted(3000);
        return next == null ? login : follow(next, 3000);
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

    /**
     * The test's own Play purchase: what Play's purchase flow (ProxyBillingActivity) broadcasts to
     * the billing client when a purchase completes; under Robolectric Play never pays otherwise.
     */
    public static void playPurchase(String productId, String token) {
        String purchase = "{\"orderId\":\"GPA." + token + "\",\"productId\":\"" + productId + "\",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new java.util.ArrayList<>(java.util.List.of(purchase)))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new java.util.ArrayList<>(java.util.List.of("signed"))));
    }

    /** Opens the main screen's chat tab; returns its room list once it shows a room (or after 5 s). */
    public static RecyclerView chatRooms(Activity main) throws InterruptedException {
        ((kr.co.weltalio.amasia.main.MainActivity) main).getTabLayout().getTabAt(2).select();
        RecyclerView rooms = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatListFragment).findFirst().get().requireView().findViewById(R.id.recyclerview);
        until(() -> rooms.getChildCount() > 0, 5000);
        return rooms;
    }

    /** Opens the first room of the main screen's chat list; returns it once it shows the message (or after 5 s). */
    public static com.weltalio.ui.activity.ChatActivity openRoom(Activity main, String message) throws Exception {
        chatRooms(main).getChildAt(0).performClick();
        com.weltalio.ui.activity.ChatActivity chat = (com.weltalio.ui.activity.ChatActivity) open(nextStarted(1000));
        until(() -> row(chat.findViewById(R.id.recyclerview), message) != null, 5000);
        return chat;
    }

    /** The item of the list (one laid out now) that shows the text in one of its views, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), text))
                return list.getChildAt(i);
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView t && t.getText().toString().equals(text))
            return true;
        for (int i = 0; view instanceof ViewGroup g && i < g.getChildCount(); i++)
            if (shows(g.getChildAt(i), text))
                return true;
        return false;
    }

    /** Creates, starts and resumes the activity of this app that the intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
        opened.add(activity);
        return activity.get();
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

    /** The row of the member with this nickname in the main screen's member list, scrolled into view. */
    public static android.view.View memberRow(Activity main, String nickname) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.member_recyclerview);
        until(() -> list.getAdapter().getItemCount() > 0, 1000);
        kr.co.weltalio.amasia.main.memberlist.MemberListAdapter members = (kr.co.weltalio.amasia.main.memberlist.MemberListAdapter) list.getAdapter();
        int position = 0;
        while (!members.getUser(position).getNickname().equals(nickname))
            position++;
        list.scrollToPosition(position);
        int at = position;
        until(() -> list.findViewHolderForAdapterPosition(at) != null, 1000);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }
}

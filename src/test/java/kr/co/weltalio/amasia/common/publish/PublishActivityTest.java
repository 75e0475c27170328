/*
 * Checks subscribing to a publisher with pins, the price shown for each period, refusal when pins
 * are too few, and unsubscribing, including from a second device. The static helpers logIn,
 * openPublisher and subscribe walk the path a member takes: set pins, log in, open the publisher
 * from the following tab, pick a period and confirm. The fans and posts tests reuse these helpers.
 * After the UI steps, the tests check both the app's SubscribeManager and the server's
 * subscription list and pin balance, reading the store under its lock.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;

import kr.co.weltalio.amasia.main.MainActivity;

/** E1: a member subscribes to a publisher from the publisher list and unsubscribes again. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("amy", "secret1", "Amy", "F", 25, "01012345678");
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        server.makePublisher("amy", 100);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the member in with these pins. */
    static MainActivity logIn(StandInServer server, String userId, String password, int pins) throws Exception {
        // Pins are written before log-in so that the app loads this balance along with the member.
        synchronized (server.store) {
            server.store.user(userId).addProperty("pin", pins);
        }
        return (MainActivity) AppDriver.logIn(userId, password);
    }

    /** Opens the following tab's publisher list, its first row's profile and the profile's publish button. */
    static PublishActivity openPublisher(MainActivity main) throws Exception {
        main.getTabLayout().getTabAt(1).select(); // following: a man sees the publishers
        // The list sits inside the publisher fragment container and its rows come from the server,
        // so the test waits for at least one row.
        RecyclerView publishers = main.findViewById(R.id.publisher_fragment_container).findViewById(R.id.recyclerview);
        AppDriver.until(() -> publishers.getChildCount() > 0, 3000);
        publishers.getChildAt(0).performClick();
        Activity profile = AppDriver.open(AppDriver.nextStarted(1000));
        // Tapping before a listener is set would do nothing, so the test waits up to 3 s for one.
        AppDriver.until(() -> profile.findViewById(R.id.publish_image_button).hasOnClickListeners(), 3000);
        profile.findViewById(R.id.publish_image_button).performClick();
        PublishActivity publish = (PublishActivity) AppDriver.open(AppDriver.nextStarted(1000));
        // Callers read prices and subscribe right away, so the helper returns only after
        // publishModel has been loaded.
        AppDriver.until(() -> publish.publishModel != null, 3000);
        return publish;
    }

    /** Subscribes for the days (30 or 90) as a member does: the offer, then the confirm dialog's right button. */
    static void subscribe(PublishActivity publish, int days) throws Exception {
        // Any days value other than 30 taps the 90-day offer.
        publish.findViewById(days == 30 ? R.id.days30 : R.id.days90).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof PublishInfoDialog, 3000);
    }

    @Test
    public void subscribeForThirtyDaysThenUnsubscribe() throws Exception {
        PublishActivity publish = openPublisher(logIn(server, "bob", "secret2", 300));
        // 100 is the 30-day price passed to makePublisher.
        assertEquals(publish.getString(R.string.publish_30days, 100), ((TextView) publish.findViewById(R.id.days30textview)).getText().toString());
        subscribe(publish, 30);

        TextView started = ShadowDialog.getLatestDialog().findViewById(R.id.title_textview);
        assertEquals(publish.getString(R.string.publish_dialog_title_start), started.getText().toString());
        assertTrue(SubscribeManager.getInstance().isSubscribed("amy"));
        synchronized (server.store) {
            JsonObject sub = server.store.subscriptions.get(0);
            assertEquals("bob", sub.get("userId").getAsString());
            Instant end = Instant.parse(sub.get("expiredAt").getAsString());
            // toDays truncates. An end 30 days ahead, measured a few milliseconds later, reads 29
            // days 23:59:59 and gives 29; adding one minute keeps the result at 30.
            assertEquals(30, Duration.between(Instant.now(), end).plusMinutes(1).toDays());
            // The 300 pins set before log-in, plus settings.dailyPin, minus the 100-pin price.
            assertEquals(300 + server.settings.dailyPin - 100, server.store.user("bob").get("pin").getAsInt());
        }

        // Closes the start dialog so that the action bar's unsubscribe button can be reached.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        publish.getSupportActionBar().getCustomView().findViewById(R.id.unsubscribe_button).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        AppDriver.until(() -> !SubscribeManager.getInstance().isSubscribed("amy"), 3000);
        assertEquals(publish.getString(R.string.publish_unsubscribe_ok), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.subscriptions.isEmpty());
        }
    }

    /** On another phone his subscription is loaded at log-in: he unsubscribes there. */
    @Test
    public void aSubscriptionHoldsAfterLoggingInOnAnotherPhone() throws Exception {
        subscribe(openPublisher(logIn(server, "bob", "secret2", 300)), 30);
        // Unsubscribing on the new device works only if the subscription is known there, so this
        // checks that it comes back from the server.
        AppDriver.newDevice();
        PublishActivity publish = openPublisher((MainActivity) AppDriver.logIn("bob", "secret2"));
        publish.getSupportActionBar().getCustomView().findViewById(R.id.unsubscribe_button).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        assertTrue(AppDriver.until(() -> publish.getString(R.string.publish_unsubscribe_ok).equals(ShadowToast.getTextOfLatestToast()), 3000));
        synchronized (server.store) {
            assertTrue(server.store.subscriptions.isEmpty());
        }
    }

    /** 90 days cost three times the 30-day pin less 15%; too few pins offer the pin purchase and send nothing. */
    @Test
    public void ninetyDaysPriceAndTooFewPins() throws Exception {
        PublishActivity publish = openPublisher(logIn(server, "bob", "secret2", 200));
        // Three times 100 is 300, and 15% less is 255, which the 90-day label shows.
        assertEquals(publish.getString(R.string.publish_90days, 255), ((TextView) publish.findViewById(R.id.days90textview)).getText().toString());
        publish.findViewById(R.id.days90).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // His balance falls short of 255, so confirming brings up the pin-purchase offer instead
        // of a subscription.
        TextView offer = AppDriver.dialog(1000).findViewById(R.id.basic_dialog_info_text);
        assertEquals(publish.getString(R.string.chat_room_not_enough_pin), offer.getText().toString());
        // With no subscription in place, unsubscribing shows the error toast.
        publish.getSupportActionBar().getCustomView().findViewById(R.id.unsubscribe_button).performClick();
        assertEquals(publish.getString(R.string.publish_unsubscribe_err), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.subscriptions.isEmpty());
            // The balance is still the log-in value, so nothing was charged.
            assertEquals(200 + server.settings.dailyPin, server.store.user("bob").get("pin").getAsInt());
        }
        assertFalse(SubscribeManager.getInstance().isSubscribed("amy"));
    }
}

/*
 * Checks that pins bought in the item store are credited only after the server verifies a Play
 * Billing purchase, and only once for each purchase token. The test logs bob in, opens the store
 * from the my-info tab, and compares the pin count shown on screen with the count the server
 * stores, which it reads through pins.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;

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

import kr.co.weltalio.amasia.main.MainActivity;

/** F1: buying pins in the item store; Play Billing stays unpaid unless the test's own purchase comes back. */
@RunWith(RobolectricTestRunner.class)
public class ItemStoreActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the stored count under the store's lock, as every read of server.store in these tests
     * does, while the app's requests may be writing to it.
     */
    private int pins(String userId) {
        synchronized (server.store) {
            return server.store.user(userId).get("pin").getAsInt();
        }
    }

    @Test
    public void aPurchaseIsCreditedOnlyOnceTheServerVerifiedIt() throws Exception {
        server.createMember("bob", "secret1", "Bob", "M", 30, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret1");
        main.getTabLayout().getTabAt(3).select();
        // Takes whatever the tab starts within 500 ms, so the next nextStarted call returns the
        // store's own intent.
        AppDriver.nextStarted(500);
        main.findViewById(R.id.purchase_pin).performClick();
        Activity store = AppDriver.open(AppDriver.nextStarted(0));
        RecyclerView list = store.findViewById(R.id.recyclerView);
        AppDriver.until(() -> list.getAdapter().getItemCount() == 3, 3000);
        TextView owned = store.findViewById(R.id.ownedPinTextView);
        int before = pins("bob");
        assertEquals(String.valueOf(before), owned.getText().toString());
        // Giving the list bounds makes it create its rows, so getChildAt(1) returns a view to
        // click.
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(1).performClick(); // pin_500: 500 + 50 bonus
        AppDriver.until(() -> false, 500);
        assertEquals(before, pins("bob")); // Play Billing is unavailable: nothing paid, nothing credited

        AppDriver.playPurchase("pin_500", "token1");
        // 550 is the 500 pins plus the 50 bonus noted above; the wait ends as soon as the screen
        // shows the new total.
        AppDriver.until(() -> owned.getText().toString().equals(String.valueOf(before + 550)), 3000);
        assertEquals(String.valueOf(before + 550), owned.getText().toString());
        assertEquals(store.getString(R.string.pin_buy_done, "550"),
                ((TextView) AppDriver.dialog(0).findViewById(R.id.basic_dialog_info_text)).getText().toString());
        assertEquals(before + 550, pins("bob"));
        synchronized (server.store) {
            // The first receipt must be the one for token1.
            JsonObject receipt = server.store.list("receipts").get(0);
            assertEquals("GPA.token1", receipt.get("orderId").getAsString());
            assertEquals("token1", receipt.get("purchaseToken").getAsString());
        }

        AppDriver.playPurchase("pin_500", "token1"); // the same purchase again: the server refuses it
        // A refusal gives nothing to wait for, so this only waits a second before checking that
        // neither count has moved.
        AppDriver.until(() -> false, 1000);
        assertEquals(before + 550, pins("bob"));
        assertEquals(String.valueOf(before + 550), owned.getText().toString());
    }
}

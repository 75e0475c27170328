package kr.co.weltalio.amasia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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

import kr.co.weltalio.amasia.main.MainActivity;

/** F2: stars bought with pins; short of pins, the pin sheet (PurchasePinDialog) buys them first. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseStarDialogTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the star sheet from my info and confirms its first pack (10 stars for 100 pins). */
    private static void buyFirstPack(MainActivity main) throws Exception {
        main.findViewById(R.id.purchase_star).performClick();
        Dialog stars = ShadowDialog.getLatestDialog();
        View pack = stars.findViewById(R.id.star_layout1);
        AppDriver.until(() -> pack.getVisibility() == View.VISIBLE, 3000);
        assertEquals("100Pin", ((TextView) pack.findViewWithTag("price")).getText().toString());
        pack.performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
    }

    @Test
    public void starsAreBoughtWithPinsBoughtFirstWhenShort() throws Exception {
        server.createMember("bob", "secret1", "Bob", "M", 30, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret1");
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
        int pins = server.settings.dailyPin;
        buyFirstPack(main);
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // too few pins: buy some

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PurchasePinDialog);
        TextView first = sheet.findViewById(R.id.purchase_pin_layout1).findViewById(R.id.pinCountTextView);
        AppDriver.until(() -> first.getText().toString().equals("100"), 3000);
        sheet.findViewById(R.id.purchase_pin_layout1).performClick();
        AppDriver.playPurchase("pin_100", "token1");
        AppDriver.until(() -> !sheet.isShowing(), 3000);
        assertEquals((pins + 100) + " P ", ((TextView) main.findViewById(R.id.pin_textview)).getText().toString());

        buyFirstPack(main);
        AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof kr.co.weltalio.amasia.util.dialog.BasicDialog d
                && d.isShowing() && ((TextView) d.findViewById(R.id.basic_dialog_info_text)).getText().toString()
                .equals(main.getString(R.string.star_buy_done, "10")), 3000);
        assertEquals(pins + " P ", ((TextView) main.findViewById(R.id.pin_textview)).getText().toString());
        synchronized (server.store) {
            JsonObject bob = server.store.user("bob");
            assertEquals(pins, bob.get("pin").getAsInt());
            assertEquals(10, bob.get("star").getAsInt());
        }
    }

    @Test
    public void theSubscriptionPageShowsItsPlans() throws Exception { // nothing opens it
        server.createMember("bob", "secret1", "Bob", "M", 30, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret1");
        PurchasePinSubscribeActivity page = (PurchasePinSubscribeActivity) AppDriver.open(
                new android.content.Intent(main, PurchasePinSubscribeActivity.class));
        PurchasePinSubscribeItemView plan = page.findViewById(R.id.item2);
        assertEquals("\u20a911000", ((TextView) plan.findViewById(R.id.point_textview3)).getText().toString());
        assertEquals("11000", plan.getPoint());
        plan.performClick();
    }
}

/*
 * Covers the pin screens as alice, a woman: balance and history, exchanging pins for money through
 * a registered bank account, buying a gift coupon and an e-load with pins, and the guide and form
 * screens the page links to. Each test creates alice and seeds pins, a bank or shop content on the
 * server before login. It then drives the screens and compares the server's stored records and
 * balance with UserSession's copy. Where the page would not open a screen in the test, that screen
 * starts from an explicit Intent with the extras it reads.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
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
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.CouponBuyActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.CouponEloadBuyActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.IdentitySubmitActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ManagePinAUTActivity;
import kr.co.weltalio.amasia.model.BankModel;
import kr.co.weltalio.amasia.session.UserSession;

/** F3: the pin management page (balance, history, exchange for money, gift coupons). */
@RunWith(RobolectricTestRunner.class)
public class PinManagementActivityTest {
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
     * Callers create alice first; the page is reached the way a member reaches it, through the
     * my-info entry tagged setting_pin_info.
     */
    private PinManagementActivity openPinManagement() throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
        main.getWindow().getDecorView().findViewWithTag("setting_pin_info").performClick();
        return (PinManagementActivity) AppDriver.open(AppDriver.nextStarted(0));
    }

    @Test
    public void pinsAreExchangedForMoney() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        // Seeds 20000 pins under an event reason, one of the two history entries counted below.
        server.givePins("alice", 20000, "event");
        // Registered with status ACCEPT; its bank name is what the exchange screen shows below.
        server.registerBank("alice", "Woori", "1002-123", "Alice Kim", "ACCEPT");
        PinManagementActivity page = openPinManagement();
        // The header must match the session's own formatted balance followed by P.
        assertEquals(UserSession.getInstance().user.getFormattedPin() + "P", ((TextView) page.findViewById(R.id.manage_pin_text)).getText().toString());
        ListView history = page.findViewById(R.id.manage_pin_listview);
        // History loads after the page opens; the wait is followed by a hard check of the count.
        AppDriver.until(() -> history.getAdapter().getCount() == 2, 3000);
        assertEquals(2, history.getAdapter().getCount()); // the event and the day's reward

        page.findViewById(R.id.manage_pin_exchange_layout).performClick();
        Activity exchange = AppDriver.open(AppDriver.nextStarted(0));
        assertEquals("Woori", ((TextView) exchange.findViewById(R.id.exchange_bank_name)).getText().toString());
        ((EditText) exchange.findViewById(R.id.exchange_pin_edit)).setText("10000");
        exchange.findViewById(R.id.exchange_ok_btn).performClick();
        // Both balances are read after the amount is entered but before confirming, so the
        // difference below is this exchange alone.
        int pins = UserSession.getInstance().user.getPin(), stored;
        synchronized (server.store) {
            stored = server.store.user("alice").get("pin").getAsInt();
        }
        // The confirmation dialog's right button sends the request.
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        AppDriver.until(exchange::isFinishing, 3000);
        assertTrue(exchange.isFinishing());
        synchronized (server.store) {
            JsonObject request = server.store.list("exchanges").get(0);
            assertEquals("WAITING", request.get("status").getAsString());
            // The amount removed is the requested pins plus the charge, both read from the stored
            // request; the server and session balances must each drop by exactly that.
            int taken = request.get("pin").getAsInt() + request.get("charge").getAsInt();
            assertEquals(stored - taken, server.store.user("alice").get("pin").getAsInt());
            assertEquals(pins - taken, UserSession.getInstance().user.getPin());
        }
    }

    @Test
    public void aGiftCouponAndAnELoadAreBoughtWithPins() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.givePins("alice", 20000, "event");
        server.addContent("coupon", "country", "kr", "couponId", "cafe1", "couponName", "Coffee", "imageUrl", "",
                "sellPrice", 4500, "useTerm", 30);
        server.addContent("eload", "sku", "load50", "name", "Load 50", "description", "Globe", "image", "", "pin", 1000);
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        // the page's gift card entry is shown in no country (CountryHelper.isMyCountry): opened here as it would be
        Activity coupons = AppDriver.open(new Intent(main, CouponBuyActivity.class).putExtra("INTENT_HAS_BANK", true));
        ListView list = coupons.findViewById(R.id.coupon_listview);
        AppDriver.until(() -> list.getAdapter().getCount() == 1, 3000);
        // Balance before the purchase, compared with the session's balance afterwards.
        int before = UserSession.getInstance().user.getPin();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog(); // a start-up popup of the main screen may show later
        confirm.findViewById(R.id.dialog_ok_btn).performClick();
        // The dialog's cancel button hides when the purchase completes, which serves as the finish
        // signal.
        AppDriver.until(() -> confirm.findViewById(R.id.dialog_cancel_btn).getVisibility() == View.GONE, 3000);
        synchronized (server.store) {
            JsonObject voucher = server.store.list("vouchers").get(0);
            assertEquals("cafe1", voucher.get("productId").getAsString());
            // The voucher goes to the member's own registered phone.
            assertEquals("01012345678", voucher.get("phone").getAsString());
            int paid = voucher.get("pin").getAsInt();
            // The price paid is at least the listed 4500 sell price; the exact value is taken from
            // the record.
            assertTrue(paid >= 4500);
            assertEquals(before - paid, UserSession.getInstance().user.getPin());
            assertEquals(UserSession.getInstance().user.getFormattedPin() + "P", ((TextView) coupons.findViewById(R.id.coupon_pin)).getText().toString());
        }

        Activity eload = AppDriver.open(new Intent(main, CouponEloadBuyActivity.class).putExtra("INTENT_HAS_BANK", true));
        ListView loads = eload.findViewById(R.id.coupon_listview);
        AppDriver.until(() -> loads.getAdapter().getCount() == 1, 3000);
        loads.performItemClick(loads.getAdapter().getView(0, null, loads), 0, 0);
        // Tapping an e-load starts a screen that asks for a phone number.
        Intent askPhone = AppDriver.nextStarted(0);
        Activity phone = AppDriver.open(askPhone);
        ((EditText) phone.findViewById(R.id.coupon_buy_edit_phone)).setText("09171234567");
        phone.findViewById(R.id.coupon_buy_send_btn).performClick();
        // Robolectric does not carry the phone screen's result back on its own, so its result code
        // and intent are handed to the e-load screen with receiveResult.
        shadowOf(eload).receiveResult(askPhone, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        // Waits for a dialog from the purchase before reading the second voucher.
        AppDriver.dialog(3000);
        synchronized (server.store) {
            // Index 1, because the coupon voucher bought earlier is first.
            JsonObject voucher = server.store.list("vouchers").get(1);
            assertEquals("load50", voucher.get("productId").getAsString());
            assertEquals("09171234567", voucher.get("phone").getAsString());
        }
    }

    @Test
    public void theGuidePagesOpen() throws Exception { // nothing opens them but this page's own links
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.registerBank("alice", "Woori", "1002-123", "Alice Kim", "ACCEPT");
        PinManagementActivity page = openPinManagement();
        page.findViewById(R.id.manage_pin_authentication_layout).performClick();
        WebView guide = AppDriver.open(AppDriver.nextStarted(3000)).findViewById(R.id.web_view);
        // The guide loads in a web view from a URL that carries a token query.
        assertTrue(shadowOf(guide).getLastLoadedUrl().contains("/api/v2/exchange/en/certGuide.php?token="));
        for (Class<?> screen : new Class<?>[]{FreePinActivity.class, IdentitySubmitActivity.class})
            AppDriver.open(new Intent(page, screen));
        // Gson's lenient parsing accepts the unquoted names and single quotes, giving the bank
        // model passed in the extra below.
        BankModel bank = new com.google.gson.Gson().fromJson("{bankName:'Woori',name:'Alice Kim',bankNumber:'1002-123',status:'ACCEPT'}", BankModel.class);
        Activity aut = AppDriver.open(new Intent(page, ManagePinAUTActivity.class).putExtra("INTENT_BANK_INFO", bank));
        // The screen shows the bank from the INTENT_BANK_INFO extra.
        assertEquals("Woori", ((TextView) aut.findViewById(R.id.manage_pin_aut_bank_name)).getText().toString());
    }
}

package com.weltalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.dialog.ActionBottomSheet;
import com.weltalio.ui.dialog.ErrorHandlingFragment;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.util.dialog.NoticeDialog;

/** H2: deep links ("...?action=route&url=Base64") of the main popups open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkParserTest {
    /**
     * Recreated for each test by startServer and stopped by stopServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String link(String route, String data) {
        return "hobbytalk://link?action=" + route
                + (data == null ? "" : "&url=" + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /** Route, its data, the screen it opens and the extra that carries the data; outLink is for the browser. */
    private static final String[][] ROUTES = {{"store", null, "com.weltalio.ui.activity.ItemStoreActivity", null},
            {"profile", "bob", "kr.co.weltalio.amasia.common.profile.ProfileActivity", "INTENT_PROFILE_ACTIVITY"},
            {"Chat", "room7", "com.weltalio.ui.activity.ChatActivity", "INTENT_CHAT_ROOM_RECEIVER"},
            {"webview", "http://127.0.0.1/page", "com.weltalio.ui.activity.WebViewActivity", "Go_TO_URL_INTENT_KEY"},
            {"notice", null, "kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity", null},
            {"exchange", null, "kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity", null},
            {"changepassword", null, "kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity", null},
            {"outLink", "https://example.com/a", null, null},
            {"unknown", null, null, null}};

    /**
     * Checks one row against the intent that was started: unknown must start nothing, outLink must
     * start an ACTION_VIEW intent whose data is the row's URL, and every other route must name the
     * row's activity class and, when the row has an extra key, carry the row's data under it.
     */
    private static void assertOpens(String[] route, Intent next) {
        if (route[0].equals("unknown")) {
            assertNull(next);
        } else if (route[0].equals("outLink")) {
            // Joining action and data into one string shows both values in a single failure
            // message.
            assertEquals(Intent.ACTION_VIEW + " " + route[1], next.getAction() + " " + next.getDataString());
        } else {
            assertEquals(route[2], next.getComponent().getClassName());
            // Rows without an extra key, such as store or notice, take no data, so only the target
            // class is checked.
            if (route[3] != null)
                assertEquals(route[1], next.getStringExtra(route[3]));
        }
    }

    @Test
    public void eachRouteOfAPopupOpensItsScreen() throws Exception {
        // One popup is registered per route with the same first arguments, so a single login
        // should show ROUTES.length notice dialogs.
        for (String[] route : ROUTES)
            server.addPopup("ALL", "ALL", "main", "popup.png", link(route[0], route[1]));
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        AppDriver.logIn("alice", "secret1");
        // Popups arrive after login; waiting up to 3000 ms for all of them keeps the list below
        // from being collected too early.
        AppDriver.until(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count() == ROUTES.length, 3000);
        List<NoticeDialog> popups = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog)
                .map(d -> (NoticeDialog) d).collect(Collectors.toList());
        assertEquals(ROUTES.length, popups.size());
        // The loop pairs popups.get(i) with ROUTES[i], so it relies on the dialogs being shown in
        // the order their popups were added.
        for (int i = 0; i < ROUTES.length; i++) {
            // Tapping the popup's image is what fires its link.
            popups.get(i).findViewById(R.id.notice_dialog_image).performClick();
            assertOpens(ROUTES[i], AppDriver.nextStarted(0));
        }
    }

    @Test
    public void theSheetsAndFragmentsFollowTheSameRoutes() throws Exception { // their hosts belong to another flavour
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        // The sheet is added without showing as a dialog, so both handlers run inside the main
        // activity and can start screens from it.
        ActionBottomSheet sheet = new ActionBottomSheet();
        sheet.setShowsDialog(false);
        ErrorHandlingFragment fragment = new ErrorHandlingFragment();
        // commitNow attaches both at once, so they already have their host when handleAction is
        // first called.
        main.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").add(fragment, "fragment").commitNow();
        for (String[] route : ROUTES) {
            // Each route goes through both handlers in turn, and the started intent is read after
            // each call so one handler's intent cannot be taken for the other's.
            sheet.handleAction(DeepLinkParser.INSTANCE.parseDeeplink(link(route[0], route[1])));
            assertOpens(route, AppDriver.nextStarted(0));
            fragment.handleAction(DeepLinkParser.INSTANCE.parseDeeplink(link(route[0], route[1])));
            assertOpens(route, AppDriver.nextStarted(0));
        }
    }

    @Test
    public void aPageLinkOpensTheChatThroughTheMainScreen() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        WebViewActivity.start(main, "", server.baseUrl() + "api/v2/ranking/rankingMain");
        WebViewActivity page = (WebViewActivity) AppDriver.open(AppDriver.nextStarted(0));
        ((JsBridge) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("Android")).goTo(link("chat", "room7"));
        // The chat link handed to the page's Android bridge comes back as an intent for
        // MainActivity, not the chat screen, waited for up to 1000 ms.
        Intent back = AppDriver.nextStarted(1000);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // the main screen, below the page with CLEAR_TOP | SINGLE_TOP, takes it as a new intent
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, back));
        // Only after MainActivity handles that new intent is the chat started, carrying room7 as
        // its chat room extra.
        Intent chat = AppDriver.nextStarted(0);
        assertEquals("room7", chat.getStringExtra("INTENT_CHAT_ROOM_RECEIVER"));
    }
}

/*
 * Tests the server's pages shown in WebViewActivity and the JsBridge they call, invoking the
 * bridge by hand. certify logs a member in and goes from the identity guide to the PASS check
 * page. It checks that page's URL, reports a result through the bridge, and hands the page's
 * result back to the guide, which the two certification tests then inspect. The last test loads a
 * templated URL and calls the bridge's title, toast and back methods.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.AUTGuideActivity;

/** H1: the server's pages in WebViewActivity and the bridge they call (JavaScript does not run under Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class PassCertActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static JsBridge bridge(Activity page) {
        // Looks up the object registered on the page's WebView under the name "Android" and casts
        // it to JsBridge.
        return (JsBridge) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("Android");
    }

    /** The identity guide's next button opens the PASS check page; its answer comes back to the guide. */
    private Activity certify(String userId, String phone) throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn(userId, "secret1");
        Activity guide = AppDriver.open(new Intent(main, AUTGuideActivity.class)); // behind the gift card entry no country shows
        guide.findViewById(R.id.aut_guide_next_btn).performClick();
        Intent check = AppDriver.nextStarted(0);
        Activity pass = AppDriver.open(check);
        String url = shadowOf((WebView) pass.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The expected prefix is the base URL with its trailing slash removed, followed by the
        // path starting with a double slash; the URL is passed as the assert message so a failure
        // shows it.
        assertTrue(url, url.startsWith(server.baseUrl().replaceAll("/$", "") + "//api/v2/user/auth/realCertMain?os=android&"));
        assertTrue(url, url.contains("&userId=" + userId + "&"));
        // The phone given here is the one the guide compares with the member's phone, as
        // anotherPhoneIsRefused shows.
        bridge(pass).onResult(true, "F", phone, ""); // what the page's script calls once the SMS code checked
        AppDriver.until(pass::isFinishing, 3000);
        // Under Robolectric the page's result has to be delivered to the guide by hand, using the
        // intent that started the page.
        shadowOf(guide).receiveResult(check, shadowOf(pass).getResultCode(), shadowOf(pass).getResultIntent());
        return guide;
    }

    @Test
    public void theIdentityCheckCertifiesTheMember() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        Activity guide = certify("alice", "01012345678");
        AppDriver.until(guide::isFinishing, 3000);
        // On success the guide shows a toast and closes, and the server records an accepted
        // certification and sets isCert on alice.
        assertEquals(guide.getString(R.string.certification_ok), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            JsonObject cert = server.store.list("certifications").get(0);
            assertEquals("ACCEPT", cert.get("status").getAsString());
            assertTrue(server.store.user("alice").get("isCert").getAsBoolean());
        }
    }

    @Test
    public void anotherPhoneIsRefused() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        Activity guide = certify("alice", "01099998888");
        // A phone that differs from alice's shows the phone-error dialog.
        assertEquals(guide.getString(R.string.certification_phone_err),
                ((TextView) AppDriver.dialog(0).findViewById(R.id.basic_dialog_info_text)).getText().toString());
        synchronized (server.store) {
            // A refused check leaves no certification in the store.
            assertTrue(server.store.list("certifications").isEmpty());
        }
    }

    @Test
    public void thePageTalksToTheApp() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        // The {app} and {gender} placeholders are filled in, so for female alice the loaded URL
        // becomes "hobbytalk/F".
        WebViewActivity.start(main, "Ranking", "{app}/{gender}");
        WebViewActivity page = (WebViewActivity) AppDriver.open(AppDriver.nextStarted(0));
        assertEquals("hobbytalk/F", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        bridge(page).changeTitle("Top members");
        bridge(page).toast("Hello");
        TextView title = page.getBindingView().header.findViewById(R.id.titleTextView);
        // The title and the toast are each waited for up to a second before the assert.
        AppDriver.until(() -> "Top members".equals(title.getText().toString()), 1000);
        assertEquals("Top members", title.getText().toString());
        AppDriver.until(() -> "Hello".equals(ShadowToast.getTextOfLatestToast()), 1000);
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        bridge(page).back();
        AppDriver.until(page::isFinishing, 1000);
        assertTrue(page.isFinishing());
    }
}

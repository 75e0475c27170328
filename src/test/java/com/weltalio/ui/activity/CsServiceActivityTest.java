/*
 * Exercises a logged-in member's support screens against StandInServer: sending a question to the
 * operator and reading the reply, the short-message and closed-thread rules, and the notice, FAQ
 * and policy screens. newQuestion logs alice in and walks from the my-info tab to a fresh chat.
 * openThread reopens the question list and its first thread after the server has answered. The
 * tests read back what the app sent through server.store and feed operator replies in with
 * answerFeedback. type and click both run the main looper after acting, so queued UI work finishes
 * before the next step.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.deeplink.PolicyType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.FAQActivity;

/** G3: support: a question to the operator and the answer, notices, FAQs and the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class CsServiceActivityTest {
    private StandInServer server;
    /**
     * Set by newQuestion or by the policy test, and used by openThread as the context for its
     * intent, so openThread has to run after one of them.
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        // alice is male, and the FAQ check relies on this: the FAQ meant for women must not be
        // listed for her.
        server.createMember("alice", "secret1", "Alice", "M", 25, "01012345678");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void asksTheOperatorAndReadsTheAnswer() throws Exception {
        Activity chat = newQuestion();
        click(chat.findViewById(R.id.category_arrow_btn));
        // The second category's button; the stored question then carries type 2, which is checked
        // below.
        chat.findViewById(R.id.type2).findViewById(R.id.button).performClick(); // the category
        type(chat, "My pins are missing");
        click(chat.findViewById(R.id.send_btn));
        // Waits up to 10 s for the confirmation toast, which is the sign that the send has
        // finished.
        assertTrue(AppDriver.until(() -> chat.getString(R.string.feedback_chat_ok).equals(ShadowToast.getTextOfLatestToast()), 10000));
        List<JsonObject> feedback = server.store.list("feedback");
        assertEquals(1, feedback.size());
        assertEquals("My pins are missing", feedback.get(0).get("message").getAsString());
        assertEquals(2, feedback.get(0).get("type").getAsInt());
        // The final false leaves the thread open, so the message box is still visible when the
        // thread is opened below.
        server.answerFeedback(feedback.get(0).get("threadId").getAsString(), "We gave them back.", false);

        Activity thread = openThread();
        RecyclerView messages = thread.findViewById(R.id.recyclerview);
        assertEquals(3, messages.getAdapter().getItemCount()); // the greeting, the question, the answer
        assertEquals(2, messages.getAdapter().getItemViewType(2)); // the operator's text
        // The adapter's count is known before any rows are drawn, so the two texts are waited for
        // separately, up to 3 s.
        assertTrue(AppDriver.until(() -> AppDriver.row(messages, "My pins are missing") != null
                && AppDriver.row(messages, "We gave them back.") != null, 3000)); // their rows are drawn
        assertEquals(View.VISIBLE, thread.findViewById(R.id.edit_text_area).getVisibility());
    }

    @Test
    public void shortQuestionsAndClosedThreads() throws Exception {
        Activity chat = newQuestion();
        type(chat, "Hi");
        click(chat.findViewById(R.id.send_btn));
        // "Hi" is too short: the toast comes at once and nothing reaches the server, as the single
        // stored question below shows.
        assertEquals(chat.getString(R.string.feedback_chat_too_short), ShadowToast.getTextOfLatestToast());
        type(chat, "Where is my refund?");
        click(chat.findViewById(R.id.send_btn));
        assertTrue(AppDriver.until(() -> chat.getString(R.string.feedback_chat_ok).equals(ShadowToast.getTextOfLatestToast()), 10000));
        List<JsonObject> feedback = server.store.list("feedback");
        assertEquals(1, feedback.size());
        // This reply closes the thread (true), so the next message gets the finish dialog instead
        // of being sent.
        server.answerFeedback(feedback.get(0).get("threadId").getAsString(), "Refunded.", true);

        type(chat, "Thank you very much");
        click(chat.findViewById(R.id.send_btn));
        // The finish dialog is waited for up to 10 s.
        assertEquals(chat.getString(R.string.dialog_content_cschat_finish), AppDriver.dialog(10000).info);
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // Confirming the dialog closes the chat screen.
        assertTrue(chat.isFinishing());
        // The same list object fetched earlier now holds two entries, so store.list returns the
        // store's live contents rather than a snapshot.
        assertEquals(2, feedback.size());
        // A closed thread hides its message box when it is opened again.
        assertEquals(View.GONE, openThread().findViewById(R.id.edit_text_area).getVisibility());
    }

    @Test
    public void noticesFaqsAndPolicies() throws Exception {
        // The arguments after the kind go in key and value pairs; this notice targets men in KR.
        server.addContent("notice", "gender", "M", "country", "KR", "title", "Maintenance tonight", "content", "2 to 4 AM");
        server.addContent("faq", "gender", "M", "title", "How do I buy pins?", "content", "In the store.");
        // This FAQ is meant for women, so onlyTitle's check that exactly one group shows proves
        // male alice does not get it.
        server.addContent("faq", "gender", "F", "title", "For women only", "content", "-");
        main = (MainActivity) AppDriver.logIn("alice", "secret1");
        // Tab 3 is the my-info tab, whose rows carry the setting_ tags looked up next.
        main.getTabLayout().getTabAt(3).select();
        main.getWindow().getDecorView().findViewWithTag("setting_faq").performClick();
        // The FAQ screen started by the row is opened, and its single group must be the men's FAQ.
        assertEquals("How do I buy pins?", onlyTitle(AppDriver.open(AppDriver.nextStarted(0)).findViewById(R.id.faq_expandable_ListView)));

        // the older help screen, which nothing opens: its notice row lists the notices
        Activity help = AppDriver.open(new Intent(main, CSActivity.class));
        click(help.findViewById(R.id.cs_notice));
        // The notice list must show exactly the one notice added above.
        assertEquals("Maintenance tonight", onlyTitle(AppDriver.open(AppDriver.nextStarted(0)).findViewById(R.id.notice_expandable_ListView)));
        click(help.findViewById(R.id.cs_check_update));
        assertEquals("2.3.16", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.uptate_dialog_text_info2)).getText().toString());
        AppDriver.open(new Intent(main, FAQActivity.class));

        Activity terms = AppDriver.open(new Intent(main, TermsActivity.class));
        terms.findViewById(R.id.termsRow).performClick();
        Intent page = AppDriver.nextStarted(0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The terms row opens WebViewActivity with that policy type's URL passed as the
        // Go_TO_URL_INTENT_KEY extra.
        assertEquals(PolicyType.이용약관.getUrl(), page.getStringExtra("Go_TO_URL_INTENT_KEY"));
    }

    /** Opens support from the my-info tab, its question list, and a new question. */
    private Activity newQuestion() throws Exception {
        main = (MainActivity) AppDriver.logIn("alice", "secret1");
        main.getTabLayout().getTabAt(3).select();
        main.getWindow().getDecorView().findViewWithTag("setting_cs").performClick();
        Activity cs = AppDriver.open(AppDriver.nextStarted(0));
        cs.findViewById(R.id.question).performClick();
        click(AppDriver.open(AppDriver.nextStarted(0)).findViewById(R.id.new_btn));
        Activity chat = AppDriver.open(AppDriver.nextStarted(0));
        // The chat's adapter is waited for, up to 10 s, before anything is typed.
        assertTrue(AppDriver.until(() -> ((RecyclerView) chat.findViewById(R.id.recyclerview)).getAdapter() != null, 10000));
        return chat;
    }

    /** The question list, opened anew, and its first thread. */
    private Activity openThread() throws Exception {
        // A fresh FeedbackActivity is opened instead of reusing one, so its list loads the threads
        // as the server holds them now.
        Activity list = AppDriver.open(new Intent(main, FeedbackActivity.class));
        ListView threads = list.findViewById(R.id.listview);
        // alice has exactly one thread in each test, and the click at position 0 opens it.
        assertTrue(AppDriver.until(() -> threads.getAdapter().getCount() == 1, 10000));
        // With a null view and an id of 0, the list still runs its item listener for row 0.
        threads.performItemClick(null, 0, 0);
        Activity thread = AppDriver.open(AppDriver.nextStarted(0));
        // Waits up to 10 s for the thread's adapter before returning.
        AppDriver.until(() -> ((RecyclerView) thread.findViewById(R.id.recyclerview)).getAdapter() != null, 10000);
        return thread;
    }

    /**
     * Waits for the adapter, requires exactly one group, and builds that group's collapsed view
     * straight from the adapter to read its title, so nothing has to be laid out first.
     */
    private static String onlyTitle(ExpandableListView list) throws InterruptedException {
        assertTrue(AppDriver.until(() -> list.getExpandableListAdapter() != null, 10000));
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        return ((TextView) row.findViewById(R.id.notice_group_view_segment_title)).getText().toString();
    }

    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_edittext)).setText(text);
        // Idles the main looper so the text change is handled before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce ends
    }
}

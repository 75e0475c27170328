/*
 * Kotlin one-argument function tied to one FeedbackChatActivity. It casts each argument to Result,
 * hands it to that activity's registerEvents and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class FeedbackMessageHandler implements Function1 {
    public final FeedbackChatActivity activity;

    public FeedbackMessageHandler(FeedbackChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object message) {
        // A non-Result argument throws ClassCastException before registerEvents runs.
        activity.registerEvents((Result) message);
        return null;
    }
}

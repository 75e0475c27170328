/*
 * Kotlin one-argument function tied to one FeedbackChatActivity. It casts its argument to String,
 * passes it to setupChat and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import kotlin.jvm.functions.Function1;

public final class FeedbackTextHandler implements Function1 {
    public final FeedbackChatActivity activity;

    public FeedbackTextHandler(FeedbackChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object str) {
        activity.setupChat((String) str);
        return null;
    }
}

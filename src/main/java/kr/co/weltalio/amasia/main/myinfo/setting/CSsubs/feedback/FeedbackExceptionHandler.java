/*
 * Stateless one-argument Kotlin function shared through INSTANCE; it returns null after the call.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import kotlin.jvm.functions.Function1;

/* Passes an exception on to FeedbackChatActivity. */
public final class FeedbackExceptionHandler implements Function1 {
    public static final FeedbackExceptionHandler INSTANCE = new FeedbackExceptionHandler();

    private FeedbackExceptionHandler() {}

    @Override
    public final Object invoke(Object exception) {
        // An argument that is not an Exception throws ClassCastException before the activity is
        // reached.
        FeedbackChatActivity.ignoreError((Exception) exception);
        return null;
    }
}

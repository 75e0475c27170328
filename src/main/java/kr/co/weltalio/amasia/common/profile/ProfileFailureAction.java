/*
 * Callback that forwards the exception it receives to ProfileActivity.showBlockError; any argument
 * that is not an Exception makes the cast throw ClassCastException.
 */
package kr.co.weltalio.amasia.common.profile;

import kotlin.jvm.functions.Function1;

public final class ProfileFailureAction implements Function1 {
    public final ProfileActivity activity;

    public ProfileFailureAction(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object exception) {
        activity.showBlockError((Exception) exception);
        return null;
    }
}

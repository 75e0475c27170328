/*
 * Callback that casts its argument to Result and passes it to the activity's
 * bindPublisherRequestPublic, then returns null to its caller.
 */
package kr.co.weltalio.amasia.common.profile;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class ProfileResultAction implements Function1 {
    public final ProfileActivity activity;

    public ProfileResultAction(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        activity.bindPublisherRequestPublic((Result) result);
        return null;
    }
}

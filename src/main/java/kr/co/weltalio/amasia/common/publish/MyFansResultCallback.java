/*
 * Adapts a one-argument Kotlin function to a call on MyFansActivity: invoke casts its argument to
 * Result and passes it to onFollowEventsSubscribed with the UserModel captured at construction,
 * then returns null.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.usecase.Result;

import kr.co.weltalio.amasia.model.UserModel;

public final class MyFansResultCallback implements kotlin.jvm.functions.Function1 {
    public final MyFansActivity activity;
    public final UserModel user;

    public MyFansResultCallback(MyFansActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Object invoke(Object value) {
        activity.onFollowEventsSubscribed(user, (Result) value);
        return null;
    }
}

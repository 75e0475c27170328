/*
 * Adapts a Kotlin one-argument callback to the sign-up profile screen: invoke casts its argument
 * to Result, passes it to the activity's onAuthRequest, and returns null.
 */
package kr.co.weltalio.amasia.account;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a profile request result to the sign-up profile screen.
 */
public final class SignupProfileResultHandler implements Function1 {
    public final SignupProfileActivity activity;

    public SignupProfileResultHandler(SignupProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        activity.onAuthRequest((Result) it);
        return null;
    }
}

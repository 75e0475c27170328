/*
 * A stateless Kotlin callback that hands each received Exception to the static
 * FollowingListFragment.handleError, so one shared INSTANCE is enough.
 */
package kr.co.weltalio.amasia.main.followinglist;

public final class ErrorHandlerCallback implements kotlin.jvm.functions.Function1 {
    public static final ErrorHandlerCallback INSTANCE = new ErrorHandlerCallback();

    private ErrorHandlerCallback() {
    }

    @Override
    public final Object invoke(Object object) {
        FollowingListFragment.handleError((Exception) object);
        return null;
    }
}

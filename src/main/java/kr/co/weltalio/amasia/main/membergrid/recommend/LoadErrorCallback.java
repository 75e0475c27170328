package kr.co.weltalio.amasia.main.membergrid.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin error callback that forwards the exception from a load request to onListFailure.
 */
public final class LoadErrorCallback implements Function1<Exception, Unit> {
    public final MemberRecommendActivity activity;

    public LoadErrorCallback(MemberRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Exception requestResult) {
        this.activity.onListFailure(requestResult);
        return null;
    }
}

package kr.co.weltalio.amasia.main.membergrid.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin error callback that forwards the exception of a failed request to onRequestFailure.
 */
public final class UpdateErrorCallback implements Function1<Exception, Unit> {
    public final MemberRecommendActivity activity;

    public UpdateErrorCallback(MemberRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Exception requestResult) {
        this.activity.onRequestFailure(requestResult);
        return null;
    }
}

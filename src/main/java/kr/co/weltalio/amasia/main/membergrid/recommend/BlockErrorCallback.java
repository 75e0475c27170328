/*
 * Kotlin callback that passes the exception from a failed block request to onBlockFailure on the
 * activity it was built with.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockErrorCallback implements Function1<Exception, Unit> {
    public final MemberRecommendActivity activity;

    public BlockErrorCallback(MemberRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Exception requestResult) {
        this.activity.onBlockFailure(requestResult);
        return null;
    }
}

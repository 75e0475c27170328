/*
 * Kotlin callback carrying the FilterItem of a member-list request; when the Result comes back, it
 * gives both to onMemberListRequest so the handler can tell which filter produced it.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import com.weltalio.category.FilterItem;
import com.weltalio.usecase.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestCompleteCallback implements Function1<Result, Unit> {
    public final MemberRecommendActivity activity;
    public final FilterItem request;

    public RequestCompleteCallback(MemberRecommendActivity activity, FilterItem request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Unit invoke(Result requestResult) {
        this.activity.onMemberListRequest(this.request, requestResult);
        return null;
    }
}

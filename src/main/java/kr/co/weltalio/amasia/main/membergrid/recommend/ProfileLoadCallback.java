/*
 * Kotlin callback that remembers the user a request concerns and, when the Result arrives, passes
 * that user and the Result to onBlockRequest so the handler knows which member it applies to.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import com.weltalio.usecase.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.UserModel;

public final class ProfileLoadCallback implements Function1<Result, Unit> {
    public final MemberRecommendActivity activity;
    public final UserModel user;

    public ProfileLoadCallback(MemberRecommendActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Unit invoke(Result requestResult) {
        this.activity.onBlockRequest(this.user, requestResult);
        return null;
    }
}

package kr.co.weltalio.amasia.main.membergrid.recommend;

import com.weltalio.usecase.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.UserModel;

/**
 * Hands a channel-join Result, together with the user it targeted, to onBlockUserCheck on the
 * activity.
 */
public final class ProfileUpdateCallback implements Function1<Result, Unit> {
    public final MemberRecommendActivity activity;
    public final UserModel user;

    public ProfileUpdateCallback(MemberRecommendActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Unit invoke(Result requestResult) {
        this.activity.onBlockUserCheck(this.user, requestResult);
        return null;
    }
}

/*
 * Kotlin result callback for a block request that holds the activity and the targeted user, then
 * hands that user and the returned BlockModel to onBlockResult.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class BlockResultCallback implements Function1<BlockModel, Unit> {
    public final MemberRecommendActivity activity;
    public final UserModel user;

    public BlockResultCallback(MemberRecommendActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Unit invoke(BlockModel requestResult) {
        this.activity.onBlockResult(this.user, requestResult);
        return null;
    }
}

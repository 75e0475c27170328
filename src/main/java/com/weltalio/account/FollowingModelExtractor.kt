/*
 * Unwraps a follow response to the FollowingModel in its data, which addFollower returns.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import kr.co.weltalio.amasia.model.FollowingModel

internal object FollowingModelExtractor : (BaseResponse<FollowingModel>) -> FollowingModel {
    override fun invoke(resp: BaseResponse<FollowingModel>): FollowingModel =
        resp.data
}

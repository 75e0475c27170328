/*
 * Unwraps a paged blocked-user response by returning its data list as it stands, with no
 * filtering.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.BlockedUseListResponse

internal object BlockedUserListExtractor : (BaseResponse<List<BlockedUseListResponse>>) -> List<BlockedUseListResponse> {
    override fun invoke(resp: BaseResponse<List<BlockedUseListResponse>>): List<BlockedUseListResponse> =
        resp.data
}

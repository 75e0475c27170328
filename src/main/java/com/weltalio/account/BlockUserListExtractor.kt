/*
 * Returns the userList of the first data element only, or an empty list when data is null or empty
 * or that element's list is null.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.BlockUserListResponse

internal object BlockUserListExtractor : (BaseResponse<List<BlockUserListResponse>>) -> List<String> {
    override fun invoke(resp: BaseResponse<List<BlockUserListResponse>>): List<String> =
        resp.data?.firstOrNull()?.userList ?: emptyList()
}

/*
 * Copies the envelope's serverTime into the UserModel in place and returns that model. When data
 * is null, the result is null.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import kr.co.weltalio.amasia.model.UserModel

internal object UserModelExtractor : (BaseResponse<UserModel>) -> UserModel? {
    override fun invoke(resp: BaseResponse<UserModel>): UserModel? =
        resp.data?.apply {
            serverTime = resp.serverTime
        }
}

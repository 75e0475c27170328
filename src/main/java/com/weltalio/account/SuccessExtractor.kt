/*
 * Reduces a response to its success flag, which is the Boolean verifyDeviceToken returns.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import okhttp3.ResponseBody

internal object SuccessExtractor : (BaseResponse<ResponseBody>) -> Boolean {
    override fun invoke(resp: BaseResponse<ResponseBody>): Boolean =
        resp.success
}

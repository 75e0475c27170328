/*
 * Ignores the report response and always yields true, which becomes reportUser's success value.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import okhttp3.ResponseBody

internal object ReportResultMapper : (BaseResponse<ResponseBody>) -> Boolean {
    override fun invoke(resp: BaseResponse<ResponseBody>): Boolean = true
}

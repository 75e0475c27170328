/*
 * Unwraps the startup envelope to its data. startUp passes this mapper when the feature is not
 * off.
 */
package com.weltalio.account

import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.StartUpResponse

internal object ProdStartUpMapper : (BaseResponse<StartUpResponse>) -> StartUpResponse {
    override fun invoke(resp: BaseResponse<StartUpResponse>): StartUpResponse =
        resp.data
}

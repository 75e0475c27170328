/*
 * Ignores the response body and always succeeds with a newly constructed Home(), so no server data
 * reaches the result.
 */
package com.weltalio.usecase

import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.Home
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.HomeResponse

internal object HomeMapper : (BaseResponse<List<HomeResponse>>) -> Result<Failure, Home> {
    override fun invoke(it: BaseResponse<List<HomeResponse>>): Result<Failure, Home> {
        return Result.Success(Home())
    }
}

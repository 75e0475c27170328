/*
 * Runs a Retrofit call synchronously on the calling thread and turns its outcome into a Result:
 * Success with the transformed body, or Fail with a ResponseError. A non-2xx HTTP status, the
 * error fields of a BaseResponse envelope, and any thrown exception each lead to a different error
 * variant. Bodies that are not a BaseResponse skip the envelope checks and go straight to
 * transform.
 */
package com.weltalio.account

import android.util.Log
import com.weltalio.error.ResponseError
import com.weltalio.model.response.BaseResponse
import com.weltalio.usecase.Result
import retrofit2.Call

open class CallResultWrapper {
    /**
     * defaultValue stands in for a null body; if both are null, the !! throws and the catch below
     * returns Unknown.
     */
    fun <T, R> callAndWrap(call: Call<T>, transform: (T) -> R, defaultValue: T? = null): Result<ResponseError, R> {
        return try {
            val response = call.execute()
            if (response.isSuccessful) {
                val baseResponse = response.body()
                if (baseResponse is BaseResponse<*>) {
                    if (baseResponse.isSuccess) {
                        // Even when isSuccess is true, a non-empty oldError (sent with data) or
                        // oldErrorMessage still makes the call fail, and oldError is checked
                        // first.
                        if (!baseResponse.oldError.isNullOrEmpty()) {
                            Result.Fail(ResponseError.PayloadError(baseResponse.oldError, baseResponse.data))
                        } else if (!baseResponse.oldErrorMessage.isNullOrEmpty()) {
                            Result.Fail(ResponseError.Toast(baseResponse.oldErrorMessage))
                        } else {
                            Result.Success(transform((response.body() ?: defaultValue)!!))
                        }
                    } else {
                        // On failure the structured error wins, with circuit break checked before
                        // the summary; then oldError, then oldErrorMessage, and finally Empty.
                        if (baseResponse.error != null) {
                            if (baseResponse.error.isCircuitBreak) {
                                Result.Fail(ResponseError.AlertCircuitBreak(baseResponse.error.alert, baseResponse.error.circuitBreak))
                            } else {
                                Result.Fail(ResponseError.SummaryError(baseResponse.error))
                            }
                        } else if (!baseResponse.oldError.isNullOrEmpty()) {
                            Result.Fail(ResponseError.Toast(baseResponse.oldError))
                        } else if (!baseResponse.oldErrorMessage.isNullOrEmpty()) {
                            Result.Fail(ResponseError.Toast(baseResponse.oldErrorMessage))
                        } else {
                            Result.Fail(ResponseError.Empty.INSTANCE)
                        }
                    }
                } else {
                    Result.Success(transform((response.body() ?: defaultValue)!!))
                }
            } else {
                // The error body of a non-2xx response is not read.
                Result.Fail(ResponseError.Empty.INSTANCE)
            }
        } catch (ex: Throwable) {
            // Every Throwable, including network IOExceptions and errors thrown by transform, is
            // logged and then reported as Unknown.
            Log.e("exception", ex.stackTraceToString())
            Result.Fail(ResponseError.Unknown.INSTANCE)
        }
    }
}

/*
 * Base class for use cases. Subclasses implement execute. invoke runs execute on the IO dispatcher
 * in GlobalScope, then passes the result to onResult on the Main dispatcher. toResult turns known
 * repository failures into Result.Fail and returns null for other failures, so each caller picks
 * its own fallback.
 */
package com.weltalio.usecase

import com.weltalio.error.MessageError
import com.weltalio.error.ResponseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract  class BaseUseCase<out Type, in Params> {

    abstract suspend fun execute(params: Params): Result<Exception, @JvmSuppressWildcards Type>

    class None

    private fun mapFailureToResult(failure: ResponseError.AlertCircuitBreak): Result.Fail<Exception> {
        var result: MessageError = MessageError.Reason("")
        val circuitBreak = failure.circuitBreak

        if (circuitBreak != null) {
            val action: String = circuitBreak.action ?: ""
            val msg: String = failure.alert?.message ?: ""
            // A null action counts as an empty string, so it falls to the else branch, as does any
            // unlisted action: both give a Reason with an empty message. A null circuitBreak keeps
            // the same empty default.
            result = when (action) {
                "LOGOUT" -> MessageError.Notice(msg)
                "MYINFO", "EXIT", "MAIN" -> MessageError.Reason(msg)
                "SYSTEM_WEB_N_EXIT", "SYSTEM_WEB", "WEBVIEW" -> MessageError.LinkMessage(msg, circuitBreak.url ?: "")
                else -> MessageError.Reason("")
            }
        }

        return Result.Fail(result)
    }

    fun toResult(failure: Exception): Result.Fail<Exception>? {
        return if (failure is ResponseError.AlertCircuitBreak) {
            mapFailureToResult(failure)
        } else if (failure is ResponseError.SummaryError) {
            // A summary error that is not an alert returns null, so the caller's fallback applies.
            if (failure.summary.isAlert()) {
                val msg =
                    failure.summary.alert?.message ?: "알 수 없는 오류가 발생하였습니다."
                Result.Fail(ResponseError.Toast(msg))
            } else {
                null
            }
        } else {
            null
        }
    }

    operator fun invoke(params: Params, onResult: (Result<Exception, @JvmSuppressWildcards Type>) -> Unit = {}) {
        // Neither coroutine is cancelled along with the caller. An exception thrown by execute is
        // rethrown at await instead of becoming a Result.
        val backgroundJob = GlobalScope.async(Dispatchers.IO) { execute(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(backgroundJob.await()) }
    }
}

/*
 * Maps a failed photo send to a Result using the use case's toResult, falling back to
 * ResponseError.Empty when that returns null.
 */
package com.weltalio.usecase

import com.weltalio.error.ResponseError

class UploadFailureMapper(private val useCase: SendMultiMessageUseCase) :
    (ResponseError) -> Result<Exception, Boolean> {
    override fun invoke(from: ResponseError): Result<Exception, Boolean> {
        return useCase.toResult(from) ?: Result.Fail(ResponseError.Empty.INSTANCE)
    }
}

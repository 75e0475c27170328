/*
 * Uploads the greeting voice file at the given path and returns the repository's string result.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ProfileReviewException

class FileUploadUseCase(
    private val repository: AccountRepository
) : BaseUseCase<String, FileUploadUseCase.Request>() {
    override suspend fun execute(request: Request): Result<Exception, String> {
        // Failures that toResult cannot map become ProfileReviewException.ProfileVoiceUploadFail
        // rather than ResponseError.Empty.
        return repository.uploadGreetingVoice(
            request.path,
        ).fold(
            onFailure = {
                toResult(it) ?: Result.Fail(ProfileReviewException.ProfileVoiceUploadFail())
            },
            onSuccess = {
                Result.Success(it)
            }
        )
    }

    data class Request(
        val path: String
    )
}

/*
 * Asks the repository whether an id, nickname or email is already registered and turns its answer
 * into a Result. A matching field name becomes a specific duplicate failure, and any other answer
 * becomes Success(true).
 */
package com.weltalio.usecase

import com.weltalio.account.SignUpRepository
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError

class CheckUserInfo(
    private val repository: SignUpRepository
): BaseUseCase<Boolean, CheckUserInfo.Request>() {

    data class Request(
        val id: String,
        val nickname: String,
        val email: String
    )

    // The repository answers with the name of the field that is already taken.
    override suspend fun execute(params: Request): Result<Exception, Boolean> {
        return repository.checkDuplicate(params.id, params.nickname, params.email)
            .fold({
                // If the call fails and toResult gives null, the result falls back to
                // ResponseError.Empty.
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
                {
                    // Matching is exact and case-sensitive, so "nickname" gives DuplicateNickname
                    // while "userId" or "Email" would fall through to Success(true).
                    when(it) {
                        "email" -> Result.Fail(ProfileReviewException.DuplicateEmail.INSTANCE)
                        "nickname" -> Result.Fail(ProfileReviewException.DuplicateNickname.INSTANCE)
                        "userid" -> Result.Fail(ProfileReviewException.DuplicateId.INSTANCE)
                        else -> Result.Success(true)
                    }
                })
    }
}

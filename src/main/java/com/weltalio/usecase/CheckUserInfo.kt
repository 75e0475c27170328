package com.weltalio.usecase

import com.weltalio.account.AccountRepository2
import com.weltalio.error.ProfileReviewException
import com.weltalio.error.ResponseError

class CheckUserInfo(
    private val repository: AccountRepository2
): BaseUseCase<CheckUserInfo.Request, Boolean>() {

    data class Request(
        val id: String,
        val nickname: String,
        val email: String
    )

    // The repository answers with the name of the field that is already taken.
    override suspend fun execute(params: Request): Result<Exception, Boolean> {
        return repository.checkDuplicate(params.id, params.nickname, params.email)
            .fold({
                // Failures that yield no result of their own fall back to ResponseError.Empty.
                it.toResult() ?: Result.Fail(ResponseError.Empty)
            },
                {
                    // Any other answer, including an empty one, means nothing clashes and the
                    // check passes; a clash is reported as a Fail, never Success(false).
                    when(it) {
                        "email" -> Result.Fail(ProfileReviewException.DuplicateEmail)
                        "nickname" -> Result.Fail(ProfileReviewException.DuplicateNickname)
                        "userid" -> Result.Fail(ProfileReviewException.DuplicateUserId)
                        else -> Result.Success(true)
                    }
                })
    }
}

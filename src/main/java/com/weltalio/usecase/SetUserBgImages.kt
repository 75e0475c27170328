/*
 * Sends a non-empty list of background images to the account repository. On success, it copies the
 * list into the in-memory session user.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.ResponseError as Failure
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.session.UserSession

class SetUserBgImages(
    private val repository: AccountRepository
) : BaseUseCase<BaseUseCase.None, SetUserBgImages.Request>() {

    override suspend fun execute(request: Request): Result<Exception, None> {

        // An empty list fails with Unavailable without calling the repository.
        if (request.bgImgList.isEmpty())
            return Result.Fail(Failure.Unavailable.INSTANCE)

        
        return repository.updateBackgroundImages(request.bgImgList).fold(
            onFailure = { toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE)  },
            onSuccess = SaveBgImages(request)
        )
    }

    data class Request(
        val bgImgList: List<String>,
    )

    class SaveBgImages(private val request: Request) : Function1<UserModel, Result.Success<None>> {
        override fun invoke(update: UserModel): Result.Success<None> {
            val userModel = UserSession.getInstance().user

            userModel?.let {
                // Stores the list's toString form, so listOf("a", "b") becomes "[a, b]". Nothing
                // is stored when the session has no user.
                it.bgImages = request.bgImgList.toString()
            }

            return Result.Success(None())
        }
    }

}

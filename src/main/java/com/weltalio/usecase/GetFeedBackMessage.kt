/*
 * Loads notices from the user repository and returns the message text whose language matches the
 * device country. An empty list becomes an Empty failure before selection, and the fallback to
 * last() depends on that check.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.response.FeedBackMessageResponse
import java.util.Locale

class GetFeedBackMessage(
    private val commonRepository: UserRepository
) : BaseUseCase<String, GetFeedBackMessage.Request>() {

    override suspend fun execute(params: Request): Result<Exception, String> =
        commonRepository.getNotices().fold(
            onFailure = { toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) },
            onSuccess = { if (it.isEmpty()) Result.Fail(Failure.Empty.INSTANCE) else SelectFeedBackMessage(it) },
        )

    data class Request(
        val t: String
    )

    object SelectFeedBackMessage : Function1<List<FeedBackMessageResponse>, Result.Success<String>> {
        override fun invoke(response: List<FeedBackMessageResponse>): Result.Success<String> {
            val countryCode = Locale.getDefault().country
            val selectedMessage =
                response.find { it.lang == countryCode.uppercase(Locale.ROOT) } ?: response.last()
            return Result.Success(selectedMessage.message)
        }
    }
}

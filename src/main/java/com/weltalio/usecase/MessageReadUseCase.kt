/*
 * Marks one message as read by expiring it in the repository. A failure goes through toResult,
 * falling back to Failure.Empty, and a success returns the repository's Boolean unchanged.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError as Failure

class MessageReadUseCase(
	private val chatRepository: ChatRepository
) : BaseUseCase<Boolean, MessageReadUseCase.Request>() {

	override suspend fun execute(params: Request): Result<Exception, Boolean> {
		return chatRepository.expireMessage(params.messageId)
			.fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) }, BooleanResultMapper)
	}

	data class Request(
		val messageId: String,
	)

	object BooleanResultMapper : Function1<Boolean, Result<Exception, Boolean>> {
		override fun invoke(p1: Boolean): Result<Exception, Boolean> {
			return Result.Success(p1)
		}
	}
}

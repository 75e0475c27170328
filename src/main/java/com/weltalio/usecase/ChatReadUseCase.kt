/*
 * Marks chat messages as read by deleting them in the repository, either one message by id or all
 * messages under an id, chosen by the request's scope. A repository failure goes through toResult,
 * with Failure.Empty when that gives null.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.error.ResponseError as Failure

class ChatReadUseCase(
	private val chatRepository: ChatRepository
) : BaseUseCase<Boolean, ChatReadUseCase.Request>() {

	override suspend fun execute(params: Request): Result<Exception, Boolean> {
		return when (params.type) {
			ReadScope.ONE -> {
				chatRepository.deleteMessage(params.id).fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) }, ReadOneTrueMapper)
			}
			ReadScope.ALL -> {
				chatRepository.deleteAllMessages(params.id).fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) }, ReadAllTrueMapper)
			}
		}
	}

	data class Request(
		val type: ReadScope,
		val id: String,
	)

	enum class ReadScope {
		ONE,
		ALL,
	}

	/**
	 * Discards the repository's Boolean, so a successful delete reports true even if the
	 * repository returned false; ReadOneTrueMapper behaves the same way.
	 */
	object ReadAllTrueMapper : (Boolean) -> Result<Exception, Boolean> {
		override fun invoke(ignore: Boolean): Result<Exception, Boolean> {
			return Result.Success(true)
		}
	}

	object ReadOneTrueMapper : (Boolean) -> Result<Exception, Boolean> {
		override fun invoke(ignore: Boolean): Result<Exception, Boolean> {
			return Result.Success(true)
		}
	}
}

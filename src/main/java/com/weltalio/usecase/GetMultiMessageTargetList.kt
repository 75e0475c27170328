/*
 * Loads the candidate users for a multi-message send in one category and maps them into a
 * Response. The category's path is the only request value the repository receives. Failures
 * resolve through toResult, or Failure.Empty when that is null, and success is converted by
 * MultiMessageUserMapper.
 */
package com.weltalio.usecase

import com.weltalio.account.ChatRepository
import com.weltalio.deeplink.UserListFilter
import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.SectionMultiMessageUser

class GetMultiMessageTargetList(
        private val chatRepository: ChatRepository
) : BaseUseCase<GetMultiMessageTargetList.Response, GetMultiMessageTargetList.Request>() {

    override suspend fun execute(params: Request): Result<Exception, Response> {
        return chatRepository.getMultiMessageUserList(params.categoryType.path)
                .fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) }, MultiMessageUserMapper) as Result<Exception, Response>
    }

    data class Request(
            val categoryType: UserListFilter
    )

    /**
     * The per-send limit, remaining send count and price come from the server's multi-message
     * info, mapped in MultiMessageUserMapper.
     */
    data class Response(
            val userList: List<SectionMultiMessageUser>,
            val limitCountPerOne: Int,
            val remainCountPerSend: Int,
            val price: Int
    )

}

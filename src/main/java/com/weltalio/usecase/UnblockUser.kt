/*
 * Sends an unblock request by seq and targetId, and on success also removes that target from the
 * BlockRepository singleton so the locally held block list drops it too.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.ResponseError
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository

class UnblockUser(
    private val commonRepository: UserRepository
): BaseUseCase<String, UnblockUser.Request>() {
    override suspend fun execute(params: Request): Result<Exception, String> {
        return commonRepository.unblockUser(params.seq, params.targetId)
            .fold({
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
                {
                    // 레포지토리에 저장한 목록도 동기화해라..
                    BlockRepository.getInstance().removeBlockedUser(params.targetId)
                    // The success value is the targetId that was passed in, not data from the
                    // response.
                    Result.Success(params.targetId)
                })
    }

    data class Request(
        val targetId: String,
        val targetNickName: String,
        val seq: Long
    )
}

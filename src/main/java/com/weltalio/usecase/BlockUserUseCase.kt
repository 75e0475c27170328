/*
 * Blocks a user on the server and, on success, also adds that user to the shared local block list
 * before returning the server's model.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.ResponseError
import com.weltalio.model.BlockUser
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository
import kr.co.weltalio.amasia.model.BlockModel

class BlockUserUseCase(
    private val commonRepository: UserRepository
) : BaseUseCase<BlockModel, BlockUserUseCase.BlockUserRequest>() {
    data class BlockUserRequest(
        val targetId: String
    )

    override suspend fun execute(request: BlockUserRequest): Result<Exception, BlockModel> {
        /**
         * Failures that toResult cannot map fall back to ResponseError.Empty, and the local block
         * list is then left untouched.
         */
        return commonRepository.blockUser(request.targetId).fold(
            onFailure = {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            onSuccess = {
                val blockRepository = BlockRepository.getInstance()
                blockRepository.addBlockedUser(BlockUser(it.user.userId))

                Result.Success(it)
            }
        )
    }
}

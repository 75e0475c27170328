/*
 * Fetches a user's profile by id and returns it only if the account is neither withdrawn nor in
 * the local block list. A withdrawn account fails with WithdrawError and a blocked one with
 * PinError.UserBlocked. Repository errors are mapped by toResult, with ResponseError.Empty as the
 * fallback.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.PinError
import com.weltalio.error.ResponseError
import com.weltalio.error.WithdrawError
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository
import kr.co.weltalio.amasia.model.UserModel

class GetUserProfileUseCase(private val profileRepository: AccountRepository) :
    BaseUseCase<UserModel,GetUserProfileUseCase.GetUserProfileRequest>() {

    override suspend fun execute(params: GetUserProfileRequest): Result<Exception, UserModel> =
        profileRepository.getUserInfo(params.userId).fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            { it: UserModel ->
                when {
                    it.isWithdraw -> Result.Fail(WithdrawError.Withdraw())
                    // This is checked after withdrawal, so a user who is both withdrawn and
                    // blocked yields WithdrawError.
                    BlockRepository.getInstance().isBlocked(it.userId) -> Result.Fail(PinError.UserBlocked())
                    else -> Result.Success(it)
                }
            }
        ) as Result<Exception, UserModel>

    data class GetUserProfileRequest(val userId: String)
}

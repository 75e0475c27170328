/*
 * Decides whether this device may sign up, based on the user found by device ID. No user, or a
 * user who has not withdrawn, yields true.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.error.DropoutError
import com.weltalio.error.ResponseError
import kr.co.weltalio.amasia.util.AMDateUtil
import kr.co.weltalio.amasia.util.Gender

class WithdrawalCheckUseCase(private val repository: UserRepository) : BaseUseCase<Boolean, BaseUseCase.None>() {
    override suspend fun execute(param: None): Result<Exception, Boolean> {
        return repository.fetchUserByDeviceId().fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
            { user ->
                when {
                    user == null -> Result.Success(true)
                    // Forced withdrawal is checked before isWithdraw, so a user with both flags
                    // gets ForcedDropout.
                    user.isForcedWithdraw -> Result.Fail(DropoutError.ForcedDropout())
                    // A withdrawn MALE user may rejoin at once; for any other gender the elapsed
                    // milliseconds become minutes and are compared with 360 * 60 = 21600. For
                    // example, 10 days since last login is 14400 minutes, giving RejoinWait.
                    user.isWithdraw -> when {
                        user.gender == Gender.MALE -> {
                            // 남자이거나 재가입 대기가 끝난경우 가입가능
                            Result.Success(true)
                        }
                        (AMDateUtil.getTimeMills(user.serverTime) - user.lastLoggedInTimeMills) / 1000 / 60 < 360 * 60L -> Result.Fail(DropoutError.RejoinWait())
                        else -> {
                            // 남자이거나 재가입 대기가 끝난경우 가입가능
                            Result.Success(true)
                        }
                    }
                    else -> {
                        // 회원가입 : 가입가능
                        Result.Success(true)
                    }
                }
            }
        ) as Result<Exception, Boolean>
    }
}

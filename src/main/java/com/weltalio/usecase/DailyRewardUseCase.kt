/*
 * Fetches the daily reward through the account repository and wraps it as a use-case result,
 * treating a reward whose dayPin is zero as a missing attendance pin.
 */
package com.weltalio.usecase

import com.weltalio.account.AccountRepository
import com.weltalio.error.AttendanceError
import com.weltalio.error.ResponseError
import com.weltalio.model.DailyReward

class DailyRewardUseCase(private val repository: AccountRepository) : BaseUseCase<DailyReward, BaseUseCase.None>() {
    override suspend fun execute(param: None): Result<ResponseError, DailyReward> {
        return repository.getDailyReward().fold(
            { toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE) },
            { dailyReward ->
                if (dailyReward.dayPin == 0) {
                    Result.Fail(AttendanceError.NoAttendancePin())
                } else {
                    Result.Success(dailyReward)
                }
            }
        ) as Result<ResponseError, DailyReward>
    }
}

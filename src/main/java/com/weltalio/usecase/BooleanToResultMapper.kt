/*
 * Wraps a Boolean result unchanged in Result.Success, so this mapper never produces a failure.
 */
package com.weltalio.usecase

object BooleanToResultMapper : (Boolean) -> Result<Exception, Boolean> {
    override fun invoke(from: Boolean): Result<Exception, Boolean> {
        return Result.Success(from)
    }
}

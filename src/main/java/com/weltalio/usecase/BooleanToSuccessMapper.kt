/*
 * Wraps a Boolean unchanged in Result.Success and never produces a failure.
 */
package com.weltalio.usecase

internal object BooleanToSuccessMapper: (Boolean) -> Result<Exception, Boolean> {
    override fun invoke(it: Boolean): Result<Exception, Boolean> {
        return Result.Success(it)
    }
}

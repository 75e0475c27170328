/*
 * Wraps a String unchanged in Result.Success and never produces a failure.
 */
package com.weltalio.usecase

internal object StringSuccessMapper: (String) -> Result<Exception, String> {
    override fun invoke(it: String): Result<Exception, String> {
        return Result.Success(it)
    }
}

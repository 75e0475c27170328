/*
 * Replaces any Exception with Result.Fail of Failure.Unavailable.INSTANCE, so the exception's type
 * and message are dropped.
 */
package com.weltalio.usecase

import com.weltalio.error.ResponseError as Failure

internal object ErrorMapper : (Exception) -> Result.Fail<Failure> {
    override fun invoke(it: Exception): Result.Fail<Failure> {
        return Result.Fail(Failure.Unavailable.INSTANCE)
    }
}

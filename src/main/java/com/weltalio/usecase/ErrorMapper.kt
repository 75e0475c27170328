package com.weltalio.usecase

import com.weltalio.exception.Failure

internal object ErrorMapper : (Exception) -> Result.Error<Failure> {
    override fun invoke(it: Exception): Result.Error<Failure> {
        return Result.Error(Failure.Unavailable)
    }
}

/*
 * Passes a Boolean through unchanged as Result.Success, so this mapper never fails.
 */
package com.weltalio.usecase

object UploadBooleanMapper : (Boolean) -> Result<Exception, Boolean> {
    override fun invoke(from: Boolean): Result<Exception, Boolean> {
        return Result.Success(from)
    }
}

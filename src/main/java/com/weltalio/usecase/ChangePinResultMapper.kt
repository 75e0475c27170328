/*
 * Ignores the repository's Boolean and returns the new pin value taken from the request as a
 * success.
 */
package com.weltalio.usecase

class ChangePinResultMapper(private val request: ChatPinUseCase.Request) :
    (Boolean) -> Result<Exception, Int> {
    override fun invoke(from: Boolean): Result<Exception, Int> {
        return Result.Success(request.changeChatPin)
    }
}

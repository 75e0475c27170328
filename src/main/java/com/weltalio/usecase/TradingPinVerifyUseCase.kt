/*
 * Calls PurchaseRepository.updateStar with the star amount and pin from the request and returns
 * its Boolean result.
 */
package com.weltalio.usecase

import com.weltalio.account.PurchaseRepository
import com.weltalio.error.PinError

class TradingPinVerifyUseCase(
    private val repository: PurchaseRepository,
) : BaseUseCase<Boolean, TradingPinVerifyUseCase.Request>() {
    data class Request(
        val tradingStar: Int,
        val tradingPin: Int,
    )

    override suspend fun execute(request: Request): Result<Exception, Boolean> {
        /**
         * Any failure that toResult cannot map is reported as PinError.InsufficientPins, whatever
         * its cause.
         */
        return repository.updateStar(
            request.tradingStar,
            request.tradingPin
        ).fold(
            onFailure = {
                toResult(it) ?: Result.Fail(PinError.InsufficientPins())
            },
            onSuccess = {
                Result.Success(it)
            }
        )
    }
}

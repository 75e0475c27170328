/*
 * Builds a Google receipt verification request from a completed purchase and the stored user id,
 * sends it to the purchase repository, and returns the verified receipt. A failure becomes
 * toResult's error, or ResponseError.Empty when toResult returns null. A success is logged at
 * debug level before it is returned.
 */
package com.weltalio.usecase

import com.weltalio.account.PurchaseRepository
import com.weltalio.deeplink.ScreenTarget
import com.weltalio.error.ResponseError
import com.weltalio.model.VerifyGoogleRequest
import com.weltalio.prefs.UserPrefs
import com.weltalio.util.Logger
import kr.co.weltalio.amasia.model.VerifyReceipt

class VerifyPurchaseUseCase(
    private val itemStoreRepository: PurchaseRepository,
    private val userPref: UserPrefs
) : BaseUseCase<VerifyReceipt, VerifyPurchaseUseCase.Request>() {
    data class Request(
        val productId: String,
        val purchasedPin: Int,
        val purchasedPrice: String,
        val signature: String,
        val purchaseToken: String,
        val orderId: String,
        val entryPoint: ScreenTarget
    )

    override suspend fun execute(request: Request): Result<Exception, VerifyReceipt> {
        /**
         * The description joins price, order id and token. For example, price "1,000", order "A1"
         * and token "T" give "1,000 (A1  TOKEN: (T))", with two spaces before TOKEN.
         */
        val purchaseRequest = VerifyGoogleRequest(
            userId = userPref.getUserId(),
            pin = request.purchasedPin,
            description = request.purchasedPrice + " (" + request.orderId + "  TOKEN: (" + request.purchaseToken + "))",
            signature = request.signature,
            productId = request.productId,
            entryPoint = request.entryPoint.path,
            purchaseToken = request.purchaseToken
        )

        return itemStoreRepository.verifyGoogleReceipt(request = purchaseRequest).fold(
            {
                toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
            },
            onSuccess@{
                Logger.logDebug(this.javaClass.name, "onSuccess", it.toString())
                return@onSuccess Result.Success(it)
            }
        ) as Result<Exception, VerifyReceipt>
    }
}

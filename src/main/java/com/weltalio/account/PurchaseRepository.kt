/*
 * Wraps the app's purchase server calls (item store listings, star and pin updates, Google receipt
 * verification) as Result values. Each implementation method builds a request body map or passes
 * the request object through, then hands the service call to the inherited callAndWrap. It passes
 * a lambda that picks the success value from the response and casts the outcome to the declared
 * Result type. Receipt verification is the only call with side effects: on success it writes the
 * returned pin balance into local user state.
 */
package com.weltalio.account

import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.VerifyGoogleRequest
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.ItemStoreResponse
import com.weltalio.network.service.IlrangService
import com.weltalio.network.service.RenewService
import com.weltalio.prefs.UserPrefs
import com.weltalio.usecase.Result
import kr.co.weltalio.amasia.model.VerifyReceipt
import kr.co.weltalio.amasia.session.UserSession

interface PurchaseRepository {
    fun getChatItems(): Result<Failure, ItemStoreResponse>
    fun getAllItems(): Result<Failure, ItemStoreResponse>
    fun updateStar(star: Int, pin: Int): Result<Failure, Boolean>
    fun verifyGoogleReceipt(request: VerifyGoogleRequest): Result<Failure, VerifyReceipt>

    /**
     * Star updates and receipt checks go through renewService, item listings through
     * ilrangService; userPref is written only by verifyGoogleReceipt.
     */
    class PurchaseRepositoryImpl(
        private val ilrangService: IlrangService,
        private val renewService: RenewService,
        private val userPref: UserPrefs
    ): CallResultWrapper(), PurchaseRepository {

        // Shares the getPurchaseItemList endpoint with getAllItems; only the "type" value in the
        // body differs ("chat" here, "all" there).
        override fun getChatItems(): Result<Failure, ItemStoreResponse> {
            val map = hashMapOf<String, Any>()
            map["type"] = "chat"
            return callAndWrap(ilrangService.getPurchaseItemList(map), { it.data }, BaseResponse()) as Result<Failure, ItemStoreResponse>
        }

        override fun getAllItems(): Result<Failure, ItemStoreResponse> {
            val map = hashMapOf<String, Any>()
            map["type"] = "all"
            return callAndWrap(ilrangService.getPurchaseItemList(map), { it.data }, BaseResponse()) as Result<Failure, ItemStoreResponse>
        }

        // The success lambda ignores the response and yields a constant true, so callers learn
        // only whether the call succeeded.
        override fun updateStar(star: Int, pin: Int): Result<Failure, Boolean> {
            val map = hashMapOf<String, Any>()
            map["star"] = star
            map["pin"] = pin
            return callAndWrap(renewService.updateStarInfo(map), { true }, BaseResponse()) as Result<Failure, Boolean>
        }

        override fun verifyGoogleReceipt(request: VerifyGoogleRequest): Result<Failure, VerifyReceipt> {
            return callAndWrap(renewService.verifyGoogleReceipt(request), { res ->
                // Sync the new pin balance to the stored user, the prefs and the session
                val data = res.data
                // With no data, no stored value changes and null is passed on as the success
                // value.
                if (data != null) {
                    // The safe call skips the stored user when it is absent, while the pin count
                    // and the session below are still updated.
                    userPref.user?.pin = data.mypin.toInt()
                    userPref.pinCount = data.mypin.toInt()
                    UserSession.getInstance().user.pin = data.mypin.toInt()
                }
                res.data
            }, BaseResponse()) as Result<Failure, VerifyReceipt>
        }
    }
}

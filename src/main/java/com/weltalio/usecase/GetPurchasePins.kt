/*
 * Loads either all pin items or only chat items, chosen by Request.getAll, and maps them into
 * PurchasePin and Banner models. Prices and currency follow the device language, and a positive
 * pin balance from the response is copied into UserPrefs and the UserSession user.
 */
package com.weltalio.usecase

import com.weltalio.account.PurchaseRepository
import com.weltalio.error.ResponseError
import com.weltalio.model.Banner
import com.weltalio.model.PurchasePin
import com.weltalio.prefs.UserPrefs
import kr.co.weltalio.amasia.session.UserSession
import java.util.Locale

class GetPurchasePins(
    private val userPref: UserPrefs,
    private val repository: PurchaseRepository
): BaseUseCase<GetPurchasePins.Response, GetPurchasePins.Request>() {

    override suspend fun execute(params: Request): Result<Exception, Response> {
        // Only the language code is compared, so ko_KR and ko both count as Korean, while ja_JP
        // gets usdPrice with "USD".
        val isKorean = Locale.getDefault().language == "ko"
        return (if(params.getAll) repository.getAllItems() else repository.getChatItems()).fold({
             toResult(it) ?: Result.Fail(ResponseError.Empty.INSTANCE)
        },
            {
                val products = it.products.map {
                    // A null productId, bonusText or badgeUrl becomes an empty string, and the
                    // second field is always empty.
                    PurchasePin(
                        it.productId ?: "",
                        "",
                        if(isKorean) {
                            it.krwPrice
                        } else {
                            it.usdPrice
                        },
                        if(isKorean) {
                            "KRW"
                        } else {
                            "USD"
                        },
                        it.pin,
                        it.bonusPin,
                        it.bonusText ?: "",
                        it.badgeUrl ?: ""
                    )
                }

                // A balance of zero or less is not stored, so the count saved earlier is kept.
                if(it.myTotalPin > 0) {
                    userPref.setPinCount(it.myTotalPin)
                    UserSession.getInstance().user.setPin(it.myTotalPin)
                }

                val banners = it.missionEvents.map {
                    // Every banner is built with id 0.
                    Banner(
                        0, it.bannerImageUrl, it.eventLink
                    )
                }

                Result.Success(
                    Response(products, banners)
                )
            })
    }

    data class Request(
        val getAll: Boolean
    )

    data class Response(
        val pins: List<PurchasePin>,
        val banners: List<Banner>
    )
}

package com.weltalio.usecase

import com.weltalio.model.PurchaseStar
import com.weltalio.prefs.AppPrefs

class GetPurchaseStarsUseCase(private val appPref: AppPrefs) : BaseUseCase<List<PurchaseStar>, BaseUseCase.None>() {
    override suspend fun execute(params: None): Result<Exception, List<PurchaseStar>> {
        // Throws NullPointerException when startUp is unset; that escapes execute instead of
        // becoming Result.Fail.
        val start = appPref.startUp!!
        return Result.Success(start.purchaseStartData)
    }

}

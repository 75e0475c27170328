package com.weltalio.model

import com.ixsalio.libs.extensions.formatWithCommas
import java.util.Locale

/**
 * totalCount and priceText are set once at construction and excluded from equals; pin 100 plus
 * bonus 20 gives 120.
 */
data class PurchasePin(
        val productId: String = "",
        val productName: String = "",
        val price: Int,
        val currency: String,
        val pin: Int,
        val bonus: Int,
        val bonusText: String,
        val badgeImageUrl: String
) {
    /**
     * 구매 시 받는 핀의 개수
     */
    var totalCount: Int = pin + bonus

    /**
     * 로케일에 따른 통화 기호가 앞에 붙은 가격 문자열
     * */
    var priceText = "${if (Locale.getDefault().language == "ko") "￦" else "$"}${price.formatWithCommas()}"
}

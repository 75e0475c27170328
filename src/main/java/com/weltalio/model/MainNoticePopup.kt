/*
 * Carries an id, image URL, and goToType pairing a ScreenLinkType with a string.
 */
package com.weltalio.model

import com.weltalio.deeplink.ScreenLinkType

data class MainNoticePopup(
        val id: Int,
        val goToType: Pair<ScreenLinkType, String>,
        val imageUrl: String
)

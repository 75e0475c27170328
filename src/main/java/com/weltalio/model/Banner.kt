/*
 * Immutable value holding a banner's id, image URL and deep-link string.
 */
package com.weltalio.model

data class Banner(val id: Int, val imageUrl: String, val goToDeepLink: String)

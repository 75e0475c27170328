/*
 * Pairs a MemberFilterType category with an image URL string.
 */
package com.weltalio.model

import com.weltalio.deeplink.MemberFilterType

data class MainCategory(val category: MemberFilterType,
                        val imageUrl: String)

/*
 * Groups banner and user lists, each defaulting to empty, with a nullable middle banner.
 */
package com.weltalio.model

data class Home(
        var mainBannerList: List<Banner> = emptyList(),
        var todayRecommendUserList: List<User> = emptyList(),
        var newMemberList: List<User> = emptyList(),
        var middleBanner: Banner? = null
)

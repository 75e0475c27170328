/*
 * Loads the main screen and builds a Home from the response sections, taking the first section
 * whose sectionType matches each banner type. A failure goes through toResult, falling back to
 * Failure.Empty. Users in the recommend and new-member sections are also put into the shared
 * GlobalUserPool under their id as they are mapped.
 */
package com.weltalio.usecase.category

import com.weltalio.account.HomeRepository
import com.weltalio.deeplink.BannerType
import com.weltalio.error.ResponseError as Failure
import com.weltalio.mapper.BannerMapper
import com.weltalio.mapper.UserMapper
import com.weltalio.model.Home
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.HomeResponse
import com.weltalio.usecase.BaseUseCase
import com.weltalio.usecase.Result
import kr.co.weltalio.amasia.model.GlobalUserPool

class GetHomeData(
	private val homeRepo: HomeRepository
) : BaseUseCase<Home, BaseUseCase.None>() {

	override suspend fun execute(params: None): Result<Exception, Home> {
		return homeRepo.getMain().fold({ toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) }, HomeResponseMapper)
	}

	object HomeResponseMapper : (BaseResponse<List<HomeResponse>>) -> Result<Failure, Home> {

		override fun invoke(response: BaseResponse<List<HomeResponse>>): Result<Failure, Home> {
			// A response without data fails with Failure.Empty instead of giving an empty Home.
			val data = response.data ?: return Result.Fail(Failure.Empty.INSTANCE)
			val home = Home().apply {
				mainBannerList = data.firstOrNull { it.sectionType == BannerType.MainBanner.value }?.bannerList?.map { BannerMapper().toBanner(it) } ?: listOf()
				// Only the first banner of the middle section is kept, so the field is null when
				// the section or its banner list is missing or empty.
				middleBanner = data.firstOrNull { it.sectionType == BannerType.MiddleBanner.value }?.bannerList?.map { BannerMapper().toBanner(it) }?.getOrNull(0)
				todayRecommendUserList = data.firstOrNull { it.sectionType == BannerType.MainRecommend.value }?.userList?.map {
					val user = UserMapper().toUser(it)
					GlobalUserPool.getInstance().put(user.id, user)
					user
				} ?: listOf()
				newMemberList = data.firstOrNull { it.sectionType == BannerType.MainNewMember.value }?.userList?.map {
					val user = UserMapper().toUser(it)
					GlobalUserPool.getInstance().put(user.id, user)
					user
				} ?: listOf()
			}
			return Result.Success(home)
		}
	}
}

/*
 * Fetches the main notice popups and maps them to MainNoticePopup items, each with a deeplink
 * target parsed from its link URL. Any repository exception becomes Failure.Unknown, whatever its
 * type.
 */
package com.weltalio.usecase.category

import com.weltalio.DeepLinkParser
import com.weltalio.account.HomeRepository
import com.weltalio.deeplink.BannerType
import com.weltalio.error.ResponseError as Failure
import com.weltalio.model.MainNoticePopup
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.HomeResponse
import com.weltalio.usecase.BaseUseCase
import com.weltalio.usecase.Result

class GetNoticeData(
	private val homeRepo: HomeRepository
) : BaseUseCase<List<MainNoticePopup>, BaseUseCase.None>() {

	override suspend fun execute(params: None): Result<Failure, List<MainNoticePopup>> {
		return homeRepo.getMainNoticePopup().foldResult(NoticeErrorMapper, NoticeResponseMapper)
	}

	object NoticeErrorMapper : (Exception) -> Result<Failure, List<MainNoticePopup>> {
		override fun invoke(ignore: Exception): Result<Failure, List<MainNoticePopup>> {
			return Result.Fail(Failure.Unknown.INSTANCE)
		}
	}

	object NoticeResponseMapper : (BaseResponse<List<HomeResponse>>) -> Result<Failure, List<MainNoticePopup>> {
		override fun invoke(response: BaseResponse<List<HomeResponse>>): Result<Failure, List<MainNoticePopup>> {
			// Null data, a missing MainPopup section and a null popup list all fail with
			// Failure.Unavailable, while an empty popup list succeeds with an empty list.
			val data = response.data ?: return Result.Fail(Failure.Unavailable.INSTANCE)
			val popupList =
				data.firstOrNull { it.sectionType == BannerType.MainPopup.value }?.popupList?.map {
					// Only the popup index, the parsed link and the image URL are copied into each
					// popup.
					MainNoticePopup(
						id = it.pnidx,
						goToType = DeepLinkParser.INSTANCE.parseDeeplink(it.linkUrl),
						imageUrl = it.imgUrl
					)
				} ?: return Result.Fail(Failure.Unavailable.INSTANCE)
			return Result.Success(popupList)
		}
	}
}

/*
 * Fetches the blocked users in one of two shapes and wraps them in a Response. A page of -1 asks
 * the repository only for blocked ids, which ToBlockUsers turns into bare BlockUser entries. Any
 * other page fetches sectioned data, which ParseBlockUserList searches for a count section and a
 * user-list section. On failure, both branches map the error through toResult, falling back to an
 * Empty failure.
 */
package com.weltalio.usecase

import com.weltalio.account.UserRepository
import com.weltalio.deeplink.BannerType
import com.weltalio.error.ResponseError as Failure
import com.weltalio.mapper.BlockUserMapper
import com.weltalio.model.BlockUser
import com.weltalio.model.response.BlockedUseListResponse

class GetBlockUserList(
    private val commonRepository: UserRepository
) : BaseUseCase<GetBlockUserList.Response, GetBlockUserList.Request>() {

    override suspend fun execute(request: Request): Result<Exception, Response> =
        if(request.page == -1) {

            // page가 -1이면 차단한 유저 id 목록만 조회
            commonRepository.getBlockUserIds().fold(
                { toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) },
                ToBlockUsers(),
            )
        } else {
            commonRepository.getBlockedUsers(request.page).fold(
                { toResult(it) ?: Result.Fail(Failure.Empty.INSTANCE) },
                ParseBlockUserList(),
            )
        }

    data class Request(
        val page: Int = -1,
    )

    data class Response(
        val totalCount: Int,
        val userList: List<BlockUser>
    ) {
        val users: List<BlockUser>
            get() = userList
    }

    class ToBlockUsers : Function1<List<String>, Result.Success<Response>> {
        override fun invoke(blockList: List<String>): Result.Success<Response> {
            // Here the total equals the id count, so three ids give Response(3, users).
            val users = blockList.map { BlockUser(id = it) }

            return Result.Success(Response(users.size, users))
        }
    }

    class ParseBlockUserList : Function1<List<BlockedUseListResponse>, Result.Success<Response>> {
        override fun invoke(blockList: List<BlockedUseListResponse>): Result.Success<Response> {
            // A missing count section yields -1 rather than a count, while a missing list section
            // yields an empty list.
            val totalCount =
                blockList.find { it.sectionType == BannerType.BlockUserCount.value }?.totalcount
                    ?: -1

            val blockUsers =
                blockList.find { it.sectionType == BannerType.BlockUserList.value }?.userList?.map {
                    BlockUserMapper().toBlockUser(it)
                } ?: emptyList()

            return Result.Success(Response(totalCount, blockUsers))
        }
    }
}

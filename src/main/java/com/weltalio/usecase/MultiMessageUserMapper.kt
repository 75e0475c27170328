/*
 * Converts the server's multi-message user list into GetMultiMessageTargetList.Response. Every
 * user becomes an unselected SectionMultiMessageUser, with the id, nickname, age and image copied
 * over.
 */
package com.weltalio.usecase

import com.weltalio.model.SectionMultiMessageUser
import com.weltalio.model.response.MultiMessageUserListResponse

internal object MultiMessageUserMapper
    : (MultiMessageUserListResponse) -> Result<Exception, GetMultiMessageTargetList.Response> {
    override fun invoke(it: MultiMessageUserListResponse): Result<Exception, GetMultiMessageTargetList.Response> {
        val list = it.userList.map {
            SectionMultiMessageUser().apply {
                isSelected = false
                id = it.userId
                nickName = it.nickname
                age = it.age
                profileImageUrl = it.imageUrl
            }
        }

        // onetimeMaxUserCount becomes limitCountPerOne, sendAbleCount becomes remainCountPerSend,
        // and sendPin becomes price.
        return Result.Success(GetMultiMessageTargetList.Response(
                list,
                it.multiMessageInfoResponse.onetimeMaxUserCount,
                it.multiMessageInfoResponse.sendAbleCount,
                it.multiMessageInfoResponse.sendPin
        ))
    }

}

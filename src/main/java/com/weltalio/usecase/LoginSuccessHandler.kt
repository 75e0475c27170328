/*
 * Finishes a successful sign-up by making the returned user the session user and resetting local
 * state for that account. It writes the token, user id and gender flag to the use case's userPref
 * and stores the id and password in AmasiaPreferences. The result depends on isScreen: a screened
 * user is marked as under review and fails with ProfileReviewException.UnderReview, and any other
 * user succeeds with their gender.
 */
package com.weltalio.usecase

import com.weltalio.error.ProfileReviewException
import kr.co.weltalio.amasia.main.chatlist.ChatListManager
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatRoomManager
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository
import kr.co.weltalio.amasia.model.GlobalUserPool
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.Gender

internal class LoginSuccessHandler(private val signupUserModel: SignupUserModel, private val useCase: SignUpCompleteUseCase) :
        (UserModel) -> Result<Exception, Gender> {

    override fun invoke(it: UserModel): Result<Exception, Gender> {
        UserSession.getInstance().user = it
        UserSession.getInstance().user.setBgImages(signupUserModel.bgImageList.toString())

        val token = UserSession.getInstance().user.token
        useCase.userPref.authToken = token

        val userId = UserSession.getInstance().user.userId
        useCase.userPref.userId = userId

        useCase.userPref.setGenderIsFemale(it.gender == Gender.FEMALE)

        // The chat list, block list, followings, chat rooms and global user pool are cleared so
        // that entries from an earlier account don't appear for the new user.
        ChatListManager.getInstance().clear()
        BlockRepository.getInstance().clearBlockedUsers()
        FollowingListManager.getInstance().clearFollowings()
        ChatRoomManager.getInstance().clear()
        GlobalUserPool.getInstance().reset()

        AmasiaPreferences.getInstance().setString("userId", UserSession.getInstance().user.userId)
        AmasiaPreferences.getInstance().setString("userPwd", UserSession.getInstance().user.password)

        // Every session and preference write above runs before this branch, so the under-review
        // failure still leaves the new user logged in locally.
        return if (it.isScreen) {
            useCase.userPref.isReviewProgress = true
            Result.Fail(ProfileReviewException.UnderReview.INSTANCE)
        } else {
            useCase.userPref.isReviewProgress = false
            Result.Success(it.gender)
        }
    }

}

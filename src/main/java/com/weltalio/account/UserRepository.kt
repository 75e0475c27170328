/*
 * Wraps the account server calls for following, blocking, reporting, notices, device checks and
 * message translation. Most methods pass callAndWrap three things: a service call, a mapper that
 * turns the parsed body into the caller's value, and a fresh value of the body type. They then
 * cast the result to a Result with ResponseError as the failure side. The acting user's id and
 * gender code come from UserPrefs. blockUser and unblockUser push the new block state through
 * SystemSocket from inside their mappers. translate keeps its results in ChatPrefs and answers
 * from there when it can.
 */
package com.weltalio.account

import com.weltalio.AppFlavor
import com.weltalio.deeplink.CacheKeyType
import com.weltalio.error.ResponseError
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.BlockedUseListResponse
import com.weltalio.model.response.FeedBackMessageResponse
import com.weltalio.network.service.IlrangService
import com.weltalio.network.service.ExternalService
import com.weltalio.network.service.RenewService
import com.weltalio.prefs.AppPrefs
import com.weltalio.prefs.ChatPrefs
import com.weltalio.prefs.UserPrefs
import com.weltalio.socket.SystemSocket
import com.weltalio.usecase.Result
import kr.co.weltalio.amasia.model.BlockModel
import kr.co.weltalio.amasia.model.FollowingModel
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.session.UserSession
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * These methods do not suspend, and they report failures as ResponseError.
 */
interface UserRepository {
    /////////////
    // 팔로우
    /////////////
    fun addFollower(targetId: String): Result<ResponseError, FollowingModel>
    /**
     * Takes a numeric id, unlike addFollower's String target. The Boolean comes from
     * RemoveFollowerResultMapper, which always yields true.
     */
    fun unfollow(userId: Long): Result<ResponseError, Boolean>

    /////////////
    // 사용자 차단
    /////////////
    fun blockUser(targetId: String): Result<ResponseError, BlockModel>
    fun unblockUser(
        userId: Long,
        targetId: String
    ): Result<ResponseError, Boolean>
    /**
     * Yields only user ids, taken from the first element of the block-list response.
     */
    fun getBlockUserIds(): Result<ResponseError, List<String>>
    fun getBlockedUsers(page: Int): Result<ResponseError, List<BlockedUseListResponse>>

    /////////////
    // 번역
    /////////////
    fun translate(message: String, targetLang: String): Result<ResponseError, String>

    /////////////
    // 사용자 신고
    /////////////
    fun reportUser(
        reportTo: CacheKeyType,
        targetId: String,
        targetNickname: String,
        message: String
    ): Result<ResponseError, Boolean>

    /////////////
    // 운영자 메시지
    /////////////
    fun getNotices(): Result<ResponseError, List<FeedBackMessageResponse>>

    fun fetchUserByDeviceId(): Result<ResponseError, UserModel?>

    fun verifyDeviceToken(): Result<ResponseError, Boolean>

    /**
     * okHttpClient feeds translate's own Retrofit instance and chatPref holds its cache. The other
     * calls go through renewService or service.
     */
    class UserRepositoryImpl(
        private val renewService: RenewService,
        private val service: IlrangService,
        private val userPref: UserPrefs,
        private val appPref: AppPrefs,
        private val systemSocket: SystemSocket,
        private val okHttpClient: OkHttpClient,
        private val chatPref: ChatPrefs
    ) : CallResultWrapper(),
        UserRepository {
        // Sends the stored userPref.userId with targetId, and the reply's data becomes the
        // FollowingModel.
        override fun addFollower(targetId: String): Result<ResponseError, FollowingModel> {
            return callAndWrap(
                renewService.addFollower(userPref.userId, targetId),
                FollowingModelExtractor,
                BaseResponse()
            ) as Result<ResponseError, FollowingModel>
        }

        // Passes the given userId straight to removeFollower without reading UserPrefs. The mapper
        // yields true whatever the body holds.
        override fun unfollow(userId: Long): Result<ResponseError, Boolean> {
            return callAndWrap(
                renewService.removeFollower(userId),
                RemoveFollowerResultMapper,
                BaseResponse()
            ) as Result<ResponseError, Boolean>
        }

        ////////////////
        // 차단
        ////////////////
        override fun blockUser(targetId: String): Result<ResponseError, BlockModel> {
            return callAndWrap(
                renewService.addBlock(
                    userPref.userId,
                    targetId,
                    userPref.genderCode
                ),
                {
                    // This runs inside the mapper, so the socket hears of the block only when
                    // callAndWrap maps a reply. It hears of it before the BlockModel data is
                    // handed back.
                    systemSocket.sendUserBlockState(targetId, true)
                    it.data
                },
                BaseResponse()
            ) as Result<ResponseError, BlockModel>
        }

        // Calls IlrangService rather than renewService. The extractor keeps only the first
        // element's userList, which is empty when absent.
        override fun getBlockUserIds(): Result<ResponseError, List<String>> {
            return callAndWrap(
                service.getBlockUserList(),
                BlockUserListExtractor,
                BaseResponse()
            ) as Result<ResponseError, List<String>>
        }

        // page is the only entry of the request map. For example, page 2 sends {page=2}, and the
        // data list comes back unchanged.
        override fun getBlockedUsers(page: Int): Result<ResponseError, List<BlockedUseListResponse>> {
            return callAndWrap(
                service.getBlockUserListPaging(
                    hashMapOf(
                        "page" to page
                    )
                ),
                BlockedUserListExtractor,
                BaseResponse()
            ) as Result<ResponseError, List<BlockedUseListResponse>>
        }

        // The caller's userId is sent first, then the stored userPref.userId, targetId and
        // genderCode, in that order.
        override fun unblockUser(userId: Long, targetId: String): Result<ResponseError, Boolean> {
            return callAndWrap(
                renewService.removeBlock(
                    userId,
                    userPref.userId,
                    targetId,
                    userPref.genderCode
                ),
                {
                    // Announces the unblock with false over the socket inside the mapper, then
                    // yields true without reading the body.
                    systemSocket.sendUserBlockState(targetId, false)
                    true
                },
                BaseResponse()
            ) as Result<ResponseError, Boolean>
        }

        // Builds the report body from six keys. reportTo contributes its path value, and app
        // carries the name AppFlavor resolves. ReportResultMapper makes the result true once a
        // reply is mapped.
        override fun reportUser(reportTo: CacheKeyType, targetId: String, targetNickname: String, message: String): Result<ResponseError, Boolean> {
            return callAndWrap(
                renewService.addReport(
                    HashMap<String, Any>().apply {
                        this["userId"] = userPref.userId
                        this["reportTo"] = reportTo.path
                        this["reportedUserId"] = targetId
                        this["reportedNickname"] = targetNickname
                        this["message"] = message
                        this["app"] = AppFlavor.INSTANCE.resolveAppName()
                    }
                ),
                ReportResultMapper,
                BaseResponse()
            ) as Result<ResponseError, Boolean>
        }

        ////////////////
        // 운영자 메시지
        ////////////////
        override fun getNotices(): Result<ResponseError, List<FeedBackMessageResponse>> {
            // An empty map is sent, so the notice request carries no parameters from this side.
            val map = HashMap<String, Any>()
            return callAndWrap(
                service.getNoticeMessage(map),
                FeedbackListExtractor,
                BaseResponse()
            ) as Result<ResponseError, List<FeedBackMessageResponse>>
        }


        override fun translate(message: String, targetLang: String): Result<ResponseError, String> {
            // A new Retrofit instance for the Translation API is built on every call, using the
            // shared okHttpClient. The system property server.url, when set, names this machine's server.
            val service = Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "https://translation.googleapis.com/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ExternalService::class.java)

            // q holds the source text and target the language code. These are the request's only
            // two keys.
            val map = HashMap<String, Any>().apply {
                this["q"] = message
                this["target"] = targetLang
            }

            // On a cache hit, the stored translation is returned without any request. The cache
            // key is the source message alone, so the same message asked in another targetLang
            // gets the cached text back.
            return if (chatPref.hasTranslation(message)) {
                Result.Success(chatPref.getTranslation(message))
            } else {
                callAndWrap(
                    service.translate(map),
                    {
                        // The raw body is read once as JSON and the value at
                        // data.translations[0].translatedText is taken. For example,
                        // {"data":{"translations":[{"translatedText":"Hi"}]}} yields "Hi". A
                        // missing key or an empty array makes org.json throw inside the mapper.
                        val result = JSONObject(it.string())
                        val translatedText = result.getJSONObject("data")
                            .getJSONArray("translations")
                            .getJSONObject(0)
                            .getString("translatedText")

                        // Caches the text under the source message before returning it, so the
                        // next translate of the same message skips the request.
                        chatPref.saveTranslation(message, translatedText)

                        translatedText
                    },
                    ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), "")
                ) as Result<ResponseError, String>
            }
        }

        override fun fetchUserByDeviceId(): Result<ResponseError, UserModel?> {
            val map = HashMap<String, Any>()
            // The device id sent here is the session's adid, empty on a device without one.
            val deviceId = UserSession.getInstance().socialId ?: ""
            map["deviceId"] = deviceId

            // deviceId is the only key sent. UserModelExtractor stamps the envelope's serverTime
            // onto the returned model, or yields null when data is null.
            return callAndWrap(renewService.accountCheckDeviceId(map), UserModelExtractor, BaseResponse()) as Result<ResponseError, UserModel?>
        }

        override fun verifyDeviceToken(): Result<ResponseError, Boolean> {
            // The map allows null values, so a missing appPref.deviceToken is put as a null value
            // rather than dropped. The result is the envelope's success flag, read by
            // SuccessExtractor.
            val map = HashMap<String, Any?>().apply {
                put("userId", userPref.userId)
                put("deviceToken", appPref.deviceToken)
            }
            return callAndWrap(renewService.checkDeviceToken(map), SuccessExtractor, BaseResponse()) as Result<ResponseError, Boolean>
        }
    }
}

/*
 * Implements the account operations: interactive and stored-credential login, logout, profile
 * reads and edits, media uploads, certification codes and a settings refresh. Each method builds a
 * body, either a JsonBodyBuilder request body or a string-keyed HashMap. It passes the service
 * call to callAndWrap, inherited from CallResultWrapper, along with a mapper object that turns the
 * BaseResponse into the value carried by Result. RenewService handles login, logout, user info,
 * user-field updates and uploads, and IlrangService handles the rest. State is shared through the
 * UserSession singleton's user and the UserPrefs and AppPrefs stores. fetchMyProfile both reads a
 * cached MyData from UserPrefs and writes fresh values back to it.
 */
package com.weltalio.account

import android.os.Build
import com.weltalio.AnalyticsTracker
import com.weltalio.AppFlavor
import com.weltalio.deeplink.BannerType
import com.weltalio.deeplink.UploadPurpose
import com.weltalio.error.ResponseError
import com.weltalio.mapper.MyProfileMapper
import com.weltalio.model.DailyReward
import com.weltalio.model.MyData
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.DailyRewardResponse
import com.weltalio.model.response.GiftListResponse
import com.weltalio.model.response.HomeResponse
import com.weltalio.model.response.RestUpdateResponse
import com.weltalio.model.response.VerifyCertCodeResponse
import com.weltalio.network.service.IlrangService
import com.weltalio.network.service.RenewService
import com.weltalio.prefs.AppPrefs
import com.weltalio.prefs.UserPrefs
import com.weltalio.usecase.PreferenceUpdateRequest
import com.weltalio.usecase.Result
import okhttp3.ResponseBody
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.network.JsonBodyBuilder
import kr.co.weltalio.amasia.session.UserSession
import kr.co.weltalio.amasia.util.AmasiaPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Every method is a plain, non-suspend function returning a Result whose failure side is
 * ResponseError and whose success side is the mapped value.
 */
interface AccountRepository {
    fun getCurrentUser(): Result<ResponseError, UserModel>
    fun loginWithCaptcha(id: String, pw: String, captcha: String): Result<ResponseError, UserModel>
    fun autoLogin(): Result<ResponseError, UserModel>
    fun logout(): Result<ResponseError, Boolean>
    fun getUserInfo(id: String): Result<ResponseError, UserModel>
    fun fetchMyProfile(forceRefresh: Boolean): Result<ResponseError, MyData>
    fun getDailyReward(): Result<ResponseError, DailyReward>
    fun updatePreferences(param: PreferenceUpdateRequest): Result<ResponseError, BaseResponse<List<HomeResponse>>>
    fun updateStatusMessage(message: String): Result<ResponseError, Boolean>
    fun updateGreetingMessage(msg: String, voiceJson: String): Result<ResponseError, UserModel?>
    fun updateDeviceInfo(deviceInfo: String): Result<ResponseError, UserModel?>
    fun updateBackgroundImages(imgList: List<String>): Result<ResponseError, UserModel>
    fun uploadProfileImage(path: String): Result<ResponseError, String>
    fun uploadGreetingVoice(path: String): Result<ResponseError, String>
    fun requestPhoneCertCode(emailOrCellPhone: String): Result<ResponseError, Boolean>
    fun verifyPhoneCertCode(emailOrCellPhone: String, certCode: String): Result<ResponseError, Boolean>
    fun requestEmailCert(email: String): Result<ResponseError, Boolean>
    fun updateEmail(email: String, certcode: String): Result<ResponseError, Boolean>
    fun refreshSettings(): Result<ResponseError, String>

    /**
     * The two services and two preference stores are held for the object's lifetime, and
     * callAndWrap comes from the CallResultWrapper superclass.
     */
    class AccountRepositoryImpl(
        private val service: IlrangService,
        private val renewService: RenewService,
        private val userPref: UserPrefs,
        private val appPref: AppPrefs,
    ) : AccountRepository, CallResultWrapper() {
        // Makes no network call: it always returns Success wrapping whatever user the UserSession
        // singleton holds at that moment.
        override fun getCurrentUser(): Result<ResponseError, UserModel> = Result.Success(UserSession.getInstance().user)

        override fun loginWithCaptcha(
            id: String,
            pw: String,
            captcha: String,
        ): Result<ResponseError, UserModel> {
            // loginType "hard" sets this request apart from autoLogin's "soft" one, and only this
            // variant sends a captcha token and deviceInfo. deviceInfo joins Build.FINGERPRINT and
            // the os.arch property with " // ", so on a 64-bit ARM device it ends in " //
            // aarch64".
            val payload =
                JsonBodyBuilder()
                    .put("userId", id)
                    .put("password", pw)
                    .put("deviceToken", UserSession.getInstance().getDeviceToken())
                    .put("loginType", "hard")
                    .put("access", appPref.getAccessKey())
                    .put("reCaptToken", captcha)
                    .put("deviceInfo", Build.FINGERPRINT + " // " + System.getProperty("os.arch"))
                    .toRequestBody()

            // LoginUserMapper copies the envelope's serverTime onto the returned UserModel.
            return callAndWrap(renewService.login(payload), LoginUserMapper)
        }

        override fun autoLogin(): Result<ResponseError, UserModel> {
            // Credentials come from AmasiaPreferences under the key names UserSession supplies. If
            // nothing is stored there, the request carries whatever getString returns for a
            // missing key.
            val payload =
                JsonBodyBuilder()
                    .put("userId", AmasiaPreferences.getInstance().getString(UserSession.getInstance().userIdKey))
                    .put("password", AmasiaPreferences.getInstance().getString(UserSession.getInstance().userPwdKey))
                    .put("deviceToken", UserSession.getInstance().getDeviceToken())
                    .put("loginType", "soft")
                    .put("access", appPref.getAccessKey())
                    .toRequestBody()

            return callAndWrap(renewService.login(payload), SoftLoginMapper)
        }

        // The user id is read from UserPrefs at call time, and LogoutMapper never looks at the
        // response body.
        override fun logout(): Result<ResponseError, Boolean> = callAndWrap(renewService.userLogout(userPref.getUserId()), LogoutMapper)

        override fun getUserInfo(id: String): Result<ResponseError, UserModel> =
            callAndWrap(renewService.userInfo(id), UserInfoMapper) as Result<ResponseError, UserModel>

        // A zero saveTime means no profile has been stamped yet, so the first check fails and the
        // network path runs.
        override fun fetchMyProfile(forceRefresh: Boolean): Result<ResponseError, MyData> {
            val saveTime = userPref.getMyDataSaveTime()
            val cacheAge = System.currentTimeMillis() - saveTime
            // Cached profile is reused for up to 200 seconds unless a refresh is forced.
            if (saveTime > 0L && cacheAge <= 200000L && userPref.getMyData() != null && !forceRefresh) {
                // The cached MyData is read a second time here, and that value is the one
                // returned.
                return Result.Success(userPref.getMyData()) as Result<ResponseError, MyData>
            }

            return callAndWrap(service.getMyProfile(), { baseResponse ->
                val response = baseResponse.data ?: return@callAndWrap null
                // The session user is changed in place, and each counter is mirrored into
                // UserPrefs before the whole user is saved.
                UserSession.getInstance().user.apply {
                    pin = response.pin
                    userPref.setPinCount(response.pin)
                    star = response.star
                    userPref.setStarCount(response.star)
                    chatPin = response.chatPin
                    imageUrl = response.imageUrl
                    userPref.setUserMainImgUrl(response.imageUrl)
                    userPref.saveUser(this)
                }

                // The analytics event fires only when the server marks it as a target and both its
                // name and id are non-blank.
                response.appsFlyerEventPush
                    ?.takeIf { it.isTarget }
                    ?.let { event ->
                        if (!event.eventName.isNullOrBlank() && !event.eventId.isNullOrBlank()) {
                            AnalyticsTracker.logCustomEvent(
                                event.eventName.toString(),
                                event.eventId.toString(),
                            )
                            val params = HashMap<String, Any>()
                            params["eventId"] = event.eventId.toString()
                            // The join call's Result is discarded, so its outcome does not change
                            // the profile result.
                            callAndWrap(service.appsflyerEventJoin(params), { _: BaseResponse<GiftListResponse> -> })
                        }
                    }

                // The save time written here is what the next fetchMyProfile reads, so the
                // 200-second window starts from this save.
                MyProfileMapper()
                    .toMyData(response)
                    .also {
                        userPref.saveMyData(it)
                        userPref.setMyDataSaveTime(System.currentTimeMillis())
                    }
            }) as Result<ResponseError, MyData>
        }

        // DailyRewardMapper selects the daily-reward section from the returned list.
        override fun getDailyReward(): Result<ResponseError, DailyReward> = callAndWrap(service.getDailyReward(), DailyRewardMapper)

        override fun updatePreferences(param: PreferenceUpdateRequest): Result<ResponseError, BaseResponse<List<HomeResponse>>> {
            val payload = HashMap<String, Any>()
            // The request is converted by its own toPreferences and sent under the single key
            // "preferences".
            payload["preferences"] = param.toPreferences()
            return callAndWrap(service.updatePreference(payload), PreferencesUpdateMapper)
        }

        override fun updateStatusMessage(message: String): Result<ResponseError, Boolean> {
            val payload = HashMap<String, Any>()
            payload["statusMessage"] = message
            // The user id is part of the endpoint call, and the body only carries the changed
            // field.
            return callAndWrap(renewService.updateUserInfo(userPref.getUserId(), payload), StatusMessageMapper)
        }

        override fun updateGreetingMessage(
            msg: String,
            voiceJson: String,
        ): Result<ResponseError, UserModel?> {
            // When voiceJson is present, it is stored as a string inside a JSON object, not as a
            // nested object. For example, msg "hi" and voiceJson {"u":"a"} give
            // {"text":"hi","voice":"{\"u\":\"a\"}"}. A blank voiceJson sends msg unchanged.
            val fullMessage =
                if (voiceJson.isNotBlank()) {
                    JSONObject()
                        .put("text", msg)
                        .put("voice", voiceJson)
                        .toString()
                } else {
                    msg
                }
            val payload =
                JsonBodyBuilder()
                    .put("greetingMessage", fullMessage)
                    .toRequestBody()
            return callAndWrap(renewService.updateUserInfo(userPref.getUserId(), payload), GreetingUpdateMapper)
        }

        override fun updateDeviceInfo(deviceInfo: String): Result<ResponseError, UserModel?> {
            // platform and app come from AppFlavor, so the same device string is tagged with the
            // running build's store and app name.
            val payload =
                JsonBodyBuilder()
                    .put("platform", AppFlavor.INSTANCE.getStoreName())
                    .put("deviceInfo", deviceInfo)
                    .put("app", AppFlavor.INSTANCE.resolveAppName())
                    .toRequestBody()
            return callAndWrap(renewService.updateUserInfo(userPref.getUserId(), payload), DeviceInfoUpdateMapper)
        }

        override fun updateBackgroundImages(imgList: List<String>): Result<ResponseError, UserModel> {
            // The list is sent as a JSON array serialized into one string field. ["a.jpg","b.jpg"]
            // becomes the string ["a.jpg","b.jpg"], and an empty list sends "[]".
            val bgImages = JSONArray()
            imgList.forEach { bgImages.put(it) }
            val payload =
                JsonBodyBuilder()
                    .put("bgImages", bgImages.toString())
                    .toRequestBody()
            // The cast turns BackgroundImagesMapper's nullable result type into the non-null type
            // the interface declares.
            return callAndWrap(renewService.updateUserInfo(userPref.getUserId(), payload), BackgroundImagesMapper) as Result<ResponseError, UserModel>
        }

        override fun uploadProfileImage(path: String): Result<ResponseError, String> {
            val file = File(path)
            // The file is not checked for existence here; the request body reads it from the path
            // when OkHttp writes the request.
            val fileRequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            // The multipart field is always named "file", and the upload name is the file's own
            // name, not the full path.
            val fileToUpload = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
            // The upload purpose path tells the endpoint what the file is for.
            // ProfileImageUploadMapper returns the response data string, or "" when there is none.
            return callAndWrap(renewService.uploadFilesForSignup(UploadPurpose.회원가입_프로필_메인.path, fileToUpload), ProfileImageUploadMapper)
        }

        override fun uploadGreetingVoice(path: String): Result<ResponseError, String> {
            val file = File(path)
            // Same multipart flow as uploadProfileImage, but with an audio/3gpp media type and the
            // voice upload purpose.
            val fileRequestBody = RequestBody.create("audio/3gpp".toMediaTypeOrNull(), file)
            val fileToUpload = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
            return callAndWrap(renewService.uploadFilesForSignup(UploadPurpose.회원가입_인사말_음성.path, fileToUpload), GreetingVoiceUploadMapper)
        }

        override fun requestPhoneCertCode(emailOrCellPhone: String): Result<ResponseError, Boolean> {
            val payload = HashMap<String, Any>()
            // The contact goes under the key "emailOrPhone", and the user id from UserPrefs is
            // added to it.
            payload["emailOrPhone"] = emailOrCellPhone
            payload["userId"] = userPref.getUserId()
            return callAndWrap(service.restStopCertCodeIssue(payload), PhoneCertIssueMapper)
        }

        override fun verifyPhoneCertCode(
            emailOrCellPhone: String,
            certCode: String,
        ): Result<ResponseError, Boolean> {
            val payload = HashMap<String, Any>()
            payload["emailOrPhone"] = emailOrCellPhone
            payload["userId"] = userPref.getUserId()
            // The same two keys as the issue request are sent, plus the code under the lowercase
            // key "certcode".
            payload["certcode"] = certCode
            return callAndWrap(service.restStopCertCodeVerify(payload), CertCodeVerifyMapper)
        }

        override fun requestEmailCert(email: String): Result<ResponseError, Boolean> {
            val payload = HashMap<String, Any>()
            // Unlike the phone variants, only the address is sent, with no user id.
            payload["email"] = email
            return callAndWrap(service.emailCertCodeIssue(payload), EmailCertIssueMapper)
        }

        override fun updateEmail(
            email: String,
            certcode: String,
        ): Result<ResponseError, Boolean> {
            val payload = HashMap<String, Any>()
            payload["email"] = email
            // The code issued through requestEmailCert is sent together with the new address.
            payload["certcode"] = certcode
            return callAndWrap(service.emailUpdate(payload), EmailUpdateMapper)
        }

        override fun refreshSettings(): Result<ResponseError, String> =
            callAndWrap(service.settingsRestUpdate(HashMap<String, Any>()), SettingsUpdateMapper) as Result<ResponseError, String>

        private object LoginUserMapper : Function1<BaseResponse<UserModel>, UserModel> {
            // If data is null, the !! operator throws a NullPointerException. Otherwise the user
            // gets the envelope's serverTime.
            override fun invoke(resp: BaseResponse<UserModel>): UserModel = resp.data!!.apply { serverTime = resp.serverTime }
        }

        private object SoftLoginMapper : Function1<BaseResponse<UserModel>, UserModel> {
            /**
             * Same mapping as LoginUserMapper, kept as a separate object for the soft login.
             */
            override fun invoke(resp: BaseResponse<UserModel>): UserModel = resp.data!!.apply { serverTime = resp.serverTime }
        }

        private object LogoutMapper : Function1<BaseResponse<ResponseBody>, Boolean> {
            /**
             * The body is never inspected: the value is true whenever this mapper runs.
             */
            override fun invoke(response: BaseResponse<ResponseBody>): Boolean {
                return true
            }
        }

        private object UserInfoMapper : Function1<BaseResponse<UserModel>, UserModel?> {
            /**
             * Passes data through as is, so the result is null when the envelope carries none.
             */
            override fun invoke(response: BaseResponse<UserModel>): UserModel? = response.data
        }

        private object DailyRewardMapper : Function1<BaseResponse<List<DailyRewardResponse>>, DailyReward> {
            override fun invoke(resp: BaseResponse<List<DailyRewardResponse>>): DailyReward {
                val reward = DailyReward()
                // Only the first entry whose sectionType equals the DailyReward banner value is
                // used. For a list [other, dailyReward], the second entry fills the reward. With
                // no match or null data, a default DailyReward is returned.
                resp.data?.find { it.sectionType == BannerType.DailyReward.value }?.let {
                    reward.dayPin = it.dayPin
                    reward.totalPin = it.totalPin
                    reward.nextGradePin = it.nextGradePin
                    reward.serverTime = it.serverTime
                }
                return reward
            }
        }

        private object PreferencesUpdateMapper : Function1<BaseResponse<List<HomeResponse>>, BaseResponse<List<HomeResponse>>> {
            /**
             * Identity mapping, so the caller receives the whole envelope rather than just its
             * data.
             */
            override fun invoke(response: BaseResponse<List<HomeResponse>>): BaseResponse<List<HomeResponse>> = response
        }

        private object StatusMessageMapper : Function1<BaseResponse<String>, Boolean> {
            /**
             * Returns true without reading the response.
             */
            override fun invoke(response: BaseResponse<String>): Boolean {
                return true
            }
        }

        private object GreetingUpdateMapper : Function1<BaseResponse<UserModel>, UserModel?> {
            /**
             * Passes data through, null included.
             */
            override fun invoke(resp: BaseResponse<UserModel>): UserModel? = resp.data
        }

        private object DeviceInfoUpdateMapper : Function1<BaseResponse<UserModel>, UserModel?> {
            /**
             * Passes data through, null included.
             */
            override fun invoke(resp: BaseResponse<UserModel>): UserModel? = resp.data
        }

        private object BackgroundImagesMapper : Function1<BaseResponse<UserModel>, UserModel?> {
            /**
             * Passes data through, null included.
             */
            override fun invoke(response: BaseResponse<UserModel>): UserModel? = response.data
        }

        private object ProfileImageUploadMapper : Function1<BaseResponse<String>, String> {
            /**
             * A missing value becomes "", so callers see an empty string instead of null.
             */
            override fun invoke(response: BaseResponse<String>): String = response.data ?: ""
        }

        private object GreetingVoiceUploadMapper : Function1<BaseResponse<String>, String> {
            /**
             * A missing value becomes "", as in ProfileImageUploadMapper.
             */
            override fun invoke(response: BaseResponse<String>): String = response.data ?: ""
        }

        private object PhoneCertIssueMapper : Function1<BaseResponse<HomeResponse>, Boolean> {
            /**
             * Returns true without reading the HomeResponse.
             */
            override fun invoke(response: BaseResponse<HomeResponse>): Boolean {
                return true
            }
        }

        private object CertCodeVerifyMapper : Function1<BaseResponse<HomeResponse>, Boolean> {
            /**
             * Returns true without reading the HomeResponse.
             */
            override fun invoke(response: BaseResponse<HomeResponse>): Boolean {
                return true
            }
        }

        private object EmailCertIssueMapper : Function1<BaseResponse<VerifyCertCodeResponse>, Boolean> {
            /**
             * Returns true without reading the VerifyCertCodeResponse.
             */
            override fun invoke(resp: BaseResponse<VerifyCertCodeResponse>): Boolean {
                return true
            }
        }

        private object EmailUpdateMapper : Function1<BaseResponse<VerifyCertCodeResponse>, Boolean> {
            /**
             * Returns true without reading the VerifyCertCodeResponse.
             */
            override fun invoke(resp: BaseResponse<VerifyCertCodeResponse>): Boolean {
                return true
            }
        }

        private object SettingsUpdateMapper : Function1<BaseResponse<RestUpdateResponse>, String?> {
            /**
             * Yields nextUrl, or null when the data or its nextUrl is absent.
             */
            override fun invoke(response: BaseResponse<RestUpdateResponse>): String? = response.data?.nextUrl
        }
    }
}

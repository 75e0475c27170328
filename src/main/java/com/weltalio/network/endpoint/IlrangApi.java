/*
 * Declares Retrofit endpoints for the older server API. Each one is a POST whose JSON reply is
 * unwrapped into BaseResponse around an endpoint-specific payload type. Callers pass request
 * parameters as a HashMap that Retrofit form-encodes, or pass nothing for the parameterless list
 * calls. Each method only builds a Call: nothing is sent until the caller runs execute or enqueue,
 * and a Call runs once unless it is cloned. Paths that start with a slash resolve from the host
 * root, while paths without one are appended to any path in the configured base URL.
 */
package com.weltalio.network.endpoint;

import com.weltalio.model.response.BannerResponse;
import com.weltalio.model.response.BaseResponse;
import com.weltalio.model.response.BlockUserListResponse;
import com.weltalio.model.response.BlockedUseListResponse;
import com.weltalio.model.response.CheckDuplicateResponse;
import com.weltalio.model.response.DailyRewardResponse;
import com.weltalio.model.response.FeedbackResponse;
import com.weltalio.model.response.FindIdResponse;
import com.weltalio.model.response.GiftListResponse;
import com.weltalio.model.response.HomeResponse;
import com.weltalio.model.response.ItemStoreResponse;
import com.weltalio.model.response.MultiMessageUserListResponse;
import com.weltalio.model.response.MyProfileResponse;
import com.weltalio.model.response.RestUpdateResponse;
import com.weltalio.model.response.ScreenStatusResponse;
import com.weltalio.model.response.VerifyCertCodeResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IlrangApi {

    /**
     * Each map entry becomes one form field, sent as the key and the value's string form. Retrofit
     * rejects a null map, key or value while building the request, so callers must leave out unset
     * entries rather than put nulls in.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/settings/restUpdate")
    Call<BaseResponse<RestUpdateResponse>> settingsRestUpdate(@FieldMap HashMap<String, Object> map);

    @POST("/api/v2/user/screen/screenStatus")
    Call<BaseResponse<ScreenStatusResponse>> screenStatus();

    @FormUrlEncoded
    @POST("/api/v2/user/screen/screenSave")
    Call<BaseResponse<ScreenStatusResponse>> screenSave(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("/api/v2/login/restStopCertCodeIssue")
    Call<BaseResponse<HomeResponse>> restStopCertCodeIssue(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("/api/v2/login/restStopCertCodeVerify")
    Call<BaseResponse<HomeResponse>> restStopCertCodeVerify(@FieldMap HashMap<String, Object> data);

    /**
     * This route and the .php routes below have no leading slash, so they resolve under the base
     * URL's path rather than from the host root; the two give the same URL only when the base URL
     * has no path.
     */
    @FormUrlEncoded
    @POST("api/v2/mypage/myBlockList.php")
    Call<BaseResponse<List<BlockedUseListResponse>>> getBlockUserListPaging(@FieldMap HashMap<String, Object> map);

    @POST("api/v2/main/mainTopBannerList.php")
    Call<BaseResponse<List<BannerResponse>>> getEventBannerList();

    @POST("api/v2/main/mainPopupInfo.php")
    Call<BaseResponse<List<HomeResponse>>> getMainNoticePopup();

    @POST("api/v2/main/mainList.php")
    Call<BaseResponse<List<HomeResponse>>> getMain();

    @POST("api/v2/list/blocks.php")
    Call<BaseResponse<List<BlockUserListResponse>>> getBlockUserList();

    @POST("/api/v2/user/info.php")
    Call<BaseResponse<MyProfileResponse>> getMyProfile();

    @FormUrlEncoded
    @POST("api/v2/mypage/profileEtcInfo")
    Call<BaseResponse<List<HomeResponse>>> updatePreference(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/settings/emailCertCodeIssue")
    Call<BaseResponse<VerifyCertCodeResponse>> emailCertCodeIssue(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("/api/v2/user/settings/emailUpdate")
    Call<BaseResponse<VerifyCertCodeResponse>> emailUpdate(@FieldMap HashMap<String, Object> data);

    @FormUrlEncoded
    @POST("/api/v2/message/blkUserList")
    Call<BaseResponse<MultiMessageUserListResponse>> getMultiMessageUserList(@FieldMap HashMap<String, Object> map);

    /**
     * The map supplies the ordinary fields, and toIds is added as a repeated ids[] field with one
     * entry per element. For example, ["7","9"] gives ids[]=7&ids[]=9. Null elements are skipped,
     * and an empty list adds no ids field.
     */
    @FormUrlEncoded
    @POST("/api/v2/message/blkMessage")
    Call<BaseResponse<HomeResponse>> sendMultiMessage(@FieldMap HashMap<String, Object> data, @Field("ids[]") List<String> toIds);

    @POST("/api/v2/main/dailyReward.php")
    Call<BaseResponse<List<DailyRewardResponse>>> getDailyReward();

    @FormUrlEncoded
    @POST("/api/v2/user/auth/checkDuplicate")
    Call<BaseResponse<CheckDuplicateResponse>> checkDuplicate(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/auth/signupMailCertCodeIssue")
    Call<BaseResponse<FeedbackResponse>> signupMailCertCodeIssue(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/auth/findIdCertCodeIssue")
    Call<BaseResponse<FeedbackResponse>> findIdCertCodeIssue(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/auth/signupMailCertCodeVerify")
    Call<BaseResponse<VerifyCertCodeResponse>> signupMailCertCodeVerify(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/auth/findPwdUpdate")
    Call<BaseResponse<VerifyCertCodeResponse>> findPwdUpdate(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/auth/findPwdCertCodeVerify")
    Call<BaseResponse<VerifyCertCodeResponse>> findPwdCertCodeVerify(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/user/auth/findPwdCertCodeIssue")
    Call<BaseResponse<FeedbackResponse>> findPwdCertCodeIssue(@FieldMap HashMap<String, Object> map);

    /**
     * The payload here is parsed as a JSON array of FindIdResponse, not as the single object the
     * other verify calls expect.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/auth/findIdCertCodeVerify")
    Call<BaseResponse<List<FindIdResponse>>> findIdCertCodeVerify(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v2/store/list")
    Call<BaseResponse<ItemStoreResponse>> getPurchaseItemList(@FieldMap HashMap<String, Object> map);

    @POST("/api/v2/presents/list")
    Call<BaseResponse<GiftListResponse>> getGiftList();

    /**
     * sendGift posts to the checkItem route and parses the reply as GiftListResponse, the same
     * payload type used by getGiftList and appsflyerEventJoin.
     */
    @FormUrlEncoded
    @POST("/api/v2/presents/checkItem")
    Call<BaseResponse<GiftListResponse>> sendGift(@FieldMap HashMap<String, Object> map);


    @FormUrlEncoded
    @POST("/api/v2/appsflyer/appsflyerEventJoin")
    Call<BaseResponse<GiftListResponse>> appsflyerEventJoin(@FieldMap HashMap<String, Object> data);

    /**
     * 알림 정보를 받는다.
     */
    @FormUrlEncoded
    @POST("/api/v2/mypage/mypageCommon")
    Call<BaseResponse<FeedbackResponse>> getNoticeMessage(@FieldMap HashMap<String, Object> params);
}

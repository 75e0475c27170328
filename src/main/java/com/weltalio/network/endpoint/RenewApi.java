/*
 * Declares Retrofit endpoints for the newer server API: account and signup, file upload, blocking,
 * chat channels and messages, follows, reports and purchase-receipt checks. Values that pick a
 * resource travel as @Path segments, which Retrofit URL-encodes and rejects when null. Other data
 * goes as a JSON body, a form map or a multipart part. No path has a leading slash, so every route
 * resolves under the base URL's path. No request is sent until execute or enqueue runs on the
 * returned Call.
 */
package com.weltalio.network.endpoint;

import com.weltalio.model.VerifyGoogleRequest;
import com.weltalio.model.VerifyOneStoreRequest;
import com.weltalio.model.VerifyOneStoreRequestV7;
import com.weltalio.model.response.BaseResponse;
import com.weltalio.model.response.StartUpResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.VerifyReceipt;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface RenewApi {

    /**
     * The RequestBody is sent exactly as built, so the caller sets its media type and content; no
     * converter touches it.
     */
    @POST("account/auth/login")
    Call<BaseResponse<UserModel>> login(@Body RequestBody body);

    @GET("account/user/info/{userId}")
    Call<BaseResponse<UserModel>> userInfo(@Path("userId") String userId);

    @FormUrlEncoded
    @POST("account/user/check/devicetoken")
    Call<BaseResponse<ResponseBody>> checkDeviceToken(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("account/auth/check/deviceId")
    Call<BaseResponse<UserModel>> accountCheckDeviceId(@FieldMap HashMap<String, Object> params);

    @Multipart
    @POST("uploader/upload/{type}")
    Call<BaseResponse<String>> uploadFiles(@Path("type") String type, @Part MultipartBody.Part body);

    @Multipart
    @POST("uploader_for_signup/upload/{type}")
    Call<BaseResponse<String>> uploadFilesForSignup(@Path("type") String type, @Part MultipartBody.Part body);

    /**
     * Both signup calls send the same SignupUserModel body, serialized by the configured
     * converter, and differ only in route.
     */
    @POST("account/auth/signup")
    Call<BaseResponse<UserModel>> userSignup(@Body SignupUserModel user);

    @POST("account/auth/signup_v2")
    Call<BaseResponse<UserModel>> worldUserSignup(@Body SignupUserModel user);

    @FormUrlEncoded
    @POST("account/user/logout")
    Call<BaseResponse<ResponseBody>> userLogout(@Field("userId") String userId);

    /**
     * Overloaded on the same route: this version sends a caller-built body and parses a UserModel,
     * while the form-map version below parses a plain String payload.
     */
    @POST("account/user/update/{userId}")
    Call<BaseResponse<UserModel>> updateUserInfo(@Path("userId") String userId, @Body RequestBody body);

    @FormUrlEncoded
    @POST("account/user/update/{userId}")
    Call<BaseResponse<String>> updateUserInfo(@Path("userId") String userId, @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("account/user/star")
    Call<BaseResponse<ResponseBody>> updateStarInfo(@FieldMap HashMap<String, Object> params);

    /**
     * Both values go only into the path, and the POST has no body; userId 42 with menucode M1
     * posts to tracking/42/M1.
     */
    @POST("tracking/{userId}/{menucode}")
    Call<BaseResponse<String>> trackingEvent(@Path("userId") String userId, @Path("menucode") String menucode);

    /**
     * The platform value fills the path and the map supplies the form fields; an empty map still
     * sends an empty form body.
     */
    @FormUrlEncoded
    @POST("startup/{platform}")
    Call<BaseResponse<StartUpResponse>> startupRequest(@Path("platform") String platform, @FieldMap HashMap<String, Object> params);


    // BLOCK
    @POST("blocks/{userId}/{blockedUserId}/{gender}")
    Call<BaseResponse<BlockModel>> addBlock(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId, @Path("gender") String blockedGender);

    /**
     * Removal needs the blockId as well as the user pair and gender, and the long is written in
     * decimal into the path.
     */
    @DELETE("blocks/{blockId}/{userId}/{blockedUserId}/{gender}")
    Call<BaseResponse<ResponseBody>> removeBlock(@Path("blockId") long blockId, @Path("userId") String userId, @Path("blockedUserId") String blockedUserId, @Path("gender") String blockedGender);

    @GET("blocks/{userId}")
    Call<BaseResponse<List<BlockModel>>> blockList(@Path("userId") String userId);

    // CHANNEL
    @GET("channels/{id}/{gender}")
    Call<BaseResponse<List<ChatListModel>>> roomList(@Path("id") String userId, @Path("gender") String gender);

    @GET("channels/info/{channelId}/{gender}")
    Call<BaseResponse<ChatListModel>> channelInfo(@Path("channelId") String channelId, @Path("gender") String gender);

    /**
     * The int is written into the path as decimal text, so channel c1 with active 1 becomes
     * channels/c1/pin/1.
     */
    @PUT("channels/{channelId}/pin/{pin}")
    Call<BaseResponse<ResponseBody>> updateChatPin(@Path("channelId") String channelId, @Path("pin") int active);

    @FormUrlEncoded
    @PUT("channels/{channelId}/color")
    Call<BaseResponse<ResponseBody>> updateChatColor(@Path("channelId") String channelId, @FieldMap HashMap<String, Object> params);

    // MESSAGE
    @GET("messages/{channelId}/{gender}/{offset}")
    Call<BaseResponse<List<MessageModel>>> messageList(@Path("channelId") String channelId, @Path("gender") String gender, @Path("offset") int offset);

    @PUT("messages/{channelId}/read")
    Call<BaseResponse<ResponseBody>> updateIsRead(@Path("channelId") String channelId);

    @DELETE("messages/{messageId}/{gender}")
    Call<BaseResponse<ResponseBody>> deleteMessage(@Path("messageId") String messageId, @Path("gender") String gender);

    @PUT("messages/{messageId}/expired")
    Call<BaseResponse<ResponseBody>> updateIsExpired(@Path("messageId") String messageId);

    @DELETE("messages/all/{channelId}/{gender}")
    Call<BaseResponse<ResponseBody>> deleteAllMessage(@Path("channelId") String channelId, @Path("gender") String blockedGender);

    // FOLLOW
    @POST("followings/{userId}/{followee}")
    Call<BaseResponse<FollowingModel>> addFollower(@Path("userId") String userId, @Path("followee") String followee);

    /**
     * Unlike addFollower, which addresses the user pair, removal takes only the long id of the
     * following record.
     */
    @DELETE("followings/{followingId}")
    Call<BaseResponse<ResponseBody>> removeFollower(@Path("followingId") long followingId);

    // REPORT
    @FormUrlEncoded
    @POST("report/")
    Call<BaseResponse<ResponseBody>> addReport(@FieldMap HashMap<String, Object> params);

    // VERIFY RECEIPT
    @POST("payment_aos_verify")
    Call<BaseResponse<VerifyReceipt>> verifyGoogleReceipt(@Body VerifyGoogleRequest paymentInfo);

    @POST("payment_onestore_verify")
    Call<BaseResponse<VerifyReceipt>> verifyOneStoreReceipt(@Body VerifyOneStoreRequest paymentInfo);

    /**
     * This call is in the same route family as verifyOneStoreReceipt but takes the V7 request
     * body; both parse a VerifyReceipt payload.
     */
    @POST("payment_onestore_verify_v7")
    Call<BaseResponse<VerifyReceipt>> verifyOneStoreReceiptV7(@Body VerifyOneStoreRequestV7 paymentInfo);
}

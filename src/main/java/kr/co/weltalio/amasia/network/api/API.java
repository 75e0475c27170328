/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method returns a Call that sends nothing until the caller executes or
 * enqueues it. Endpoints are grouped by path prefix: account, startup and notices, main events,
 * marketing purchases, albums, chat channels and messages, certification, blocks, follows,
 * payments, publishing and uploads. Every response is decoded into an AMResponse wrapper around
 * the endpoint's payload type, so callers unwrap that envelope rather than reading raw JSON.
 * Request data goes out as a typed model, a prebuilt OkHttp RequestBody, URL path segments, a form
 * field or a multipart file part.
 */
package kr.co.weltalio.amasia.network.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.weltalio.amasia.model.AlbumModel;
import kr.co.weltalio.amasia.model.BankExchangeModel;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.CertifiedUserModel;
import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.CoufunProductModel;
import kr.co.weltalio.amasia.model.ELoadList;
import kr.co.weltalio.amasia.model.FanModel;
import kr.co.weltalio.amasia.model.FaqModel;
import kr.co.weltalio.amasia.model.FeedbackModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.InumberList;
import kr.co.weltalio.amasia.model.MainEventModel;
import kr.co.weltalio.amasia.model.MainEventResultModel;
import kr.co.weltalio.amasia.model.MainInfoModel;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.NoticeModel;
import kr.co.weltalio.amasia.model.PaymentModel;
import kr.co.weltalio.amasia.model.PopupNoticeModel;
import kr.co.weltalio.amasia.model.PublishMessageModel;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.PublishPostModel;
import kr.co.weltalio.amasia.model.PurchasedAlbumModel;
import kr.co.weltalio.amasia.model.PushModel;
import kr.co.weltalio.amasia.model.RecommendCode;
import kr.co.weltalio.amasia.model.RecommendUserListModel;
import kr.co.weltalio.amasia.model.SearchModel;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.model.StartupModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.VerifyReceipt;
import kr.co.weltalio.amasia.model.response.AddFeedBackResponse;
import kr.co.weltalio.amasia.network.AMResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Each method maps to exactly one endpoint. Paths without a leading slash resolve against the base
 * URL given to the Retrofit builder, so editing a path string here changes the request sent
 * without touching any caller.
 */
public interface API {
    //Account
    @POST("account/auth/check/duplicate")
    Call<AMResponse<List<UserModel>>> accountCheckDuplicate(@Body SignupUserModel user);

    /**
     * Takes the same SignupUserModel body type as the duplicate check, verify and signup calls, so
     * one model instance can be posted to each of them. This call returns only a String payload,
     * while verify returns a SignupUserModel.
     */
    @POST("account/auth/certcode/issue")
    Call<AMResponse<String>> accountRequestCertcode(@Body SignupUserModel user);

    @POST("account/auth/certcode/verify")
    Call<AMResponse<SignupUserModel>> accountVerifyCertcode(@Body SignupUserModel user);

    /**
     * Takes a raw RequestBody rather than a model. The caller picks the media type and serialises
     * the fields itself, and Retrofit sends those bytes as given instead of running its converter.
     */
    @POST("account/auth/login")
    Call<AMResponse<UserModel>> userLogin(@Body RequestBody requestBody);

    @GET("account/user/info/{userId}")
    Call<AMResponse<UserModel>> userInfo(@Path("userId") String userId);

    @POST("account/auth/signup")
    Call<AMResponse<UserModel>> userSignup(@Body SignupUserModel user);

    @POST("account/user/withdraw")
    Call<AMResponse<ResponseBody>> withdraw(@Body RequestBody requestBody);

    /**
     * FormUrlEncoded makes the body application/x-www-form-urlencoded, holding the single userId
     * field. This is the only endpoint here that sends a form field instead of a body object.
     */
    @FormUrlEncoded
    @POST("account/user/logout")
    Call<AMResponse<ResponseBody>> userLogout(@Field("userId") String userId);

    @POST("account/auth/check/recommender")
    Call<AMResponse<UserModel>> accountCheckRecommender(@Body RequestBody requestBody);

    /**
     * Combines a path segment with a body. userId selects the record in the URL, the body carries
     * the new values, and the updated UserModel comes back in the wrapper.
     */
    @POST("account/user/update/{userId}")
    Call<AMResponse<UserModel>> updateUserInfo(@Path("userId") String userId, @Body RequestBody requestBody);

    /**
     * Uses PUT, unlike the POST update above. The userId path value is URL-encoded before it is
     * placed in the path.
     */
    @PUT("account/user/phone/{userId}")
    Call<AMResponse<ResponseBody>> updateFemalePhone(@Path("userId") String userId, @Body RequestBody requestBody);

    /**
     * Both values go into the URL path. A null for either one makes Retrofit throw
     * IllegalArgumentException when the request is built, so callers must supply both.
     */
    @PUT("account/user/update/loggedin/{userId}/{lang}")
    Call<AMResponse<ResponseBody>> updateLastLoggedInTime(@Path("userId") String userId, @Path("lang") String lang);

    @POST("account/auth/certcode/find/id")
    Call<AMResponse<String>> accountFindIdRequestCertcode(@Body RequestBody requestBody);

    /**
     * The payload is a list of string-to-string maps, not a model class. Callers read fields by
     * key and get null for any key the server omits.
     */
    @POST("account/auth/certcode/verify/find/id")
    Call<AMResponse<ArrayList<HashMap<String, String>>>> accountFindIdVerifyCertcode(@Body RequestBody requestBody);

    @POST("account/auth/certcode/find/pwd")
    Call<AMResponse<String>> accountFindPwdRequestCertcode(@Body RequestBody requestBody);

    /**
     * Pairs with the find-password certcode request above and the change call below. All three
     * take raw RequestBody bodies that the caller assembles.
     */
    @POST("account/auth/certcode/verify/find/pwd")
    Call<AMResponse<ArrayList<HashMap<String, String>>>> accountFindPwdVerifyCertcode(@Body RequestBody requestBody);

    @PUT("account/auth/certcode/change/find/pwd")
    Call<AMResponse<String>> accountFindPwdChangePwd(@Body RequestBody requestBody);

    /**
     * gender and method are both path segments. The four user-list methods share this signature
     * and differ only in their path prefix, so a caller can swap endpoints without changing its
     * arguments.
     */
    @POST("account/user_list/{gender}/{method}")
    Call<AMResponse<RecommendUserListModel>> getUserList(@Path("gender") String gender, @Path("method") String method, @Body RequestBody requestBody);

    @POST("account/user_list/global/{gender}/{method}")
    Call<AMResponse<RecommendUserListModel>> getGlobalUserList(@Path("gender") String gender, @Path("method") String method, @Body RequestBody requestBody);

    @POST("account/user_list/category/{gender}/{method}")
    Call<AMResponse<RecommendUserListModel>> getKmateUserList(@Path("gender") String gender, @Path("method") String method, @Body RequestBody requestBody);

    @POST("account/pinoy_user_list/{gender}/{method}")
    Call<AMResponse<RecommendUserListModel>> getDateglobeUserList(@Path("gender") String gender, @Path("method") String method, @Body RequestBody requestBody);

    /**
     * Returns a plain list of UserModel, unlike the list endpoints above, which return a
     * RecommendUserListModel.
     */
    @POST("account/new_user_list/v2")
    Call<AMResponse<List<UserModel>>> getMemberList(@Body RequestBody requestBody);

    /**
     * The payload type is org.json's JSONObject, so whether it decodes depends on the converter
     * the Retrofit instance is built with.
     */
    @POST("account/user/check/devicetoken")
    Call<AMResponse<JSONObject>> checkDeviceToken(@Body RequestBody requestBody);

    @POST("account/user/email")
    Call<AMResponse<String>> updateUserEmail(@Body RequestBody requestBody);

    @POST("account/user/star")
    Call<AMResponse<ResponseBody>> updateStarInfo(@Body RequestBody requestBody);

    @GET("account/recommend_code/{userId}")
    Call<AMResponse<RecommendCode>> getRecommendCode(@Path("userId") String userId);

    /**
     * The trailing slash is kept in the request URL. This POST therefore hits
     * account/recommend_code/, while the GET above appends the userId to the same prefix.
     */
    @POST("account/recommend_code/")
    Call<AMResponse<ResponseBody>> addRecommendCode(@Body RequestBody requestBody);


    @POST("report/")
    Call<AMResponse<ResponseBody>> addReport(@Body RequestBody requestBody);

    /**
     * platform is the only path value. Any other startup input travels in the caller-built body.
     */
    @POST("startup/{platform}")
    Call<AMResponse<StartupModel>> startupRequest(@Path("platform") String platform, @Body RequestBody requestBody);

    @GET("notices/{gender}/{country}")
    Call<AMResponse<List<NoticeModel>>> getNotices(@Path("gender") String gender, @Path("country") String country);

    /**
     * Same parameters as the mypage popups call below; only the last path segment differs, main
     * versus mypage.
     */
    @GET("popups/{gender}/{country}/main")
    Call<AMResponse<List<PopupNoticeModel>>> getPopupNotices(@Path("gender") String gender, @Path("country") String country);

    @GET("popups/{gender}/{country}/mypage")
    Call<AMResponse<List<PopupNoticeModel>>> getMypagePopupNotices(@Path("gender") String gender, @Path("country") String country);

    @GET("faqs/{gender}/{locale}")
    Call<AMResponse<List<FaqModel>>> getFaqs(@Path("gender") String gender, @Path("locale") String locale);

    @GET("main/{app}/{gender}")
    Call<AMResponse<MainInfoModel>> getMainInfos(@Path("app") String app, @Path("gender") String type);

    @GET("main/events/{app}/{gender}")
    Call<AMResponse<List<MainEventModel>>> getMainEvents(@Path("app") String app, @Path("gender") String gender);

    /**
     * The int eventId is written into the path as a decimal string, for example 42 becomes /42.
     */
    @GET("main/event/result/{userId}/{eventId}")
    Call<AMResponse<MainEventResultModel>> getMainEventResult(@Path("userId") String userId, @Path("eventId") int eventId);

    @POST("main/event/result")
    Call<AMResponse<MainEventResultModel>> addMainEventResult(@Body RequestBody requestBody);

    /**
     * Takes no body; the event id in the path is the only input.
     */
    @PUT("main/event/viewCount/{eventId}")
    Call<AMResponse<ResponseBody>> updateEventViewCount(@Path("eventId") int eventId);


    @POST("marketing/coufun/buy")
    Call<AMResponse<String>> buyCoufun(@Body RequestBody requestBody);

    @POST("marketing/inumber/buy")
    Call<AMResponse<String>> buyInumber(@Body RequestBody requestBody);

    /**
     * The JP and TW purchase calls mirror buyInumber exactly and differ only in path prefix. Each
     * returns a String payload.
     */
    @POST("marketing/inumber_jp/buy")
    Call<AMResponse<String>> buyInumberJP(@Body RequestBody requestBody);

    @POST("marketing/inumber_tw/buy")
    Call<AMResponse<String>> buyInumberTW(@Body RequestBody requestBody);

    @POST("marketing/eload/buy")
    Call<AMResponse<String>> buyEload(@Body RequestBody requestBody);

    @GET("marketing/coufun/{sort}")
    Call<AMResponse<List<CoufunProductModel>>> coufunProducts(@Path("sort") String sort);

    /**
     * sort and userId both go into the path. The JP, TW and eload list calls below share this
     * shape under their own prefixes.
     */
    @GET("marketing/inumber/{sort}/{userId}")
    Call<AMResponse<InumberList>> inumberProducts(@Path("sort") String sort, @Path("userId") String userId);

    @GET("marketing/inumber_jp/{sort}/{userId}")
    Call<AMResponse<InumberList>> inumberJPProducts(@Path("sort") String sort, @Path("userId") String userId);

    @GET("marketing/inumber_tw/{sort}/{userId}")
    Call<AMResponse<InumberList>> inumberTWProducts(@Path("sort") String sort, @Path("userId") String userId);

    @GET("marketing/eload/list/{sort}/{userId}")
    Call<AMResponse<ELoadList>> eloadProducts(@Path("sort") String sort, @Path("userId") String userId);


    /**
     * The int offset becomes the last path segment, so each offset value produces a distinct URL.
     */
    @GET("albums/m/v2/recommendeds_pinoy/list/{country}/{offset}")
    Call<AMResponse<List<AlbumModel>>> getDateglobeRecommendedAlbums(@Path("country") String country, @Path("offset") int offset);

    @GET("albums/m/v2/recommendeds/list/{country}/{offset}")
    Call<AMResponse<List<AlbumModel>>> getRecommendedAlbums(@Path("country") String country, @Path("offset") int offset);

    /**
     * sort is passed as a raw path string, so its allowed values are set by the server, not by
     * this interface.
     */
    @GET("albums/m/v2/{userId}/{sort}")
    Call<AMResponse<List<AlbumModel>>> femaleAlbumList(@Path("userId") String userId, @Path("sort") String sort);

    @GET("albums/m/v2/my/{userId}")
    Call<AMResponse<List<PurchasedAlbumModel>>> purchasedAlbumList(@Path("userId") String userId);

    @GET("albums/f/pictok/v2/{userId}")
    Call<AMResponse<List<AlbumModel>>> myPicTokAlbumList(@Path("userId") String userId);

    @GET("albums/f/premium/v2/{userId}")
    Call<AMResponse<List<AlbumModel>>> myPreAlbumList(@Path("userId") String userId);

    @GET("albums/f/v2/{userId}")
    Call<AMResponse<List<AlbumModel>>> myAlbumList(@Path("userId") String userId);

    /**
     * myAInflbumList targets the inferior album path. Its call shape is the same as the other
     * per-user album lists.
     */
    @GET("albums/f/inferior/v2/{userId}")
    Call<AMResponse<List<AlbumModel>>> myAInflbumList(@Path("userId") String userId);

    @POST("albums/f/{userId}")
    Call<AMResponse<ResponseBody>> addAlbum(@Path("userId") String userId, @Body RequestBody requestBody);

    @POST("albums/f/pictok/premium/{userId}")
    Call<AMResponse<ResponseBody>> addPreAlbum(@Path("userId") String userId, @Body RequestBody requestBody);

    /**
     * Deletes by a numeric album id, not by user. The long is written into the path as a decimal
     * string.
     */
    @DELETE("albums/f/{albumId}")
    Call<AMResponse<ResponseBody>> removeAlbum(@Path("albumId") long albumId);

    /**
     * All four inputs, including the int pin, are path segments, so they appear in the request URL
     * rather than in a body.
     */
    @POST("albums/m/buy/{userId}/{femaleId}/{albumId}/{pin}")
    Call<AMResponse<PurchasedAlbumModel>> purchaseAlbum(@Path("userId") String userId, @Path("femaleId") String femaleId, @Path("albumId") long albumId, @Path("pin") int pin);

    @POST("albums/m/like/{purchasedId}")
    Call<AMResponse<ResponseBody>> likeAlbum(@Path("purchasedId") long purchasedId);

    @POST("albums/m/unlike/{purchasedId}")
    Call<AMResponse<ResponseBody>> unlikeAlbum(@Path("purchasedId") long purchasedId);
    /**
     * Removes every purchased album for the user in one DELETE, using only the userId.
     */
    @DELETE("albums/m/my/{userId}")
    Call<AMResponse<ResponseBody>> purchaseAlbumsDeleteAll(@Path("userId") String userId);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, discarding any
     * path component of the base URL. The three calls below behave the same way.
     */
    @GET("/albums/m/pictok/recommendeds/{method}")
    Call<AMResponse<List<AlbumModel>>> getPictokAlbums(@Path("method") String method);

    @GET("/albums/m/pictok/recommendeds/publisher/{offset}")
    Call<AMResponse<List<AlbumModel>>> getPictokSubscribeAlbums(@Path("offset") int offset);

    @GET("/albums/m/pictok/recommendeds/premium/{offset}")
    Call<AMResponse<List<AlbumModel>>> getPictokPremiumAlbums(@Path("offset") int offset);

    @GET("/albums/m/pictok/recommendeds/following/{userId}/{offset}")
    Call<AMResponse<List<AlbumModel>>> getPictokLikeAlbums(@Path("userId") String userId, @Path("offset") int offset);


    /**
     * Takes an id and a gender, the same gender path pattern used throughout the chat endpoints.
     */
    @GET("channels/{id}/{gender}")
    Call<AMResponse<List<ChatListModel>>> roomList(@Path("id") String id, @Path("gender") String gender);

    @GET("messages/{channelId}/{gender}/{offset}")
    Call<AMResponse<List<MessageModel>>> messageList(@Path("channelId") String channelId, @Path("gender") String gender, @Path("offset") int offset);

    @PUT("messages/{messageId}/expired")
    Call<AMResponse<ResponseBody>> updateIsExpired(@Path("messageId") String messageId);

    @PUT("messages/{channelId}/read")
    Call<AMResponse<ResponseBody>> updateIsRead(@Path("channelId") String channelId);

    /**
     * Deletes a single message by id plus gender. deleteAllMessage below clears a whole channel
     * instead, keyed by channelId.
     */
    @DELETE("messages/{messageId}/{gender}")
    Call<AMResponse<ResponseBody>> deleteMessage(@Path("messageId") String messageId, @Path("gender") String gender);

    @DELETE("messages/all/{channelId}/{gender}")
    Call<AMResponse<ResponseBody>> deleteAllMessage(@Path("channelId") String channelId, @Path("gender") String gender);

    /**
     * roomName is a path segment and is URL-encoded, so a slash or space in the name is
     * percent-escaped instead of splitting the path.
     */
    @PUT("channels/{channelId}/roomname/{name}/{gender}")
    Call<AMResponse<ResponseBody>> updateRoomName(@Path("channelId") String channelId, @Path("name") String roomName, @Path("gender") String gender);

    @PUT("channels/{channelId}/color")
    Call<AMResponse<ResponseBody>> updateChatColor(@Path("channelId") String channelId, @Body RequestBody requestBody);

    /**
     * pin is an int path value, written as a decimal segment after pin/.
     */
    @PUT("channels/{channelId}/pin/{pin}")
    Call<AMResponse<ResponseBody>> updateChatPin(@Path("channelId") String channelId, @Path("pin") int pin);

    /**
     * Applies a pin to every channel of one user. It returns the resulting channel list, not an
     * empty body.
     */
    @PUT("channels/allpin/{userId}/{pin}")
    Call<AMResponse<List<ChatListModel>>> updateAllChatPin(@Path("userId") String userId, @Path("pin") int pin);

    @GET("channels/info/{channelId}/{gender}")
    Call<AMResponse<ChatListModel>> channelInfo(@Path("channelId") String channelId, @Path("gender") String gender);

    /**
     * The Void payload type means only the AMResponse envelope carries information for the caller.
     */
    @POST("channels")
    Call<AMResponse<Void>> checkChannel(@Body RequestBody requestBody);

    @POST("channels/guide")
    Call<AMResponse<ResponseBody>> createGuideMessage(@Body RequestBody requestBody);

    /**
     * All three identifiers are path segments; there is no body.
     */
    @PUT("channels/{channelId}/lastmessage/{messageId}/{gender}")
    Call<AMResponse<ResponseBody>> updateLastMessage(@Path("channelId") String channelId, @Path("messageId") String messageId, @Path("gender") String gender);

    @POST("multimsg")
    Call<AMResponse<List<UserModel>>> multiMsgUsers(@Body RequestBody requestBody);

    /**
     * Returns a single UserModel, while multiMsgUsers above returns a list from the same prefix.
     */
    @POST("multimsg/pin")
    Call<AMResponse<UserModel>> multiMsgUpdatePin(@Body RequestBody requestBody);


    @POST("exchange/")
    Call<AMResponse<ResponseBody>> addExchange(@Body RequestBody requestBody);

    /**
     * Posts the selfie data as a raw body. The GET below reads the result for a userId as a
     * CertifiedUserModel, the same type returned by getCertifiedInfo.
     */
    @POST("selfie_certification")
    Call<AMResponse<ResponseBody>> addSelfieImage(@Body RequestBody requestBody);

    @GET("selfie_certification/{userId}")
    Call<AMResponse<CertifiedUserModel>> getSelfieCertifiedInfo(@Path("userId") String userId);

    @POST("certified_user")
    Call<AMResponse<ResponseBody>> addCertification(@Body RequestBody requestBody);

    @GET("certified_user/{userId}")
    Call<AMResponse<CertifiedUserModel>> getCertifiedInfo(@Path("userId") String userId);

    @GET("blocks/{userId}")
    Call<AMResponse<List<BlockModel>>> blockList(@Path("userId") String userId);

    /**
     * POST with every input in the path and no body. The returned BlockModel is what callers have
     * for the blockId that removeBlock needs.
     */
    @POST("blocks/{userId}/{blockedUserId}/{gender}")
    Call<AMResponse<BlockModel>> addBlock(@Path("userId") String userId, @Path("blockedUserId") String blockedUserId, @Path("gender") String gender);

    /**
     * Needs the numeric blockId as well as the same user, blocked user and gender values used when
     * the block was added.
     */
    @DELETE("blocks/{blockId}/{userId}/{blockedUserId}/{gender}")
    Call<AMResponse<ResponseBody>> removeBlock(@Path("blockId") long blockId, @Path("userId") String userId, @Path("blockedUserId") String blockedUserId, @Path("gender") String gender);

    @GET("feedback/{userId}")
    Call<AMResponse<List<FeedbackModel>>> feedbackList(@Path("userId") String userId);

    @POST("feedback/")
    Call<AMResponse<AddFeedBackResponse>> addFeedback(@Body RequestBody requestBody);

    @GET("bank/{userId}")
    Call<AMResponse<BankExchangeModel>> getBankInfo(@Path("userId") String userId);

    @GET("followings/{userId}")
    Call<AMResponse<List<FollowingModel>>> followingList(@Path("userId") String userId);

    /**
     * Returns the new FollowingModel. removeFollowee below takes its numeric followingId, not the
     * followee string.
     */
    @POST("followings/{userId}/{followee}")
    Call<AMResponse<FollowingModel>> addFollowee(@Path("userId") String userId, @Path("followee") String followee);

    @DELETE("followings/{followingId}")
    Call<AMResponse<ResponseBody>> removeFollowee(@Path("followingId") long followingId);

    @GET("pushes/{userId}")
    Call<AMResponse<List<PushModel>>> getAdminPushes(@Path("userId") String userId);

    /**
     * PUT keyed only by userId in the path, with no body sent.
     */
    @PUT("notifications/{userId}")
    Call<AMResponse<RequestBody>> changeIsReadNoti(@Path("userId") String userId);

    /**
     * Takes a SearchModel object, which the configured converter serialises, unlike the
     * RequestBody endpoints where the caller builds the bytes.
     */
    @POST("search")
    Call<AMResponse<List<UserModel>>> searchUsers(@Body SearchModel searchModel);

    @POST("payment")
    Call<AMResponse<VerifyReceipt>> addPaymentRecord(@Body PaymentModel paymentModel);

    /**
     * Same PaymentModel body and VerifyReceipt result as addPaymentRecord above; only the path
     * differs.
     */
    @POST("payment_aos_verify")
    Call<AMResponse<VerifyReceipt>> verifyReceipt(@Body PaymentModel paymentModel);

    @GET("payment/week/{userId}")
    Call<AMResponse<List<PaymentModel>>> getLastWeekPayments(@Path("userId") String userId);

    /**
     * Shares its argument and PaymentModel list result with getLastWeekPayments and differs only
     * in the path segment.
     */
    @GET("payment/expense/{userId}")
    Call<AMResponse<List<PaymentModel>>> getLastWeekExpensePayments(@Path("userId") String userId);

    @GET("preference_relationship/{id}")
    Call<AMResponse<ResponseBody>> checkPreferencePaid(@Path("id") String id);

    /**
     * getPreferenceRelationship above checks by id with a GET; this one records it by posting a
     * raw body.
     */
    @POST("preference_relationship")
    Call<AMResponse<ResponseBody>> addPreferencePaid(@Body RequestBody requestBody);

    @POST("publish/messages")
    Call<AMResponse<ResponseBody>> addPublishMessage(@Body RequestBody requestBody);

    @GET("publish/publishers/all")
    Call<AMResponse<List<PublishModel>>> getAllPublishers();

    @GET("publish/subscribe/{userId}")
    Call<AMResponse<List<SubscribeModel>>> subscribeList(@Path("userId") String userId);

    /**
     * subscribe returns the created SubscribeModel, while unsubscribe below returns only a raw
     * body.
     */
    @POST("publish/subscribe")
    Call<AMResponse<SubscribeModel>> subscribe(@Body RequestBody requestBody);

    @POST("publish/unsubscribe")
    Call<AMResponse<ResponseBody>> unsubscribe(@Body RequestBody requestBody);

    @POST("publish/post")
    Call<AMResponse<ResponseBody>> addPublishPost(@Body RequestBody requestBody);

    /**
     * The message and post list calls both take userId and an int offset as path segments.
     */
    @GET("publish/messages/{userId}/{offset}")
    Call<AMResponse<List<PublishMessageModel>>> publishMessageList(@Path("userId") String userId, @Path("offset") int offset);

    @GET("publish/posts/{userId}/{offset}")
    Call<AMResponse<List<PublishPostModel>>> publishPostList(@Path("userId") String userId, @Path("offset") int offset);

    @GET("publish/{userId}")
    Call<AMResponse<PublishModel>> getPublisherInfo(@Path("userId") String userId);

    @GET("publish/my/{userId}")
    Call<AMResponse<PublishModel>> getMyPublisherInfo(@Path("userId") String userId);

    @GET("publish/fans/list/{userId}/{offset}")
    Call<AMResponse<List<FanModel>>> getMyFans(@Path("userId") String userId, @Path("offset") int offset);

    /**
     * Returns bare fan id strings, while getMyFans above returns FanModel objects one offset at a
     * time.
     */
    @GET("publish/fans/{userId}")
    Call<AMResponse<List<String>>> getMyFanIds(@Path("userId") String userId);


    @Multipart
    @POST("uploader/upload/{type}")
    Call<AMResponse<String>> upload(@Path("type") String type, @Part MultipartBody.Part file);

    /**
     * Same shape and String result as upload, but posted under the separate signup uploader
     * prefix.
     */
    @Multipart
    @POST("uploader_for_signup/upload/{type}")
    Call<AMResponse<String>> uploadForSignup(@Path("type") String type, @Part MultipartBody.Part file);
}

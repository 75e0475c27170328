/*
 * Implements every RenewApi endpoint by forwarding each call to a Retrofit-generated RenewApi. The
 * constructor's Retrofit is captured by a RenewApiProvider inside a Kotlin lazy holder, so the
 * proxy is created on the first endpoint call and reused afterwards. Every method passes its
 * arguments through unchanged and returns the unexecuted Retrofit Call; running it, handling
 * failures and reading the BaseResponse wrapper are the caller's job.
 */
package com.weltalio.network.service;

import com.weltalio.model.VerifyGoogleRequest;
import com.weltalio.model.VerifyOneStoreRequest;
import com.weltalio.model.VerifyOneStoreRequestV7;
import com.weltalio.model.response.BaseResponse;
import com.weltalio.model.response.StartUpResponse;
import com.weltalio.network.endpoint.RenewApi;

import kotlin.Lazy;
import kotlin.LazyKt;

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
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.Path;

public final class RenewService implements RenewApi {

    // Retrofit implementation of RenewApi, created on first use
    private final Lazy lazyApi;

    /**
     * Only the deferred factory is stored here; Retrofit.create waits until getApi first reads the
     * lazy value.
     */
    public RenewService(Retrofit retrofit) {
        lazyApi = LazyKt.lazy(new RenewApiProvider(retrofit));
    }

    /**
     * getValue on the raw Lazy returns Object, hence the cast; the default Kotlin lazy is
     * synchronized, so two threads making a first call together still share one proxy.
     */
    private final RenewApi getApi() {
        return (RenewApi) lazyApi.getValue();
    }

    @Override
    public Call<BaseResponse<UserModel>> accountCheckDeviceId(HashMap<String, Object> hashMap) {
        return getApi().accountCheckDeviceId(hashMap);
    }

    @Override
    public Call<BaseResponse<BlockModel>> addBlock(String userId, String blockedUserId, String gender) {
        return getApi().addBlock(userId, blockedUserId, gender);
    }

    @Override
    public Call<BaseResponse<FollowingModel>> addFollower(String userId, String followee) {
        return getApi().addFollower(userId, followee);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> addReport(HashMap<String, Object> hashMap) {
        return getApi().addReport(hashMap);
    }

    @Override
    public Call<BaseResponse<List<BlockModel>>> blockList(String userId) {
        return getApi().blockList(userId);
    }

    @Override
    public Call<BaseResponse<ChatListModel>> channelInfo(String channelId, String gender) {
        return getApi().channelInfo(channelId, gender);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> checkDeviceToken(HashMap<String, Object> hashMap) {
        return getApi().checkDeviceToken(hashMap);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> deleteAllMessage(String channelId, String gender) {
        return getApi().deleteAllMessage(channelId, gender);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> deleteMessage(String messageId, String gender) {
        return getApi().deleteMessage(messageId, gender);
    }

    @Override
    public Call<BaseResponse<UserModel>> login(RequestBody info) {
        return getApi().login(info);
    }

    /**
     * page is a primitive int, so a caller must always supply a number; boxing a null Integer into
     * it would throw before any request is built.
     */
    @Override
    public Call<BaseResponse<List<MessageModel>>> messageList(String channelId, String gender, int page) {
        return getApi().messageList(channelId, gender, page);
    }

    /**
     * Takes both the block record's long id and the two user ids, while addBlock takes only the
     * ids and gender; a caller removing a block needs the id from an earlier BlockModel result.
     */
    @Override
    public Call<BaseResponse<ResponseBody>> removeBlock(long id, String userId, String blockedUserId, String gender) {
        return getApi().removeBlock(id, userId, blockedUserId, gender);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> removeFollower(long followId) {
        return getApi().removeFollower(followId);
    }

    @Override
    public Call<BaseResponse<List<ChatListModel>>> roomList(String id, String gender) {
        return getApi().roomList(id, gender);
    }

    @Override
    public Call<BaseResponse<StartUpResponse>> startupRequest(@Path("platform") String platform,
            @FieldMap HashMap<String, Object> hashMap) {
        return getApi().startupRequest(platform, hashMap);
    }

    @Override
    public Call<BaseResponse<String>> trackingEvent(String userId, String menuCode) {
        return getApi().trackingEvent(userId, menuCode);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> updateChatColor(String channelId, HashMap<String, Object> hashMap) {
        return getApi().updateChatColor(channelId, hashMap);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> updateChatPin(String channelId, int pinned) {
        return getApi().updateChatPin(channelId, pinned);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> updateIsExpired(String messageId) {
        return getApi().updateIsExpired(messageId);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> updateIsRead(String channelId) {
        return getApi().updateIsRead(channelId);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> updateStarInfo(HashMap<String, Object> hashMap) {
        return getApi().updateStarInfo(hashMap);
    }

    /**
     * Overloaded with the map version below, chosen by the static type of the second argument: a
     * RequestBody gets a UserModel back, a HashMap gets a String; a bare null second argument will
     * not compile because it fits both.
     */
    @Override
    public Call<BaseResponse<UserModel>> updateUserInfo(String id, RequestBody userInfo) {
        return getApi().updateUserInfo(id, userInfo);
    }

    @Override
    public Call<BaseResponse<String>> updateUserInfo(String userId, HashMap<String, Object> hashMap) {
        return getApi().updateUserInfo(userId, hashMap);
    }

    /**
     * uploadFiles and uploadFilesForSignup have the same arguments and return type, so nothing in
     * the types stops a caller from using the wrong one.
     */
    @Override
    public Call<BaseResponse<String>> uploadFiles(String id, MultipartBody.Part imageFile) {
        return getApi().uploadFiles(id, imageFile);
    }

    @Override
    public Call<BaseResponse<String>> uploadFilesForSignup(String id, MultipartBody.Part imageFile) {
        return getApi().uploadFilesForSignup(id, imageFile);
    }

    @Override
    public Call<BaseResponse<UserModel>> userInfo(String userId) {
        return getApi().userInfo(userId);
    }

    @Override
    public Call<BaseResponse<ResponseBody>> userLogout(String userId) {
        return getApi().userLogout(userId);
    }

    @Override
    public Call<BaseResponse<UserModel>> userSignup(SignupUserModel user) {
        return getApi().userSignup(user);
    }

    @Override
    public Call<BaseResponse<VerifyReceipt>> verifyGoogleReceipt(VerifyGoogleRequest payment) {
        return getApi().verifyGoogleReceipt(payment);
    }

    /**
     * verifyOneStoreReceipt and verifyOneStoreReceiptV7 take different request classes and neither
     * falls back to the other; the caller picks one by the request object it builds.
     */
    @Override
    public Call<BaseResponse<VerifyReceipt>> verifyOneStoreReceipt(VerifyOneStoreRequest payment) {
        return getApi().verifyOneStoreReceipt(payment);
    }

    @Override
    public Call<BaseResponse<VerifyReceipt>> verifyOneStoreReceiptV7(VerifyOneStoreRequestV7 payment) {
        return getApi().verifyOneStoreReceiptV7(payment);
    }

    /**
     * Like userSignup it takes a SignupUserModel and returns a UserModel, so the two differ only
     * in the RenewApi endpoint they map to.
     */
    @Override
    public Call<BaseResponse<UserModel>> worldUserSignup(SignupUserModel user) {
        return getApi().worldUserSignup(user);
    }
}

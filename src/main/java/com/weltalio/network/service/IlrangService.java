/*
 * Implements every IlrangApi endpoint by forwarding each call to a Retrofit-generated IlrangApi.
 * The constructor's Retrofit is captured by an IlrangApiProvider and wrapped in a Kotlin lazy
 * holder, so Retrofit.create runs on the first endpoint call and every later call reuses that same
 * proxy. No method adds logic of its own: arguments pass through unchanged and each returns the
 * unexecuted Retrofit Call, so execute or enqueue, error handling and reading BaseResponse are all
 * left to the caller.
 */
package com.weltalio.network.service;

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
import com.weltalio.network.endpoint.IlrangApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class IlrangService implements IlrangApi {

    // Retrofit implementation of IlrangApi, created on first use
    private final Lazy lazyApi;

    /**
     * Nothing is built yet; the provider only keeps the Retrofit reference until getApi first asks
     * the lazy holder for its value.
     */
    public IlrangService(Retrofit retrofit) {
        lazyApi = LazyKt.lazy(new IlrangApiProvider(retrofit));
    }

    /**
     * The holder is used as a raw Lazy, so getValue yields Object and the cast restores the type;
     * Kotlin's default lazy synchronizes initialization, so concurrent first calls still end up
     * with a single proxy.
     */
    private final IlrangApi getApi() {
        return (IlrangApi) lazyApi.getValue();
    }

    /**
     * Parameter maps here and below go to the proxy as they are; how their keys become request
     * fields, and any check on missing or extra keys, is set by the IlrangApi declaration.
     */
    @Override
    public Call<BaseResponse<GiftListResponse>> appsflyerEventJoin(HashMap<String, Object> hashMap) {
        return getApi().appsflyerEventJoin(hashMap);
    }

    @Override
    public Call<BaseResponse<CheckDuplicateResponse>> checkDuplicate(HashMap<String, Object> hashMap) {
        return getApi().checkDuplicate(hashMap);
    }

    @Override
    public Call<BaseResponse<VerifyCertCodeResponse>> emailCertCodeIssue(HashMap<String, Object> hashMap) {
        return getApi().emailCertCodeIssue(hashMap);
    }

    @Override
    public Call<BaseResponse<VerifyCertCodeResponse>> emailUpdate(HashMap<String, Object> hashMap) {
        return getApi().emailUpdate(hashMap);
    }

    @Override
    public Call<BaseResponse<FeedbackResponse>> findIdCertCodeIssue(HashMap<String, Object> hashMap) {
        return getApi().findIdCertCodeIssue(hashMap);
    }

    @Override
    public Call<BaseResponse<List<FindIdResponse>>> findIdCertCodeVerify(HashMap<String, Object> hashMap) {
        return getApi().findIdCertCodeVerify(hashMap);
    }

    @Override
    public Call<BaseResponse<FeedbackResponse>> findPwdCertCodeIssue(HashMap<String, Object> hashMap) {
        return getApi().findPwdCertCodeIssue(hashMap);
    }

    @Override
    public Call<BaseResponse<VerifyCertCodeResponse>> findPwdCertCodeVerify(HashMap<String, Object> hashMap) {
        return getApi().findPwdCertCodeVerify(hashMap);
    }

    @Override
    public Call<BaseResponse<VerifyCertCodeResponse>> findPwdUpdate(HashMap<String, Object> hashMap) {
        return getApi().findPwdUpdate(hashMap);
    }

    /**
     * Unlike getBlockUserListPaging below, this takes no arguments and its list elements are
     * BlockUserListResponse, whereas the paging call takes a map and yields BlockedUseListResponse
     * elements.
     */
    @Override
    public Call<BaseResponse<List<BlockUserListResponse>>> getBlockUserList() {
        return getApi().getBlockUserList();
    }

    @Override
    public Call<BaseResponse<List<BlockedUseListResponse>>> getBlockUserListPaging(HashMap<String, Object> hashMap) {
        return getApi().getBlockUserListPaging(hashMap);
    }

    @Override
    public Call<BaseResponse<List<DailyRewardResponse>>> getDailyReward() {
        return getApi().getDailyReward();
    }

    @Override
    public Call<BaseResponse<List<BannerResponse>>> getEventBannerList() {
        return getApi().getEventBannerList();
    }

    @Override
    public Call<BaseResponse<GiftListResponse>> getGiftList() {
        return getApi().getGiftList();
    }

    /**
     * getMain and getMainNoticePopup both return lists of HomeResponse, so a caller reading either
     * gets the same element shape and must tell them apart by which call it made.
     */
    @Override
    public Call<BaseResponse<List<HomeResponse>>> getMain() {
        return getApi().getMain();
    }

    @Override
    public Call<BaseResponse<List<HomeResponse>>> getMainNoticePopup() {
        return getApi().getMainNoticePopup();
    }

    @Override
    public Call<BaseResponse<MultiMessageUserListResponse>> getMultiMessageUserList(HashMap<String, Object> hashMap) {
        return getApi().getMultiMessageUserList(hashMap);
    }

    @Override
    public Call<BaseResponse<MyProfileResponse>> getMyProfile() {
        return getApi().getMyProfile();
    }

    @Override
    public Call<BaseResponse<FeedbackResponse>> getNoticeMessage(HashMap<String, Object> hashMap) {
        return getApi().getNoticeMessage(hashMap);
    }

    @Override
    public Call<BaseResponse<ItemStoreResponse>> getPurchaseItemList(HashMap<String, Object> hashMap) {
        return getApi().getPurchaseItemList(hashMap);
    }

    @Override
    public Call<BaseResponse<HomeResponse>> restStopCertCodeIssue(HashMap<String, Object> hashMap) {
        return getApi().restStopCertCodeIssue(hashMap);
    }

    @Override
    public Call<BaseResponse<HomeResponse>> restStopCertCodeVerify(HashMap<String, Object> hashMap) {
        return getApi().restStopCertCodeVerify(hashMap);
    }

    /**
     * screenSave and screenStatus share ScreenStatusResponse, so a save reply and a later status
     * read are parsed into the same type.
     */
    @Override
    public Call<BaseResponse<ScreenStatusResponse>> screenSave(HashMap<String, Object> hashMap) {
        return getApi().screenSave(hashMap);
    }

    @Override
    public Call<BaseResponse<ScreenStatusResponse>> screenStatus() {
        return getApi().screenStatus();
    }

    @Override
    public Call<BaseResponse<GiftListResponse>> sendGift(HashMap<String, Object> hashMap) {
        return getApi().sendGift(hashMap);
    }

    /**
     * The only method here that takes a second argument; the partnerId list is forwarded apart
     * from the map, so how it is encoded follows its own annotation in IlrangApi rather than the
     * map's.
     */
    @Override
    public Call<BaseResponse<HomeResponse>> sendMultiMessage(HashMap<String, Object> hashMap, List<String> partnerId) {
        return getApi().sendMultiMessage(hashMap, partnerId);
    }

    @Override
    public Call<BaseResponse<RestUpdateResponse>> settingsRestUpdate(HashMap<String, Object> hashMap) {
        return getApi().settingsRestUpdate(hashMap);
    }

    @Override
    public Call<BaseResponse<FeedbackResponse>> signupMailCertCodeIssue(HashMap<String, Object> hashMap) {
        return getApi().signupMailCertCodeIssue(hashMap);
    }

    @Override
    public Call<BaseResponse<VerifyCertCodeResponse>> signupMailCertCodeVerify(HashMap<String, Object> hashMap) {
        return getApi().signupMailCertCodeVerify(hashMap);
    }

    @Override
    public Call<BaseResponse<List<HomeResponse>>> updatePreference(HashMap<String, Object> hashMap) {
        return getApi().updatePreference(hashMap);
    }
}

/*
 * Stores the signed-in user's session and profile values in the shared "reign_sharedPreferences"
 * file inherited from BasePrefs: token, id, gender flag, counts, image URL, UI flags and JSON
 * snapshots of UserModel and MyData. Setters write through put, which applies asynchronously, and
 * getters return fixed defaults when a key is missing.
 */
package com.weltalio.prefs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.weltalio.model.MyData;

import kr.co.weltalio.amasia.model.UserModel;

public final class UserPrefs extends BasePrefs {
    public UserPrefs(@NonNull Context context) {
        super(context);
    }

    public void setAuthToken(@NonNull String value) {
        put("authToken", value);
    }

    public String getAuthToken() {
        String token = getPrefString("authToken", "");
        return token == null ? "" : token;
    }

    public void setUserId(@NonNull String value) {
        put("userId", value);
    }

    public String getUserId() {
        // Returns an empty string when no id has been stored.
        String authToken = getPrefString("userId", "");
        return authToken == null ? "" : authToken;
    }

    public void setGenderIsFemale(boolean isFemale) {
        put("userGenderIsFemale", isFemale);
    }

    public boolean isGenderFemale() {
        return getPrefBoolean("userGenderIsFemale", false);
    }

    public String getGenderCode() {
        // An unset flag reads as false, so a user with no stored gender gets "M".
        return (isGenderFemale()) ? "F" : "M";
    }

    public boolean isReviewProgress() {
        return getPrefBoolean("isReviewProgress", false);
    }

    public void setReviewProgress(boolean isReviewProgress) {
        put("isReviewProgress", isReviewProgress);
    }

    public void setPinCount(int pinCount) {
        put("userPinCount", pinCount);
    }

    public int getPinCount() {
        // -1 marks a count that was never stored, which keeps it apart from a real zero;
        // getStarCount uses the same default.
        return getPrefInt("userPinCount", -1);
    }

    public void setStarCount(int starCount) {
        put("userStarCount", starCount);
    }

    public int getStarCount() {
        return getPrefInt("userStarCount", -1);
    }

    public void setUserMainImgUrl(@NonNull String value) {
        put("userMainImgUrl", value);
    }

    public String getUserMainImgUrl() {
        String value = getPrefString("userMainImgUrl", "");
        return value == null ? "" : value;
    }

    public void setUserPw(@NonNull String value) {
        put("userPw", value);
    }

    public void saveUser(UserModel userModel) {
        saveObject(userModel);
    }

    public void saveMyData(MyData user) {
        saveObject(user);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UserModel getUser() {
        // Reads the key that saveObject derives from UserModel's simple name and returns null when
        // no user was saved.
        String userModel = getPrefs().getString("reign_default_key" +
                UserModel.class.getSimpleName(), null);
        return userModel != null ? new Gson().fromJson(userModel, UserModel.class) : null;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public MyData getMyData() {
        // MyData is stored under its own class-name key, so it and UserModel never overwrite each
        // other.
        String userModel = getPrefs().getString("reign_default_key" +
                MyData.class.getSimpleName(), null);
        return userModel != null ? new Gson().fromJson(userModel, MyData.class) : null;
    }

    public void setMyDataSaveTime(long time) {
        put("my_data_save_time", time);
    }

    public long getMyDataSaveTime() {
        // 0 means no save time has been recorded.
        return getPrefLong("my_data_save_time", 0L);
    }

    public void setChatroomGovToast(boolean isToast) {
        put("hasChatroomGovToast", isToast);
    }

    public boolean isChatroomGovToastShown() {
        return getPrefBoolean("hasChatroomGovToast", false);
    }
}

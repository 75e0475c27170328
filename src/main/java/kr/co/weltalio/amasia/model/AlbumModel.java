/*
 * Holds one album as Gson fills it from the server's JSON, with getters only; isNew compares its
 * creation time with the device clock.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * A photo album a woman sells ("albums/..."), with its owner.
 */
public class AlbumModel implements Serializable {
    /**
     * An album stays new for this long after it was created: 24 hours.
     */
    private static final long NEW_MILLS = 24L * 60 * 60 * 1000;

    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("pin")
    private int pin;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("user")
    public UserModel user;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPin() {
        return pin;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isNew() {
        // If createdAt converts to 0, the album is not new. Created 23 hours ago gives a
        // difference below 86,400,000, so it is new; 25 hours ago it is not. A creation time ahead
        // of the device clock gives a negative difference and also counts as new.
        long created = AMDateUtil.getTimeMills(createdAt);
        return created != 0 && System.currentTimeMillis() - created < NEW_MILLS;
    }
}

/*
 * One subscriber record read by Gson: the subscribing member and the createdAt time sent with it.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A subscriber of the publisher ("publish/fans/list/{userId}/{offset}").
 */
public class FanModel implements Serializable {
    /**
     * user is public and also has a getter, so callers can read it or replace it directly.
     */
    @SerializedName("user")
    public UserModel user;
    @SerializedName("createdAt")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public UserModel getUser() {
        return user;
    }

}

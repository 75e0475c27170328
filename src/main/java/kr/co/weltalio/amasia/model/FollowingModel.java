package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member the user follows ("followings/{userId}"); id is the following's own id, used to remove it.
 */
public class FollowingModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("followee")
    private String followee;
    @SerializedName("user")
    public UserModel user;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getFollowee() {
        return followee;
    }

    public UserModel getUser() {
        return user;
    }

}

package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member the user blocked ("blocks/{userId}"); id is the block's own id, used to remove it.
 */
public class BlockModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("blockedUserId")
    private String blockedUserId;
    @SerializedName("user")
    private UserModel user;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getBlockedUserId() {
        return blockedUserId;
    }

    public UserModel getUser() {
        return user;
    }

}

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

    /**
     * True when blocking this member has to wait: the member is a publisher the user subscribes
     * to, so the subscription is ended on the publisher's screen first.
     */
    public static boolean isPublisherBlock(String userId) {
        return userId != null && SessionUser.isSubscribedTo(userId);
    }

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

package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A notice the server keeps for the member until the next login (UserModel "notifications").
 * message depends on the type: a publisher id for the subscription kinds, a grade number for
 * GRADE_CHANGED and the dialog text for the deleted-content kinds.
 */
public class NotificationModel implements Serializable {
    @SerializedName("type")
    private Type type;
    @SerializedName("message")
    private String message;

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public enum Type {
        SUBSCRIPTION_EXPIRED,
        SUBSCRIPTION_EXTENDED,
        GRADE_CHANGED,
        DELETED_PROFILE_IMAGE,
        DELETED_PROFILE_BG,
        DELETED_GREETING_VOICE,
        DELETED_ALBUM
    }

}

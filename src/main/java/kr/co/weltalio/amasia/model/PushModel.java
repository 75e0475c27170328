/*
 * Holds one push message from the operator, filled by Gson from the "id", "message" and
 * "createdAt" keys. It is read-only to callers, since it has getters and no setters.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A push message the operator sent to the member ("pushes/{userId}").
 */
public class PushModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("message")
    private String message;
    /**
     * Kept as the server's text, without parsing it into a time.
     */
    @SerializedName("createdAt")
    private String createdAt;

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}

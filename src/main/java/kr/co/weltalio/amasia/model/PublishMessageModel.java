/*
 * Holds one fan message to a publisher as Gson reads it from the server. The getters only return
 * the parsed fields, and createdAt stays the server's raw text.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message a fan sent to a publisher ("publish/messages/{userId}/{offset}").
 */
public class PublishMessageModel implements Serializable {
    /**
     * Gson fills the id from "id" or "_id", whichever key the JSON carries, so both server forms
     * give the same field.
     */
    @SerializedName(value = "id", alternate = {"_id"})
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("publisherId")
    private String publisherId;
    @SerializedName("message")
    private String message;
    @SerializedName("createdAt")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}

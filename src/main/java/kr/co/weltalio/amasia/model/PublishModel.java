package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * A publisher: a member whose posts fans subscribe to ("publish/{userId}",
 * "publish/publishers/all"). pin is the price of 30 days; messageURL the page that introduces the
 * publisher; lastPost the newest post.
 */
public class PublishModel implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("user")
    public UserModel user;
    @SerializedName("fanCount")
    private int fanCount;
    @SerializedName("pin")
    private int pin;
    @SerializedName("messageURL")
    private String messageURL;
    @SerializedName("lastPost")
    private PublishPostModel lastPost;
    @SerializedName("createdAt")
    private String createdAt;

    public String getUserId() {
        return userId != null ? userId : user != null ? user.getUserId() : null;
    }

    public UserModel getUser() {
        return user;
    }

    public int getFanCount() {
        return fanCount;
    }

    public int getPin() {
        return pin;
    }

    public String getMessageURL() {
        return messageURL;
    }

    public PublishPostModel getLastPost() {
        return lastPost;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Makes a post announced over the socket the newest post, so the chat list previews it.
     */
    public void setLastMsg(String message, String type, String createdTime) {
        lastPost = PublishPostModel.of(getUserId(), type, message, createdTime);
    }

    /**
     * When the newest post was made, in epoch milliseconds (the publisher's creation when there
     * is no post).
     */
    public long getLastPostTimeMills() {
        String time = lastPost != null && lastPost.getCreatedAt() != null ? lastPost.getCreatedAt() : createdAt;
        return AMDateUtil.getTimeMills(time);
    }

    /**
     * Time of the newest post for the chat list, e.g. "오후 3:05"; "" without one.
     */
    public String getformattedCreatedAt() {
        long mills = getLastPostTimeMills();
        return mills == 0 ? "" : AMDateUtil.format(mills, "a h:mm");
    }

    /**
     * Preview of the newest post for the chat list: its text, or the kind of a media post.
     */
    public String getLastMessageText(Context context) {
        if (lastPost == null)
            return "";
        String type = lastPost.getType();
        if (MessageModel.KIND_PHOTO.equals(type))
            return "Photo";
        if (MessageModel.KIND_VOICE.equals(type))
            return "Voice";
        if (MessageModel.KIND_VIDEO.equals(type))
            return "Video";
        if (MessageModel.KIND_EMOTICON.equals(type))
            return "Emoticon";
        return lastPost.getMessage() == null ? "" : lastPost.getMessage();
    }
}

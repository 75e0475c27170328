package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A publisher's post ("publish/posts/{userId}/{offset}", a publisher's "lastPost"). A post has
 * the shape of a chat message from the publisher ("type" and "message" as in MessageModel), so the
 * post screens show it through convertToMessageModel.
 */
public class PublishPostModel implements Serializable {
    @SerializedName(value = "id", alternate = {"_id"})
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("type")
    private String type;
    @SerializedName("message")
    private String message;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("isRead")
    private boolean isRead;

    /**
     * The post as a message sent by its publisher.
     */
    public static MessageModel convertToMessageModel(PublishPostModel post) {
        MessageModel model = new MessageModel();
        if (post == null)
            return model;
        model.setId(post.id);
        model.setSenderId(post.userId);
        model.setKind(post.type);
        model.setMessage(post.message);
        model.setCreatedAt(post.createdAt);
        model.setRead(post.isRead);
        return model;
    }

    public static List<MessageModel> convertToMessageModel(List<PublishPostModel> posts) {
        List<MessageModel> models = new ArrayList<>();
        if (posts != null) {
            for (PublishPostModel post : posts)
                models.add(convertToMessageModel(post));
        }
        return models;
    }

    /**
     * A post known only from a socket notice: its publisher, kind, text and time.
     */
    static PublishPostModel of(String userId, String type, String message, String createdAt) {
        PublishPostModel post = new PublishPostModel();
        post.userId = userId;
        post.type = type;
        post.message = message;
        post.createdAt = createdAt;
        return post;
    }

    public MessageModel getMessageModel() {
        return convertToMessageModel(this);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}

package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * A chat message, as the server lists it ("messages/{channelId}/{gender}/{offset}") and as it
 * arrives from the broker (MessageModel(JSONObject)): the keys are those ChatSocket sends
 * ("channelId", "senderId", "receiverId", "message", "type", "pin", "nickname", "sentTime") plus
 * the server's "id", "isRead", "isExpired" and "createdAt".
 *
 * "type" is the kind the sender gave: "text", "photo", "voice", "video", "emoticon", "gift" or a
 * "system_..." kind. For photo and voice messages "message" is JSON text {"url", "time",
 * "setExpired"}; for a video {"video": VideoModel JSON, "setExpired"}; for a gift the gift's JSON;
 * for an emoticon its raw value; for system_pin and system_star a number.
 */
public class MessageModel implements Serializable {

    /**
     * How a message is shown; the ordinal is the chat list's view type. MY_ and YOUR_ kinds are
     * messages sent by the user and received from the other member.
     */
    public enum MessageType {
        MY, MY_PHOTO, MY_VOICE, MY_EMOTICON, MY_GIFT, MY_VIDEO,
        YOUR, YOUR_PHOTO, YOUR_VOICE, YOUR_EMOTICON, YOUR_GIFT, YOUR_VIDEO,
        SYSTEM_PIN, SYSTEM_STAR, SYSTEM_ALBUM_BUY, SYSTEM_UNLOCK, SYSTEM_UNSUPPORTED,
        GIFT_STAR,
        NOTICE, DATE
    }

    /**
     * Playback state of a voice message; EXPIRED once a timed voice message was heard.
     */
    public enum VoiceStatus {
        NORMAL, PLAYING, EXPIRED
    }

    /** Type of the notice row put at the top of a chat. */
    public static final MessageType TYPE_NOTICE = MessageType.NOTICE;
    /** Type of the date row put before the first message of a day. */
    public static final MessageType TYPE_DATE = MessageType.DATE;

    public static final String KIND_TEXT = "text";
    public static final String KIND_PHOTO = "photo";
    public static final String KIND_VOICE = "voice";
    public static final String KIND_VIDEO = "video";
    public static final String KIND_EMOTICON = "emoticon";
    public static final String KIND_GIFT = "gift";

    /** Sender id of the operator's guide messages. */
    public static final String ADMIN_ID = "admin";

    @SerializedName(value = "id", alternate = {"_id", "messageId"})
    private String id;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("senderId")
    private String senderId;
    @SerializedName("receiverId")
    private String receiverId;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private String kind;
    @SerializedName("pin")
    private int pin;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("isRead")
    private boolean isRead;
    @SerializedName("isExpired")
    private boolean isExpired;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("sentTime")
    private long sentTime;

    /** Text of a NOTICE row. */
    public transient String noticeMessage;

    private transient MessageType type;
    private transient long createdTime;
    private transient String translatedText;
    private transient VoiceStatus voiceStatus;
    private transient JSONObject content;
    private transient boolean contentRead;

    public MessageModel() {
    }

    /**
     * A message as the broker delivers it. Missing keys stay empty.
     */
    public MessageModel(JSONObject json) {
        if (json == null)
            return;
        id = optString(json, "id");
        if (id == null)
            id = optString(json, "_id");
        if (id == null)
            id = optString(json, "messageId");
        channelId = optString(json, "channelId");
        senderId = optString(json, "senderId");
        receiverId = optString(json, "receiverId");
        message = optString(json, "message");
        kind = optString(json, "type");
        pin = json.optInt("pin", 0);
        nickname = optString(json, "nickname");
        isRead = json.optBoolean("isRead", false);
        isExpired = json.optBoolean("isExpired", false);
        createdAt = optString(json, "createdAt");
        sentTime = json.optLong("sentTime", 0L);
    }

    private static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /**
     * The view type of an ordinal, as the chat list's adapters get it back; out of range gives
     * SYSTEM_UNSUPPORTED.
     */
    public static MessageType byOrdinalNum(int ordinal) {
        MessageType[] types = MessageType.values();
        if (ordinal < 0 || ordinal >= types.length)
            return MessageType.SYSTEM_UNSUPPORTED;
        return types[ordinal];
    }

    /**
     * The guide message the operator sends a new member, as the body of "channels/guide".
     */
    public static JSONObject createAdminMessage(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("senderId", ADMIN_ID);
            json.put("receiverId", SessionUser.getUserId());
            json.put("type", KIND_TEXT);
            json.put("message", "환영합니다! 궁금한 점은 언제든지 문의해 주세요.");
            json.put("sentTime", System.currentTimeMillis());
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        return json;
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPin() {
        return pin;
    }

    /**
     * The kind the sender gave, e.g. "text" or "system_pin".
     */
    public String getKind() {
        return kind;
    }

    /**
     * True when the signed-in member sent this message.
     */
    public boolean isMy() {
        UserModel me = SessionUser.get();
        return me != null && senderId != null && senderId.equals(me.getUserId());
    }

    public MessageType getType() {
        if (type != null)
            return type;
        boolean my = isMy();
        String k = kind == null ? "" : kind;
        switch (k) {
            case KIND_TEXT:
            case "message":
                return my ? MessageType.MY : MessageType.YOUR;
            case KIND_PHOTO:
            case "image":
                return my ? MessageType.MY_PHOTO : MessageType.YOUR_PHOTO;
            case KIND_VOICE:
                return my ? MessageType.MY_VOICE : MessageType.YOUR_VOICE;
            case KIND_VIDEO:
                return my ? MessageType.MY_VIDEO : MessageType.YOUR_VIDEO;
            case KIND_EMOTICON:
                return my ? MessageType.MY_EMOTICON : MessageType.YOUR_EMOTICON;
            case KIND_GIFT:
                return my ? MessageType.MY_GIFT : MessageType.YOUR_GIFT;
            case "gift_star":
                return MessageType.GIFT_STAR;
            case "system_pin":
                return MessageType.SYSTEM_PIN;
            case "system_star":
                return MessageType.SYSTEM_STAR;
            case "system_album_buy":
                return MessageType.SYSTEM_ALBUM_BUY;
            case "system_unlock":
                return MessageType.SYSTEM_UNLOCK;
            case "notice":
                return MessageType.NOTICE;
            case "date":
                return MessageType.DATE;
            default:
                return MessageType.SYSTEM_UNSUPPORTED;
        }
    }

    /**
     * Fixes how the message is shown, whatever its kind; used for the notice and date rows.
     */
    public void setType(MessageType type) {
        this.type = type;
    }

    private JSONObject getContent() {
        if (!contentRead) {
            contentRead = true;
            if (message != null && message.trim().startsWith("{")) {
                try {
                    content = new JSONObject(message);
                } catch (JSONException e) {
                    content = null;
                }
            }
        }
        return content;
    }

    /**
     * What the message shows: its text, the image URL of a photo, the file URL of a voice message,
     * the thumbnail URL of a video, the raw value of an emoticon, the gift's JSON or the number of
     * a system message.
     */
    public String getMessage() {
        JSONObject json = getContent();
        if (json != null) {
            if (json.has("video")) {
                VideoModel video = VideoModel.fromJSONString(json.optString("video", null));
                if (video != null)
                    return video.getThumbURL();
            }
            if (json.has("url") && !json.isNull("url"))
                return json.optString("url");
        }
        return message;
    }

    /**
     * The message field as it was sent, JSON text included.
     */
    public String getRawMessage() {
        return message;
    }

    /**
     * The video file URL of a video message, or null.
     */
    public String getVideoURL() {
        JSONObject json = getContent();
        if (json == null)
            return null;
        VideoModel video = VideoModel.fromJSONString(json.optString("video", null));
        return video == null ? null : video.getVideoURL();
    }

    /**
     * Length of a voice message in milliseconds ("time"), 0 when unknown.
     */
    public long getVoiceTime() {
        JSONObject json = getContent();
        return json == null ? 0L : json.optLong("time", 0L);
    }

    /**
     * True when the sender asked for the photo, voice or video to be deleted once seen.
     */
    public boolean isSetExpired() {
        JSONObject json = getContent();
        return json != null && json.optBoolean("setExpired", false);
    }

    /**
     * Pins paid for the album of a SYSTEM_ALBUM_BUY message.
     */
    public int getAlbumMessagePin() {
        JSONObject json = getContent();
        return json == null ? 0 : json.optInt("pin", 0);
    }

    /**
     * Image URL of the album of a SYSTEM_ALBUM_BUY message.
     */
    public String getAlbumMessageUrl() {
        JSONObject json = getContent();
        if (json == null)
            return null;
        String url = json.optString("imageUrl", null);
        return url != null ? url : json.optString("url", null);
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * The unread mark next to a message the user sent: "1" until the other member reads it, ""
     * after that and for received messages.
     */
    public String isReadToString() {
        return isMy() && !isRead ? "1" : "";
    }

    /**
     * A message worth showing: it has a kind and something to show.
     */
    public boolean isValidate() {
        return kind != null && message != null && !message.isEmpty();
    }

    public VoiceStatus getVoiceStatus() {
        if (voiceStatus != null)
            return voiceStatus;
        return isExpired ? VoiceStatus.EXPIRED : VoiceStatus.NORMAL;
    }

    public void setVoiceStatus(VoiceStatus voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * When the message was created, in epoch milliseconds: the server's createdAt, else the
     * sender's sentTime, unless a time was set.
     */
    public long getCreatedTime() {
        if (createdTime != 0)
            return createdTime;
        long mills = AMDateUtil.getTimeMills(createdAt);
        return mills != 0 ? mills : sentTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The sender's clock when the message was sent, in epoch milliseconds; 0 when it carries none.
     */
    public long getSentTime() {
        return sentTime;
    }

    private String formatCreated(String pattern) {
        long mills = getCreatedTime();
        return mills == 0 ? "" : AMDateUtil.format(mills, pattern);
    }

    /**
     * Time of day, e.g. "오후 3:05"; "" without a time.
     */
    public String getFormattedCreatedTime() {
        return formatCreated("a h:mm");
    }

    /**
     * The minute of creation, to group messages sent in the same minute.
     */
    public String getFormattedCreatedMin() {
        return formatCreated("yyyy.MM.dd HH:mm");
    }

    /**
     * The day of creation, e.g. "2021.03.04 (목)", for the date rows.
     */
    public String getFormattedCreatedDay() {
        return formatCreated("yyyy.MM.dd (E)");
    }

    /**
     * Day and time, e.g. "2021.03.04 오후 3:05".
     */
    public String getFormattedFullCreatedDay() {
        return formatCreated("yyyy.MM.dd a h:mm");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setMessage(String message) {
        this.message = message;
        this.contentRead = false;
        this.content = null;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

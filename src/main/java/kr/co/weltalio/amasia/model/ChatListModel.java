package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;
import kr.co.weltalio.amasia.util.Gender;

/**
 * A chat room of the chat list ("channels/{id}/{gender}", "channels/info/{channelId}/{gender}").
 * A room is between a man (maleId, maleJoin) and a woman (femaleId, femaleJoin); each side keeps
 * its own room name, block flag and unread counts (m... for the man's side, f... for the woman's).
 * pin is the room's price per message. A publisher's newest post is shown as a room too (set).
 */
public class ChatListModel implements Serializable {
    @SerializedName(value = "channelId", alternate = {"id", "_id"})
    private String channelId;
    @SerializedName("maleId")
    private String maleId;
    @SerializedName("femaleId")
    private String femaleId;
    @SerializedName("maleJoin")
    public UserModel maleJoin;
    @SerializedName("femaleJoin")
    public UserModel femaleJoin;
    @SerializedName("mRoomName")
    public String mRoomName;
    @SerializedName("fRoomName")
    public String fRoomName;
    @SerializedName("mIsBlocked")
    public Boolean mIsBlocked;
    @SerializedName("fIsBlocked")
    public Boolean fIsBlocked;
    @SerializedName("mUnReadCount")
    private int mUnReadCount;
    @SerializedName("fUnReadCount")
    private int fUnReadCount;
    @SerializedName("unReadStarMessageCount")
    private int unReadStarMessageCount;
    @SerializedName("pin")
    private int pin;
    @SerializedName("roomColor")
    private String roomColor;
    @SerializedName("listColor")
    private String listColor;
    @SerializedName("lastMessageJoin")
    private MessageModel lastMessage;

    private transient boolean forPublisherPost;

    /**
     * Server time of the response this room came with, set by the app (not sent by the server) so
     * a stored copy can tell its age.
     */
    public long latestUpdateTime;

    /**
     * The room of the operator's guide message with the signed-in member, as the body of
     * "channels/guide".
     */
    public static JSONObject createAdminChannel() {
        JSONObject json = new JSONObject();
        UserModel me = SessionUser.get();
        String myId = me == null ? null : me.getUserId();
        boolean female = me != null && me.getGender() == Gender.FEMALE;
        try {
            json.put("maleId", female ? MessageModel.ADMIN_ID : myId);
            json.put("femaleId", female ? myId : MessageModel.ADMIN_ID);
            json.put("pin", 0);
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        return json;
    }

    private static boolean isMeFemale() {
        UserModel me = SessionUser.get();
        return me != null && me.getGender() == Gender.FEMALE;
    }

    /**
     * Makes this row show the publisher's newest post. The room id is the post's id, so a
     * publisher without a post gives a row without a room id.
     */
    public void set(PublishModel publish) {
        forPublisherPost = true;
        femaleJoin = publish.getUser();
        femaleId = publish.getUserId();
        PublishPostModel post = publish.getLastPost();
        if (post != null) {
            channelId = post.getId();
            lastMessage = post.getMessageModel();
            fUnReadCount = mUnReadCount = post.isRead() ? 0 : 1;
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMaleId() {
        return maleId;
    }

    public String getFemaleId() {
        return femaleId;
    }

    /**
     * The other member of the room.
     */
    public UserModel getReceiverInfo() {
        if (forPublisherPost)
            return femaleJoin;
        return isMeFemale() ? maleJoin : femaleJoin;
    }

    public boolean isForPublisherPost() {
        return forPublisherPost;
    }

    /**
     * The name the user gave the room, or null.
     */
    public String getRoomName() {
        return isMeFemale() ? fRoomName : mRoomName;
    }

    public void setRoomName(String roomName) {
        if (isMeFemale())
            fRoomName = roomName;
        else
            mRoomName = roomName;
    }

    /**
     * The room's name, or the other member's nickname when the user gave it none.
     */
    public String getRoomNameForUI() {
        String name = getRoomName();
        if (name != null && !name.isEmpty())
            return name;
        UserModel receiver = getReceiverInfo();
        return receiver == null ? "" : receiver.getNickname();
    }

    public boolean isBlocked() {
        Boolean blocked = isMeFemale() ? mIsBlocked : fIsBlocked;
        return blocked != null && blocked;
    }

    public int getUnReadMessageCount() {
        return isMeFemale() ? fUnReadCount : mUnReadCount;
    }

    public int getUnReadStarMessageCount() {
        return unReadStarMessageCount;
    }

    /**
     * True while stars sent in the room are unread.
     */
    public boolean hasStar() {
        return unReadStarMessageCount > 0;
    }

    /**
     * Marks the room read for the user.
     */
    public void resetIsRead() {
        if (isMeFemale())
            fUnReadCount = 0;
        else
            mUnReadCount = 0;
        unReadStarMessageCount = 0;
        if (lastMessage != null)
            lastMessage.setRead(true);
    }

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public String getRoomColor() {
        return roomColor;
    }

    public String getListColor() {
        return listColor;
    }

    public MessageModel getLastMessageModel() {
        return lastMessage;
    }

    /**
     * Makes the message the room's last one; a message from the other member adds to the user's
     * unread count.
     */
    public void setLastMessageModel(MessageModel message) {
        this.lastMessage = message;
        if (message != null && !message.isMy()) {
            if (isMeFemale())
                fUnReadCount++;
            else
                mUnReadCount++;
            if (message.getType() == MessageModel.MessageType.SYSTEM_STAR)
                unReadStarMessageCount++;
        }
    }

    public String getLastMessageSender() {
        return lastMessage == null ? null : lastMessage.getSenderId();
    }

    public long getLastMessageTimeMills() {
        return lastMessage == null ? 0L : lastMessage.getCreatedTime();
    }

    /**
     * Time of the last message: the time of day for today, the date otherwise.
     */
    public String getLastMessageTime() {
        long mills = getLastMessageTimeMills();
        if (mills == 0)
            return "";
        String day = AMDateUtil.format(mills, "yyyy.MM.dd");
        if (day.equals(AMDateUtil.format(System.currentTimeMillis(), "yyyy.MM.dd")))
            return AMDateUtil.format(mills, "a h:mm");
        return day;
    }

    /**
     * Preview of the last message: its text, or the kind of a media message.
     */
    public String getLastMessage(Context context) {
        if (lastMessage == null)
            return "";
        switch (lastMessage.getType()) {
            case MY_PHOTO:
            case YOUR_PHOTO:
                return "Photo";
            case MY_VOICE:
            case YOUR_VOICE:
                return "Voice";
            case MY_VIDEO:
            case YOUR_VIDEO:
                return "Video";
            case MY_EMOTICON:
            case YOUR_EMOTICON:
                return "Emoticon";
            case MY_GIFT:
            case YOUR_GIFT:
                return "Gift";
            case SYSTEM_STAR:
            case GIFT_STAR:
                return "Star";
            default:
                String text = lastMessage.getMessage();
                return text == null ? "" : text;
        }
    }
}

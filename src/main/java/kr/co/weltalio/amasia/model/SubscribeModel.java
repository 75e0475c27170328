package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * The member's subscription to a publisher ("publish/subscribe/{userId}"), valid until expiredAt.
 */
public class SubscribeModel implements Serializable {
    private static final long DAY_MILLS = 24L * 60 * 60 * 1000;

    @SerializedName(value = "id", alternate = {"_id"})
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("publisherId")
    private String publisherId;
    @SerializedName("publisher")
    private PublishModel publisher;
    @SerializedName("expiredAt")
    private String expiredAt;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPublisherId() {
        return publisherId != null ? publisherId : publisher != null ? publisher.getUserId() : null;
    }

    public PublishModel getPublisher() {
        return publisher;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    /**
     * Whole days left, a started day counting as one; 0 once expired or without an end.
     */
    public int getRemainDaysInt() {
        long end = AMDateUtil.getTimeMills(expiredAt);
        long left = end - System.currentTimeMillis();
        if (end == 0 || left <= 0)
            return 0;
        return (int) ((left + DAY_MILLS - 1) / DAY_MILLS);
    }

    /**
     * Days left as the chat list's label, e.g. "D-3".
     */
    public String getRemainDays(android.content.Context context) {
        return "D-" + getRemainDaysInt();
    }

    /**
     * Days left as the member rows' label, e.g. "3 days left".
     */
    public String getRemainDays2(android.content.Context context) {
        int days = getRemainDaysInt();
        return days == 1 ? "1 day left" : days + " days left";
    }
}

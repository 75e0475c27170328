package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kr.co.weltalio.amasia.util.AMDateUtil;

/**
 * A change of the member's pins: sent to record a spending ("payment"), and read back in the
 * pin history ("payment/week/{userId}", "payment/expense/{userId}"). pin is negative for
 * spending; type names what the pins went to or came from, e.g. "userlist" or "exchange".
 */
public class PaymentModel implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("type")
    private String type;
    @SerializedName("pin")
    private int pin;
    @SerializedName("method")
    private String method;
    @SerializedName("createdAt")
    private String createdAt;

    public PaymentModel() {
    }

    public PaymentModel(String userId, String type, int pin, String method) {
        this.userId = userId;
        this.type = type;
        this.pin = pin;
        this.method = method;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public int getPin() {
        return pin;
    }

    public String getMethod() {
        return method;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Day of the change, e.g. "2021.03.04"; "" without a readable time.
     */
    public String getCreatedDate() {
        long mills = AMDateUtil.getTimeMills(createdAt);
        return mills == 0 ? "" : AMDateUtil.format(mills, "yyyy.MM.dd");
    }

    /**
     * Label of the type for the pin history; an unknown type is shown as it is.
     */
    public String getTypeString(Context context) {
        if (type == null)
            return "";
        switch (type) {
            case "purchase":
                return "Purchase";
            case "exchange":
                return "Exchange";
            case "userlist":
                return "Member list";
            case "chat":
                return "Chat";
            case "album":
                return "Album";
            case "subscribe":
                return "Subscription";
            case "star":
                return "Star";
            case "gift":
                return "Gift";
            case "event":
                return "Event";
            default:
                return type;
        }
    }
}

package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member's entry in an event ("main/event/result"): the option chosen or drawn.
 */
public class MainEventResultModel implements Serializable {
    @SerializedName("eventId")
    private int eventId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("option")
    private MainEventOptionModel option;

    public int getEventId() {
        return eventId;
    }

    public String getUserId() {
        return userId;
    }

    public MainEventOptionModel getOption() {
        return option;
    }

}

package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Why and how long an account is suspended (UserModel.getSuspendedModel). day is the length in
 * days (10000 or more means without end), until the end date as text, message1 and message2 the
 * operator's two lines of explanation.
 */
public class SuspendedModel implements Serializable {
    @SerializedName("day")
    private int day;
    @SerializedName("until")
    private String until;
    @SerializedName("message1")
    private String message1;
    @SerializedName("message2")
    private String message2;

    public int getDay() {
        return day;
    }

    public String getUntil() {
        return until;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage2() {
        return message2;
    }

    public SuspendedModel() {
    }

    public SuspendedModel(int day, String until, String message1, String message2) {
        this.day = day;
        this.until = until;
        this.message1 = message1;
        this.message2 = message2;
    }

}

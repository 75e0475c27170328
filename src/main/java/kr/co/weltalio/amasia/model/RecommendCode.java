package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The member's own invitation code ("account/recommend_code/{userId}"), with how many members
 * used it and the pins earned by it.
 */
public class RecommendCode implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("count")
    private int count;
    @SerializedName("pin")
    private int pin;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getPin() {
        return pin;
    }

}

/*
 * Holds one customer-service notice as Gson fills it from the server's JSON keys. There are no
 * setters, so a notice is only read through its getters after parsing.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A notice of the customer-service notice list ("notices/{gender}/{country}").
 */
public class NoticeModel implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("category")
    private String category;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the server's raw text; unlike PaymentModel, nothing here turns it into epoch
     * milliseconds or a formatted day.
     */
    @SerializedName("createdAt")
    private String createdAt;

    public long getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}

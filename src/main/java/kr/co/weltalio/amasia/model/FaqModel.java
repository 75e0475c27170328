/*
 * One FAQ entry as Gson reads it from the server's JSON, exposed through getters only and with no
 * logic of its own.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A question and answer of the FAQ list ("faqs/{gender}/{locale}").
 */
public class FaqModel implements Serializable {
    @SerializedName("id")
    private long id;
    /**
     * category is a plain string, so the values it can take are whatever the server sends.
     */
    @SerializedName("category")
    private String category;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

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

}

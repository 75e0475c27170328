package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One answer of a main-screen event; content is the text shown on the result screen.
 */
public class MainEventOptionModel implements Serializable {
    @SerializedName("optionId")
    private String optionId;
    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;

    public String getOptionId() {
        return optionId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

}

package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A one-line notice of the main screen's ticker (MainInfoModel.notices).
 */
public class MainNoticeModel implements Serializable {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

}

package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A popup notice of the main screen or my page ("popups/{gender}/{country}/..."): an image,
 * which opens link when tapped.
 */
public class PopupNoticeModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

}

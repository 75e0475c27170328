package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A recommended member of the member lists.
 */
public class RecommendUser implements Serializable {
    @SerializedName("user")
    public UserModel user;

    public UserModel getUser() {
        return user;
    }

}

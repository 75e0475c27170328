package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A page of the member lists ("account/user_list/..."): the recommended members shown first
 * and the normal ones. Callers read and fill the lists directly.
 */
public class RecommendUserListModel implements Serializable {
    @SerializedName("recommendList")
    public java.util.List<RecommendUser> recommendList;
    @SerializedName("normalList")
    public java.util.List<UserModel> normalList;
}

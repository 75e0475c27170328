/*
 * Holds a member's certification as Gson fills it from the server's JSON; every field is private
 * and reached only through its getter.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The member's identity certification ("certified_user/{userId}", "selfie_certification/{userId}").
 * Absent (null data) when the member never applied.
 */
public class CertifiedUserModel implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    /**
     * This flag is separate from status; if the JSON leaves it out, it stays false.
     */
    @SerializedName("isCertified")
    private boolean isCertified;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCertified() {
        return isCertified;
    }

}

/*
 * Carries the member search criteria that the app sends as the search body. All six values are set
 * once through the constructor and read back through getters, and Gson maps each field to its key.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of a member search ("search"): area, age range, keyword and the gender searched for.
 */
public class SearchModel implements Serializable {
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    /**
     * Both age bounds are kept exactly as passed, with no range check or swap here.
     */
    @SerializedName("minAge")
    private int minAge;
    @SerializedName("maxAge")
    private int maxAge;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("gender")
    private String gender;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Arguments are stored in the order given, so province comes before city and minAge before
     * maxAge. A null string stays null.
     */
    public SearchModel(String province, String city, int minAge, int maxAge, String keyword, String gender) {
        this.province = province;
        this.city = city;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.keyword = keyword;
        this.gender = gender;
    }

}

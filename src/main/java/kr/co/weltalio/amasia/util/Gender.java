package kr.co.weltalio.amasia.util;

import com.google.gson.annotations.SerializedName;

/**
 * Member gender. The server and every request use the one-letter codes "M" and "F" (see
 * UserSession.genderMale / genderFemale and UserPrefs.getGenderCode), which toString returns and
 * Gson reads.
 */
public enum Gender {
    @SerializedName("M")
    MALE("M"),
    @SerializedName("F")
    FEMALE("F");

    private final String code;

    Gender(String code) {
        this.code = code;
    }

    /**
     * "M" or "F", ignoring case; the full names "MALE" and "FEMALE" are accepted too. Anything
     * else, including null, gives null.
     */
    public static Gender fromString(String value) {
        if (value == null)
            return null;
        for (Gender gender : values()) {
            if (gender.code.equalsIgnoreCase(value) || gender.name().equalsIgnoreCase(value))
                return gender;
        }
        return null;
    }

    /**
     * The other gender, the one a member browses and searches for.
     */
    public Gender inverse() {
        return this == MALE ? FEMALE : MALE;
    }

    @Override
    public String toString() {
        return code;
    }
}

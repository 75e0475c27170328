package kr.co.weltalio.amasia.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.VoiceGreetingMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kr.co.weltalio.amasia.model.preference.IPreference;
import kr.co.weltalio.amasia.model.preference.Preference;
import kr.co.weltalio.amasia.model.preference.PreferenceGroup;
import kr.co.weltalio.amasia.util.AMDateUtil;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

/**
 * A member as the server sends it (login, "account/user/info/{userId}", the member lists, and
 * nested as "user", "maleJoin" or "femaleJoin" in other models), and the signed-in member kept in
 * UserSession and saved by UserPrefs with Gson. The keys are those the app sends at signup
 * (SignupUserModel) plus the server's own. List-like values the app writes as JSON array text
 * (styles, preferences, bgImages, voiceGreetingMessage, bgVideo) are kept as that text and read
 * through the getters.
 */
public class UserModel implements Serializable {
    private static final long DAY_MILLS = 24L * 60 * 60 * 1000;
    /** A member counts as new for this many days after signing up. */
    private static final int NEW_USER_DAYS = 7;
    /** Logged in within this many minutes counts as online. */
    private static final int ONLINE_MINUTES = 10;

    @SerializedName("userId")
    private String userId;
    @SerializedName("password")
    private String password;
    @SerializedName("token")
    private String token;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Gender gender;
    @SerializedName("age")
    private int age;
    @SerializedName("grade")
    private int grade;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("country")
    private String country;
    @SerializedName("lang")
    private String lang;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /** Distance from the member who asked for the list, in meters, as the server measured it. */
    @SerializedName("meters")
    private double meters;
    @SerializedName("imageUrl")
    private String imageUrl;
    /** Background images as JSON array text, e.g. ["a.jpg","b.jpg"]; assigned by callers too. */
    @SerializedName("bgImages")
    public String bgImages;
    /** Background video as VideoModel JSON text, "" or null without one. */
    @SerializedName("bgVideo")
    private String bgVideo;
    @SerializedName("statusMessage")
    private String statusMessage;
    @SerializedName("greetingMessage")
    private String greetingMessage;
    /** Voice greeting as JSON text {"url", "time", "setExpired"}. */
    @SerializedName("voiceGreetingMessage")
    private String voiceGreetingMessage;
    /** Style tags as JSON array text of Style raw values. */
    @SerializedName("styles")
    private String styles;
    /** Preference choices as JSON array text of codes, e.g. ["A01","C03"]. */
    @SerializedName("preferences")
    private String preferences;
    @SerializedName("pin")
    private int pin;
    @SerializedName("star")
    private int star;
    /** The member's price per chat message, in pins. */
    @SerializedName("chatPin")
    private int chatPin;
    @SerializedName("ranking")
    private int ranking;
    @SerializedName("isPublisher")
    private boolean isPublisher;
    @SerializedName("isReward")
    private boolean isReward;
    @SerializedName("isCert")
    public boolean isCert;
    /** True once the member's selfie certification passed. */
    @SerializedName("selfie")
    private boolean selfie;
    @SerializedName("marketingAgreement")
    private boolean marketingAgreement;
    @SerializedName("isWithdraw")
    private boolean isWithdraw;
    @SerializedName("isForcedWithdraw")
    private boolean isForcedWithdraw;
    @SerializedName("isScreen")
    private boolean isScreen;
    /** Review state of the profile, a ReviewStatus status such as "PASS". */
    @SerializedName("screenStatus")
    private String screenStatus;
    @SerializedName("suspended")
    private SuspendedModel suspended;
    @SerializedName("alertMessage")
    private String alertMessage;
    @SerializedName("nextUrl")
    private String nextUrl;
    @SerializedName("lastLoggedInTime")
    private String lastLoggedInTime;
    @SerializedName("lastAlbumCreatedAt")
    private String lastAlbumCreatedAt;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("notifications")
    private List<NotificationModel> notifications;
    /** The server's time of the answer that carried this member (copied from the envelope). */
    @SerializedName("serverTime")
    private String serverTime;

    public UserModel() {
    }

    // ---- identity and account

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public Grade getGrade() {
        return Grade.byNumber(grade);
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Dialling prefix of the phone number, e.g. "+82".
     */
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public AMLocale getLocale() {
        return AMLocale.localeByCode(country);
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    public boolean isSelfie() {
        return selfie;
    }

    public boolean isReward() {
        return isReward;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    public boolean getMarketingAgreement() {
        return marketingAgreement;
    }

    public boolean isWithdraw() {
        return isWithdraw;
    }

    public boolean isForcedWithdraw() {
        return isForcedWithdraw;
    }

    public boolean isScreen() {
        return isScreen;
    }

    public String getScreenStatus() {
        return screenStatus;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    // ---- suspension

    /**
     * True while the account is suspended at the given server time: a suspension of 10000 days or
     * more never ends, a shorter one ends at its until time.
     */
    public boolean isSuspended(long serverMills) {
        if (suspended == null || suspended.getDay() <= 0)
            return false;
        if (suspended.getDay() >= 10000)
            return true;
        long until = AMDateUtil.getTimeMills(suspended.getUntil());
        return until == 0 || until > serverMills;
    }

    public SuspendedModel getSuspendedModel(long serverMills) {
        return suspended;
    }

    // ---- location

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Province and city, e.g. "Seoul Gangnam"; either part may be missing.
     */
    public String getLocation() {
        StringBuilder text = new StringBuilder();
        if (province != null && !province.isEmpty())
            text.append(province);
        if (city != null && !city.isEmpty() && !city.equals(province)) {
            if (text.length() > 0)
                text.append(' ');
            text.append(city);
        }
        return text.toString();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getMeters() {
        return meters;
    }

    /**
     * Distance for the member rows, e.g. "800m" or "3.2km"; "" when unknown.
     */
    public String getDistance(Context context) {
        if (meters <= 0)
            return "";
        if (meters < 1000)
            return Math.round(meters) + "m";
        return String.format(Locale.US, "%.1fkm", meters / 1000.0);
    }

    // ---- profile

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getGreetingMessage() {
        return greetingMessage;
    }

    public void setGreetingMessage(String greetingMessage) {
        this.greetingMessage = greetingMessage;
    }

    /**
     * The voice greeting, or null without one.
     */
    public VoiceGreetingMessage getVoiceGreetingMessage() {
        if (voiceGreetingMessage == null || voiceGreetingMessage.trim().isEmpty())
            return null;
        try {
            JSONObject json = new JSONObject(voiceGreetingMessage);
            String url = json.optString("url", "");
            if (url.isEmpty())
                return null;
            return new VoiceGreetingMessage(url, json.optInt("time", 0), json.optBoolean("setExpired", false));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Age for the member rows, e.g. "25세" on a Korean device and "25" elsewhere.
     */
    public String getAgeString(Context context) {
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().locale;
        if (locale != null && "ko".equals(locale.getLanguage()))
            return age + "세";
        return String.valueOf(age);
    }

    /**
     * Background images, or null without any.
     */
    public String[] getBgImages() {
        List<String> images = parseList(bgImages);
        return images.isEmpty() ? null : images.toArray(new String[0]);
    }

    public void setBgImages(String bgImages) {
        this.bgImages = bgImages;
    }

    /**
     * The first background image, or null.
     */
    public String getMainBgImage() {
        String[] images = getBgImages();
        return images == null ? null : images[0];
    }

    public boolean hasBgVideo() {
        return getBgVideo() != null;
    }

    public VideoModel getBgVideo() {
        return VideoModel.fromJSONString(bgVideo);
    }

    public void setBgVideo(VideoModel video) {
        this.bgVideo = video == null ? null : video.toJSONString();
    }

    public void removeBgVideo() {
        this.bgVideo = null;
    }

    /**
     * The member's style raw values.
     */
    public List<String> getStyles() {
        return parseList(styles);
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public int getStyleCount() {
        return getStyles().size();
    }

    public List<Preference> getPreferences() {
        return Preference.fromStringArray(preferences);
    }

    public void setPreferences(List<IPreference> preferences) {
        this.preferences = Preference.toStringArray(preferences);
    }

    /**
     * The member's first choice of the group, or null.
     */
    public Preference getPreferenceByGroup(PreferenceGroup group) {
        for (Preference preference : getPreferences()) {
            if (preference.getGroup(gender) == group)
                return preference;
        }
        return null;
    }

    public boolean hasPreference(PreferenceGroup group) {
        return getPreferenceByGroup(group) != null;
    }

    /**
     * The member's preferences joined for the profile, e.g. "Travel, Music"; null without any.
     */
    public String getPreferenceInfo(Context context) {
        List<Preference> list = getPreferences();
        if (list.isEmpty())
            return null;
        StringBuilder text = new StringBuilder();
        for (Preference preference : list) {
            if (text.length() > 0)
                text.append(", ");
            text.append(preference.getUIName(context));
        }
        return text.toString();
    }

    // ---- pins, stars, ranking

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public void addPin(int pin) {
        this.pin += pin;
    }

    /**
     * Pins with thousands separators, e.g. "12,000".
     */
    public String getFormattedPin() {
        return NumberFormat.getNumberInstance(Locale.US).format(pin);
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void addStar(int star) {
        this.star += star;
    }

    public String getFormattedStar() {
        return NumberFormat.getNumberInstance(Locale.US).format(star);
    }

    public int getChatPin() {
        return chatPin;
    }

    public void setChatPin(int chatPin) {
        this.chatPin = chatPin;
    }

    public boolean hasRanking() {
        return ranking > 0;
    }

    public int getRanking() {
        return ranking;
    }

    // ---- activity and dates

    /**
     * Last login time as the server wrote it; "" when unknown (the list sorting compares these
     * strings).
     */
    public String getLastLoggedInTime() {
        return lastLoggedInTime == null ? "" : lastLoggedInTime;
    }

    public void setLastLoggedInTime(String lastLoggedInTime) {
        this.lastLoggedInTime = lastLoggedInTime;
    }

    public long getLastLoggedInTimeMills() {
        return AMDateUtil.getTimeMills(lastLoggedInTime);
    }

    private long minutesSinceLogin() {
        long last = getLastLoggedInTimeMills();
        return last == 0 ? -1 : Math.max(0, (System.currentTimeMillis() - last) / 60000);
    }

    /**
     * How long ago the member was last seen, e.g. "Online", "25m", "3h", "2d"; "" when unknown.
     */
    public String getLastLoggedInTime(Context context) {
        long mins = minutesSinceLogin();
        if (mins < 0)
            return "";
        if (mins < ONLINE_MINUTES)
            return "Online";
        if (mins < 60)
            return mins + "m";
        if (mins < 24 * 60)
            return (mins / 60) + "h";
        return (mins / (24 * 60)) + "d";
    }

    /**
     * Colour of the last-seen text: green while online, grey otherwise.
     */
    public int getLastLoggedInTimeTextColor(Context context) {
        long mins = minutesSinceLogin();
        return mins >= 0 && mins < ONLINE_MINUTES ? Color.parseColor("#2ECC71") : Color.parseColor("#9E9E9E");
    }

    /**
     * A small dot in the last-seen colour.
     */
    public Drawable getLastLoggedInTimeDrawable(Context context) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(getLastLoggedInTimeTextColor(context));
        dot.setSize(16, 16);
        return dot;
    }

    /**
     * When the member's newest album was made, as the server wrote it; "" when unknown.
     */
    public String lastAlbumCreatedAt() {
        return lastAlbumCreatedAt == null ? "" : lastAlbumCreatedAt;
    }

    /**
     * True when the member has put up an album.
     */
    public boolean hasAlbum() {
        return lastAlbumCreatedAt != null && !lastAlbumCreatedAt.isEmpty();
    }

    /**
     * Signed up less than a week ago.
     */
    public boolean isNewUser() {
        long created = AMDateUtil.getTimeMills(createdAt);
        return created != 0 && System.currentTimeMillis() - created < NEW_USER_DAYS * DAY_MILLS;
    }

    /**
     * True once the given number of days have passed since signing up (and when the signup time
     * is unknown).
     */
    public boolean isValidSinceSignupByDays(int days) {
        long created = AMDateUtil.getTimeMills(createdAt);
        return created == 0 || System.currentTimeMillis() >= created + days * DAY_MILLS;
    }

    /**
     * The day paying out becomes possible, the given number of days after signing up, e.g.
     * "2021.03.19"; "" when the signup time is unknown.
     */
    public String getStringByPayPermDate(int days) {
        long created = AMDateUtil.getTimeMills(createdAt);
        return created == 0 ? "" : AMDateUtil.format(created + days * DAY_MILLS, "yyyy.MM.dd");
    }

    // ---- notifications

    public List<NotificationModel> getNotifications() {
        return notifications == null ? Collections.<NotificationModel>emptyList() : notifications;
    }

    /**
     * Forgets the notifications once they were shown.
     */
    public void resetNotifications() {
        notifications = new ArrayList<>();
    }

    // ----

    /**
     * Reads JSON array text, or the "[a, b]" text of a Java list, into its entries; null or empty
     * text gives an empty list.
     */
    private static List<String> parseList(String text) {
        List<String> list = new ArrayList<>();
        if (text == null)
            return list;
        String trimmed = text.trim();
        if (trimmed.isEmpty() || trimmed.equals("[]"))
            return list;
        try {
            JSONArray array = new JSONArray(trimmed);
            for (int i = 0; i < array.length(); i++) {
                String item = array.optString(i, "");
                if (!item.isEmpty())
                    list.add(item);
            }
            return list;
        } catch (JSONException e) {
            // not JSON: "[a, b]" or "a,b"
        }
        if (trimmed.startsWith("[") && trimmed.endsWith("]"))
            trimmed = trimmed.substring(1, trimmed.length() - 1);
        for (String item : trimmed.split(",")) {
            String value = item.trim();
            if (!value.isEmpty())
                list.add(value);
        }
        return list;
    }
}

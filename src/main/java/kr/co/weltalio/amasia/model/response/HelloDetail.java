/*
 * Gson-mapped record of one entry in the hello payload, holding string settings read from
 * snake_case JSON keys such as the alarm fields and several server addresses. Gson builds it
 * through the no-argument constructor and then writes each key found in the JSON into the matching
 * field by reflection, even though the fields are final. The class exposes only getters, so the
 * rest of the app cannot change an instance.
 */
package kr.co.weltalio.amasia.model.response;

import com.google.gson.annotations.SerializedName;

public final class HelloDetail {

    @SerializedName("lang")
    private final String lang;

    @SerializedName("alarm_yn")
    private final String alarmYn;

    @SerializedName("alarm_msg")
    private final String alarmMsg;

    @SerializedName("alarm_title")
    private final String alarmTitle;

    @SerializedName("alarm_type")
    private final String alarmType;

    @SerializedName("alarm_url")
    private final String alarmUrl;

    @SerializedName("base_url")
    private final String baseUrl;

    @SerializedName("amqp_server")
    private final String amqpServer;

    @SerializedName("chat_server")
    private final String chatServer;

    /**
     * Starts every field as an empty string, so a key missing from the JSON leaves a non-null
     * value; a key sent with an explicit JSON null still overwrites it with null.
     */
    public HelloDetail() {
        this.lang = "";
        this.alarmYn = "";
        this.alarmMsg = "";
        this.alarmTitle = "";
        this.alarmType = "";
        this.alarmUrl = "";
        this.baseUrl = "";
        this.amqpServer = "";
        this.chatServer = "";
        this.chatServerReview = "";
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public String getAlarmTitle() {
        return alarmTitle;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmUrl() {
        return alarmUrl;
    }

    public String getAlarmYn() {
        return alarmYn;
    }

    public String getAmqpServer() {
        return amqpServer;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getChatServer() {
        return chatServer;
    }

    /**
     * Declared here among the getters, but Gson maps it like the fields above, and the constructor
     * gives it the same default.
     */
    @SerializedName("chat_server_review")
    private final String chatServerReview;

    public String getChatServerReview() {
        return chatServerReview;
    }

    public String getLang() {
        return lang;
    }

    @Override
    public String toString() {
        return "HelloDetail(" +
                "lang='" + lang + '\'' + ", " +
                "alarmYn='" + alarmYn + '\'' + ", " +
                "alarmMsg='" + alarmMsg + '\'' + ", " +
                "alarmTitle='" + alarmTitle + '\'' + ", " +
                "alarmType='" + alarmType + '\'' + ", " +
                "alarmUrl='" + alarmUrl + '\'' + ", " +
                "baseUrl='" + baseUrl + '\'' + ", " +
                "amqpServer='" + amqpServer + '\'' + ", " +
                "chatServer='" + chatServer + '\'' +
                ')';
    }
}

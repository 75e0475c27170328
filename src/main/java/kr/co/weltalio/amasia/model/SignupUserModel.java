/*
 * Mutable carrier for signup data whose public fields the caller fills one by one. Most strings
 * start as null, but countryCode, checkCode, the three certificate/check codes and inviteCode
 * start as "". lang and platformType are computed when the object is created, and
 * marketingAgreement and isCert default to true. toString lists every field in declaration order.
 * clearGreetingMessage resets the text and voice greeting together.
 */
package kr.co.weltalio.amasia.model;

import com.weltalio.AppFlavor;
import com.weltalio.model.VoiceGreetingMessage;

import java.util.List;
import java.util.Locale;

public class SignupUserModel {
    public String userId = null;
    public String password = null;
    public String gender = null;
    public int age = 0;
    public String province = null;
    public String city = null;
    /**
     * Defaults to "" rather than null, unlike country below.
     */
    public String countryCode = "";
    public String phone = null;
    public String nickname = null;
    public String email = null;

    public String styles = null;
    public String certcode = null;
    public String deviceToken = null;
    public String deviceId = null;
    public String deviceInfo = null;
    /**
     * Defaults to true, so agreement counts as given unless the caller sets it to false.
     */
    public boolean marketingAgreement = true;
    public String recommender = null;
    public String app = null;
    public String platform = null;
    public String imageUrl = null;
    public String greetingMessage = null;
    public VoiceGreetingMessage voiceGreetingMessage = null;
    public boolean isReward = false;
    public String country = null;
    /**
     * Taken from the device's default Locale when the object is created, for example "ko".
     * Changing the locale later does not update it.
     */
    public String lang = Locale.getDefault().getLanguage();
    public boolean isFromPhoneChange = false;
    public String access = null;
    public String preferences = null;
    /**
     * Defaults to true and must be set to false explicitly.
     */
    public boolean isCert = true;
    /**
     * Read from AppFlavor once, when the object is built.
     */
    public String platformType = AppFlavor.INSTANCE.getStoreName();
    public String checkCode = "";
    /**
     * The image list and the string form are separate fields; nothing in this class keeps them in
     * step.
     */
    public List<String> bgImageList = null;
    public String bgImages = null;
    public String detectionPath = null;
    public String emailCertcode = "";
    public String emailCheckCode = "";
    public String realCheckCode = "";
    public String inviteCode = "";

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as 'null', while
        // numbers, booleans, the voice greeting and the list print unquoted.
        return "SignupUserModel{" +
                "userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                ", gender='" + gender + '\'' +
                ", age=" + age +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", email='" + email + '\'' +
                ", styles='" + styles + '\'' +
                ", certcode='" + certcode + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", marketingAgreement=" + marketingAgreement +
                ", recommender='" + recommender + '\'' +
                ", app='" + app + '\'' +
                ", platform='" + platform + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", greetingMessage='" + greetingMessage + '\'' +
                ", voiceGreetingMessage=" + voiceGreetingMessage +
                ", isReward=" + isReward +
                ", country='" + country + '\'' +
                ", lang='" + lang + '\'' +
                ", isFromPhoneChange=" + isFromPhoneChange +
                ", access='" + access + '\'' +
                ", preferences='" + preferences + '\'' +
                ", isCert=" + isCert +
                ", platformType='" + platformType + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", bgImageList=" + bgImageList +
                ", bgImages='" + bgImages + '\'' +
                ", detectionPath='" + detectionPath + '\'' +
                ", emailCertcode='" + emailCertcode + '\'' +
                ", emailCheckCode='" + emailCheckCode + '\'' +
                ", realCheckCode='" + realCheckCode + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                '}';
    }

    /**
     * Clears both greeting forms together, so neither text nor voice greeting is left behind.
     */
    public void clearGreetingMessage() {
        this.greetingMessage = null;
        this.voiceGreetingMessage = null;
    }
}

/*
 * Typed getters and setters over the "reign_base" preferences file for app-level settings: server
 * endpoints, keys, currency, device and app-check tokens, and cached StartUp and HelloDetail
 * objects. Each getter falls back to a fixed default when its key has not been stored, and the
 * endpoint defaults depend on FlavorChecks.isFeatureOff(). Objects are written through
 * BasePrefs.saveObject and read back from the same derived key.
 */
package com.weltalio.prefs;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.weltalio.FlavorChecks;
import com.weltalio.model.StartUp;

import java.nio.charset.StandardCharsets;

import kr.co.weltalio.amasia.model.response.HelloDetail;

public final class AppPrefs extends BasePrefs {
    public AppPrefs(@NonNull Context context) {
        super(context, "reign_base");
    }

    public void setLatestVersion(int version) {
        put("App_latest_version", version);
    }

    public int getLatestVersion() {
        // Returns 0 until setLatestVersion has stored a value.
        return getPrefInt("App_latest_version", 0);
    }

    public void setBaseUrl(@NonNull String value) {
        put("App_baseUrl", value);
    }

    public String getBaseUrl() {
        String baseUrl = getPrefString("App_baseUrl", null);
        // A stored URL always wins; only when none was saved does the flavor flag choose between
        // the two built-in hosts.
        if (baseUrl == null) {
            if (FlavorChecks.INSTANCE.isFeatureOff()) {
                return "https://dev-apiv2.service.example";
            } else {
                return "https://apiv2.service.example/";
            }
        }
        return baseUrl;
    }

    public void setOldBaseUrl(@NonNull String value) {
        put("App_old_baseUrl", value);
    }

    public String getOldBaseUrl() {
        String baseUrl = getPrefString("App_old_baseUrl", null);
        if (baseUrl == null) {
            if (FlavorChecks.INSTANCE.isFeatureOff()) {
                return "https://api2.service.example:3000/";
            } else {
                return "https://api.service.example:3000/";
            }
        }
        return baseUrl;
    }

    public void setChatServer(@NonNull String value) {
        put("App_ChatServer", value);
    }

    public String getChatServer() {
        String chatServer = getPrefString("App_ChatServer", null);
        // A missing value yields an empty string rather than null.
        return chatServer == null ? "" : chatServer;
    }

    public String getAccessKey() {
        // The fallback key is the Base64 encoding of a fixed string, used only when no key is
        // stored; with Base64.DEFAULT the encoded text ends with a newline.
        byte[] rollCallBytes = "ACCESS_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        String baseKey = Base64.encodeToString(rollCallBytes, Base64.DEFAULT);
        String accessKey = getPrefString("App_access_key", null);
        return accessKey == null ? baseKey : accessKey;
    }

    public void setAccessKey(@NonNull String value) {
        put("App_access_key", value);
    }

    public void setAmqpUrl(@NonNull String value) {
        put("App_amqp_url", value);
    }

    public String getAmqpUrl() {
        String amqpUrl = getPrefString("App_amqp_url", null);
        return amqpUrl == null ? "api.service.example" : amqpUrl;
    }

    public void setAmqpKey(@NonNull String value) {
        put("App_amqp_key", value);
    }

    public String getAmqpKey() {
        String amqpKey = getPrefString("App_amqp_key", null);
        // The fallback holds the user and password together in one colon-separated string.
        return amqpKey == null ? "AMQP_USER_PLACEHOLDER:AMQP_PASSWORD_PLACEHOLDER" : amqpKey;
    }

    public void setCurrency(int currency) {
        put("App_currency", currency);
    }

    public int getCurrency() {
        // 0 is the value returned before any currency has been stored.
        return getPrefInt("App_currency", 0);
    }

    public void setDeviceToken(@NonNull String value) {
        put("deviceToken", value);
    }

    public String getDeviceToken() {
        String token = getPrefString("deviceToken", "");
        return token == null ? "" : token;
    }

    public void setAppCheckToken(@NonNull String token) {
        put("appCheckToken", token);
    }

    public String getAppCheckToken() {
        String token = getPrefString("appCheckToken", "");
        return token == null ? "" : token;
    }

    public void saveStartUp(StartUp startUp) {
        saveObject(startUp);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public StartUp getStartUp() {
        // The key must match BasePrefs.saveObject, which appends the runtime class's simple name
        // to the prefix. A missing key returns null, and malformed JSON makes Gson throw.
        String startUp = getPrefs().getString("reign_default_key" +
                StartUp.class.getSimpleName(), null);
        return startUp != null ? new Gson().fromJson(startUp, StartUp.class) : null;
    }

    public void saveHelloDetail(HelloDetail helloDetail) {
        saveObject(helloDetail);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public HelloDetail getHelloDetail() {
        // Same key scheme as getStartUp, keyed on HelloDetail.
        String startUp = getPrefs().getString("reign_default_key" +
                HelloDetail.class.getSimpleName(), null);
        return startUp != null ? new Gson().fromJson(startUp, HelloDetail.class) : null;
    }
}

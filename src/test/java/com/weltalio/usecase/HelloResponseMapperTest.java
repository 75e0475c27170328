/*
 * Feeds HelloResponseMapper a parsed hello response with a Korean and an English entry and checks
 * which entry it stores in AppPrefs, and when it returns the operator's alarm as a failure
 * instead. The entry is chosen by the JVM default Locale, so map sets that first and restoreLocale
 * puts back the value captured when the test instance was created.
 */
package com.weltalio.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.weltalio.error.ResponseError;
import com.weltalio.prefs.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import kr.co.weltalio.amasia.model.response.HelloResponse;

/** hello.json: which language's entry the app takes, and the operator's alarm instead of a start. */
@RunWith(RobolectricTestRunner.class)
public class HelloResponseMapperTest {
    /**
     * Captured when the instance is built, before any test changes the default, so restoreLocale
     * can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Gson's fromJson reads this single-quoted JSON leniently. Each entry's base_url carries its
     * language, so getOldBaseUrl shows which entry was taken. Only the Korean entry's alarm flag
     * varies; the English entry's is always N.
     */
    private static HelloResponse hello(String koreanAlarm) {
        String entry = "{'lang':'%s','alarm_yn':'%s','alarm_title':'Notice','alarm_msg':'Closed today',"
                + "'alarm_type':'notice','alarm_url':'http://notice/','base_url':'http://%s/',"
                + "'chat_server':'http://chat/','chat_server_review':'http://chat/','amqp_server':'amqp'}";
        // KO is listed first and EN last, so EN is the last entry the mapper falls back to.
        return new Gson().fromJson("{'data':[" + String.format(entry, "KO", koreanAlarm, "ko") + ","
                + String.format(entry, "EN", "N", "en") + "]}", HelloResponse.class);
    }

    private static Result<?, ?> map(AppPrefs prefs, Locale locale, String koreanAlarm) {
        // Set before the mapper runs, since the chosen entry depends on the default locale.
        Locale.setDefault(locale);
        return new HelloResponseMapper(prefs).invoke(hello(koreanAlarm));
    }

    @Test
    public void takesTheDeviceLanguageElseTheLastEntry() {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        map(prefs, Locale.KOREA, "N");
        assertEquals("http://ko/", prefs.getOldBaseUrl());
        assertEquals("KO", prefs.getHelloDetail().getLang());
        // FRANCE matches neither entry, so the last entry, EN, is stored over the earlier KO
        // values.
        map(prefs, Locale.FRANCE, "N");
        assertEquals("http://en/", prefs.getOldBaseUrl());
        assertEquals("EN", prefs.getHelloDetail().getLang());
    }

    @Test
    public void anAlarmIsShownAndNothingIsStored() {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        // Korean locale plus an alarm on the Korean entry: the mapper answers with a failure.
        Result<?, ?> result = map(prefs, Locale.KOREA, "Y");
        ResponseError.ErrorDialog alarm = (ResponseError.ErrorDialog) ((Result.Fail<?>) result).getFailure();
        assertEquals("Closed today", alarm.getMsg());
        assertEquals("http://notice/", alarm.getUrl());
        // The prefs are fresh in this test, so null shows that the alarm path stored no entry.
        assertNull(prefs.getHelloDetail());
        // an alarm only in another language's entry does not stop this device
        assertEquals(Result.Success.class, map(prefs, Locale.US, "Y").getClass());
    }
}

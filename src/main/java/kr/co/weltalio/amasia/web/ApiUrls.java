/*
 * Builds web page URLs for the app and keeps no state. The terms pages are assembled from a fixed
 * host, the app query and the device language. The build methods append a path template to a
 * domain the caller passes in, and leave the {brace} placeholders for the caller to fill. The
 * language is read from the default Locale on every call, so a locale change shows up in the next
 * URL built.
 */
package kr.co.weltalio.amasia.web;

import com.weltalio.AppFlavor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ApiUrls {

    private ApiUrls() {
    }

    public static final ApiUrls INSTANCE = new ApiUrls();

    private final String getAppQuery() {
        return "&app=hobbytalk";
    }

    /**
     * Upper-cases the language code, so "en" becomes "&lang=EN". toUpperCase here follows the
     * default locale.
     */
    private final String getLanguageQuery() {
        String lang = Locale.getDefault().getLanguage();
        String upperCaseLang = lang.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCaseLang, "this as java.lang.String).toUpperCase()");
        return "&lang=" + upperCaseLang;
    }

    /**
     * The domain is prepended exactly as given, and the path begins with a slash, so a domain
     * ending in a slash would produce a double slash.
     */
    public final String buildRegFormUrl(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        return  domain + "/api/v2/inquiry/anyRegForm?os={os}&app={app}&app_version={app_version}&lang={lang}";
    }

    /**
     * With an English locale the result ends in "terms?&app=hobbytalk&lang=EN&type=collection".
     * The other terms getters differ only in the type value.
     */
    public final String getCollectionTermsUrl() {
        return "https://api.chatapp.example/startup/terms?" + getAppQuery()+ getLanguageQuery() + "&type=collection";
    }

    public final String buildEmailGuideUrl(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        return domain + "/api/v2/inquiry/emailGuide?os={os}&os_version={os_version}&app={app}&app_version={app_version}&lang={lang}&token={token}";
    }

    /**
     * Unlike the terms URLs, the language here keeps the lowercase form that Locale returns.
     */
    public final String getFaqUrl(String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        return "https://app.chatapp.example/faq/android/" + AppFlavor.INSTANCE.resolveAppName() + '/' + Locale.getDefault().getLanguage() + '/' + gender;
    }

    public final String getLocationTermsUrl() {
        return "https://api.chatapp.example/startup/terms?" + getAppQuery()+ getLanguageQuery() + "&type=location";
    }

    public final String getMarketingTermsUrl() {
        return "https://api.chatapp.example/startup/terms?" + getAppQuery()+ getLanguageQuery() + "&type=marketing";
    }

    /**
     * The placeholders are returned unfilled, whereas getFaqUrl inserts the app and language
     * itself.
     */
    public final String getNoticeUrl() {
        return "https://app.chatapp.example/notice/aos/{app}/{lang}/{gender}";
    }

    public final String buildRealCertUrl(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        return domain + "/api/v2/user/auth/realCertMain?os={os}&os_version={os_version}&app={app}&app_version={app_version}&lang={lang}&gender={gender}&userId={user_Id}&platformType={platformType}";
    }

    public final String getPrivacyTermsUrl() {
        return "https://api.chatapp.example/startup/terms?" + getAppQuery()+ getLanguageQuery() + "&type=privacy";
    }

    public final String buildRankingUrl(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        return  domain + "/api/v2/ranking/rankingMain?app={app}&lang={lang}&gender={gender}&token={token}";
    }

    public final String getServiceTermsUrl() {
        return "https://api.chatapp.example/startup/terms?" + getAppQuery()+ getLanguageQuery() + "&type=service";
    }

    public final String getYouthTermsUrl() {
        return "https://api.chatapp.example/startup/terms?" + getAppQuery()+ getLanguageQuery() + "&type=youth";
    }
}

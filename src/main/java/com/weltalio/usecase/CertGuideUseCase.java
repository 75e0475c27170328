/*
 * Builds the certification guide page URL for the current user and returns it as a successful
 * result. The stored auth token is turned into UTF-8 bytes, Base64 encoded and then URL-encoded,
 * and the device's default language picks the path segment under the configured base URL. The
 * gender and app query values are appended the same way in every branch. Only the URL encoding
 * step can throw, and that exception is rethrown unchecked.
 */
package com.weltalio.usecase;

import android.util.Base64;

import com.weltalio.AppFlavor;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * 가이드 페이지 URL 생성
 */
public final class CertGuideUseCase extends BaseUseCase<String, BaseUseCase.None> {
    private final UserPrefs userPref;

    private final AppPrefs appPref;

    public CertGuideUseCase(final UserPrefs userPref, final AppPrefs appPref) {
        Intrinsics.checkNotNullParameter(userPref, "userPref");
        Intrinsics.checkNotNullParameter(appPref, "appPref");
        this.userPref = userPref;
        this.appPref = appPref;
    }

    @Override
    public Object execute(final None input, final kotlin.coroutines.Continuation<? super Result<? extends Exception, String>> continuation) {
        try {
            final byte[] tokenBytes = userPref.getAuthToken().getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(tokenBytes, "this as java.lang.String).getBytes(charset)");
            // Flag 0 is Base64.DEFAULT, which can put line breaks into the output; URL encoding
            // turns those, and characters such as '+' and '/', into percent escapes so the token
            // stays one query value.
            final String token = URLEncoder.encode(Base64.encodeToString(tokenBytes, 0), "UTF-8");
            Intrinsics.checkNotNullExpressionValue(token, "encode(Base64.encodeToSt\u2026Base64.DEFAULT), \"UTF-8\")");
            final String defaultLanguage = Locale.getDefault().getLanguage();
            final String language = defaultLanguage;
            Object result = null;
            if (language != null) {
                // Each case label is the String hash code of the language compared inside it, and
                // the equals check is still needed because other strings can share a hash. The
                // path segments differ from the language codes: ja maps to jp and ko maps to kr.
                switch (language.hashCode()) {
                    case 3241:
                        if (language.equals("en")) {
                            result = (Result) (new Result.Success<>(appPref.getBaseUrl() + "/api/v2/exchange/en/certGuide.php?token=" + token + "&gender=F&app=" + AppFlavor.INSTANCE.resolveAppName()));
                        }
                        break;
                    case 3383:
                        if (language.equals("ja")) {
                            result = (Result) (new Result.Success<>(appPref.getBaseUrl() + "/api/v2/exchange/jp/certGuide.php?token=" + token + "&gender=F&app=" + AppFlavor.INSTANCE.resolveAppName()));
                        }
                        break;
                    case 3428:
                        if (language.equals("ko")) {
                            result = (Result) (new Result.Success<>(appPref.getBaseUrl() + "/api/v2/exchange/kr/certGuide.php?token=" + token + "&gender=F&app=" + AppFlavor.INSTANCE.resolveAppName()));
                        }
                        break;
                }
            }

            // Any language without a case, for example fr, leaves result null and falls back to
            // the kr page, the same URL the ko branch builds.
            if ((Result) result != null) {
                return result;
            } else {
                return (Result) (new Result.Success<>(appPref.getBaseUrl() + "/api/v2/exchange/kr/certGuide.php?token=" + token + "&gender=F&app=" + AppFlavor.INSTANCE.resolveAppName()));
            }
        } catch (UnsupportedEncodingException e) {
            // URLEncoder only throws this for an unknown charset name; the exception is rethrown
            // as is, without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

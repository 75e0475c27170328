package com.weltalio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.weltalio.deeplink.ScreenLinkType;

import kotlin.Pair;
import kotlin.text.Charsets;

import java.io.Serializable;
import java.util.Locale;

/**
 * Turns an intent or link into a screen type plus one string. Both methods never return a null
 * type or string; missing input gives NONE and "".
 */
public final class DeepLinkParser {

    public static final DeepLinkParser INSTANCE = new DeepLinkParser();

    private DeepLinkParser() {
    }

    public final Pair<ScreenLinkType, String> parseIntent(Intent intent) {
        String s_process;
        ScreenLinkType finalLinkType;
        // Only hierarchical URIs carry readable query parameters. An intent whose data is opaque,
        // such as mailto:, falls through to the extras branch, even though it has data.
        boolean isSafe = intent.getData() != null && intent.getData().isHierarchical();
        boolean isBundled = intent.getExtras() != null;
        if (isSafe) {
            final Uri parsedUri = Uri.parse(intent.getDataString());
            String actionParam = parsedUri.getQueryParameter("action");
            ScreenLinkType linkType;
            if (actionParam != null) {
                ScreenLinkType.Companion companion = ScreenLinkType.Companion;
                // Locale.ROOT keeps the lowercasing independent of the device language, so "Chat"
                // and "chat" reach the same route. An unknown route becomes NONE.
                String lowerAction = actionParam.toLowerCase(Locale.ROOT);
                linkType = companion.findByRoute(lowerAction);
                if (linkType == null) {
                    finalLinkType = ScreenLinkType.NONE;
                } else {
                    finalLinkType = linkType;
                }
            } else {
                finalLinkType = ScreenLinkType.NONE;
            }
            parsedUri.getQueryParameter("tab");
            String urlParam = parsedUri.getQueryParameter("url");
            if (urlParam != null) {
                // url holds Base64 text decoded to UTF-8; malformed Base64 makes decode throw
                // IllegalArgumentException.
                final byte[] decoded = Base64.decode(urlParam, Base64.NO_WRAP);
                s_process = new String(decoded, Charsets.UTF_8);
            } else {
                s_process = "";
            }
            return new Pair<>(finalLinkType, s_process);
        } else if (isBundled) {
            Bundle extras = intent.getExtras();
            // type must be a ScreenLinkType; if it is absent or of any other type, NONE is used.
            Serializable type = extras != null ? extras.getSerializable("type") : null;
            String finalExtraData;
            if (type instanceof ScreenLinkType) {
                finalLinkType = (ScreenLinkType) type;
            } else {
                finalLinkType = null;
            }
            if (finalLinkType == null) {
                finalLinkType = ScreenLinkType.NONE;
            }
            Bundle extras2 = intent.getExtras();
            if (extras2 != null) {
                // A missing extraData becomes an empty string, so the second value is never null.
                String str = extras2.getString("extraData");
                if (str != null) {
                    finalExtraData = str;
                } else {
                    finalExtraData = "";
                }
            } else {
                finalExtraData = "";
            }
            return new Pair<>(finalLinkType, finalExtraData);
        } else {
            // With neither usable data nor extras, the result is NONE with an empty string.
            return new Pair<>(ScreenLinkType.NONE, "");
        }
    }

    public final Pair<ScreenLinkType, String> parseDeeplink(String deeplink) {
        // Same query handling as the URI branch of parseIntent(), but without the hierarchical
        // check. Callers must pass a hierarchical URI, because getQueryParameter throws
        // UnsupportedOperationException on opaque ones.
        Uri parsedUri = Uri.parse(deeplink);
        String actionParam = parsedUri.getQueryParameter("action");
        ScreenLinkType linkType;
        if (actionParam != null) {
            ScreenLinkType.Companion companion = ScreenLinkType.Companion;
            String lowerAction = actionParam.toLowerCase(Locale.ROOT);
            linkType = companion.findByRoute(lowerAction);
            if (linkType == null) {
                linkType = ScreenLinkType.NONE;
            }
        } else {
            linkType = ScreenLinkType.NONE;
        }
        parsedUri.getQueryParameter("tab");
        String urlParam = parsedUri.getQueryParameter("url");
        String s_process;
        if (urlParam != null) {
            final byte[] decoded = Base64.decode(urlParam, Base64.NO_WRAP);
            s_process = new String(decoded, Charsets.UTF_8);
        } else {
            s_process = "";
        }
        return new Pair<>(linkType, s_process);
    }
}

/*
 * Static logging entry points that take a class name, a function name and either a message or a
 * JSON object. As shown, each method only checks its arguments for null and writes nothing.
 */
package com.weltalio.util;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * 로그 유틸
 */
public final class Logger {
    public static final Logger INSTANCE;

    /**
     * Only message is checked here, so className and funcName may be null for this call, unlike
     * the other two methods.
     */
    public static void logDebug(final String className, final String funcName, final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static void logMessage(final String className, final String funcName, final String message) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(funcName, "funcName");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static void logJson(final String className, final String funcName, final JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(funcName, "funcName");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    private Logger() {
    }

    static {
        final Logger instance = new Logger();
        INSTANCE = instance;
    }
}

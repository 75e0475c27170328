package com.weltalio.util;

import g.g0.d.m;

import org.json.JSONObject;

/**
 * 로그 유틸
 */
public final class Logger {
    /**
     * The single shared instance, created in the static block. The class holds no state.
     */
    public static final Logger INSTANCE;

    /**
     * None of these methods writes anywhere, so calls produce no log output.
     */
    public static void logDebug(final String className, final String funcName, final String message) {
        m.f(message, "message");
    }

    public static void logMessage(final String className, final String funcName, final String message) {
        m.f(className, "className");
        m.f(funcName, "funcName");
        m.f(message, "message");
    }

    public static void logJson(final String className, final String funcName, final JSONObject jsonObject) {
        m.f(className, "className");
        m.f(funcName, "funcName");
        m.f(jsonObject, "jsonObject");
    }

    private Logger() {
    }

    static {
        final Logger instance = new Logger();
        INSTANCE = instance;
    }
}

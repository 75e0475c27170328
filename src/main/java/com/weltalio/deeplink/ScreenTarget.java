/*
 * Navigation targets, each with a path from getPath; paths mix camelCase, as in myInfo, with
 * underscores, as in member_recommend.
 */
package com.weltalio.deeplink;

public enum ScreenTarget {
    MY_INFO("myInfo"),
    PROFILE("profile"),
    CHAT("chat"),
    EVENT("event"),
    MEMBER_RECOMMEND("member_recommend"),
    ALBUM("album"),
    SUBSCRIBE("subscribe"),
    ERROR("error"),
    DEEPLINK("deepLink");
    
    private final String path;

    private ScreenTarget(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }
}

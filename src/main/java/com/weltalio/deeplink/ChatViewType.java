/*
 * Chat screen modes, each exposing a lowercase path string via getPath.
 */
package com.weltalio.deeplink;

public enum ChatViewType {
    LIST("list"),
    ROOM("room");
    
    private final String path;

    private ChatViewType(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }
}

/*
 * User list filters, each with a path from getPath; Channel, LatestLogin and LatestJoin map to
 * channel, login and join.
 */
package com.weltalio.deeplink;

public enum UserListFilter {
    Channel("channel"),
    LatestLogin("login"),
    LatestJoin("join"),
    NONE("");
    
    private final String path;

    private UserListFilter(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }
}

/*
 * Upload purposes, each mapping to a short lowercase path from getPath, such as profile, audio or
 * chatting.
 */
package com.weltalio.deeplink;

public enum UploadPurpose {
    회원가입_프로필_메인("profile"),
    회원가입_프로필_배경("background"),
    회원가입_인사말_음성("audio"),
    회원가입_여성_인증("detection"),
    회원가입_셀피_심사("screen"),
    채팅_사진("chatting");
    
    private final String path;

    private UploadPurpose(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }
}

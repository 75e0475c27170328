/*
 * Commands a signup screen sends to its view model, including greeting playback.
 */
package com.weltalio.viewmodel;

public interface SignupActions {
    void onCreate();
    void onResume();
    void submitSignup();
    void completeSignup();
    void clearGreetingMessage();
    void playGreetingMessage();
}

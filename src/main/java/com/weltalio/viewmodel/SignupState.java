/*
 * Observable signup screen state: profile image, gender, loading, whether a custom image exists,
 * the stored and played greeting, plus completed and done events carried as Unit.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.VoiceGreetingMessage;

import kotlin.Unit;
import kr.co.weltalio.amasia.util.Gender;

public interface SignupState {
    LiveData<String> getProfileImage();
    LiveData<Boolean> getLoading();
    LiveData<Unit> getCompleted();
    LiveData<Unit> getDone();
    LiveData<Gender> getGender();
    LiveData<Boolean> getHasImage();
    LiveData<VoiceGreetingMessage> getPlayedGreeting();
    LiveData<VoiceGreetingMessage> getGreetingMessage();
}

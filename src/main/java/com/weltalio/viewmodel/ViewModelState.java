/*
 * Read-only LiveData a screen observes for voice-recording find state, timer activity, button
 * state, gender, remaining time and the greeting message.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.deeplink.VoiceRecordState;
import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.ui.common.DefaultButton.DefaultButtonState;

import kr.co.weltalio.amasia.util.Gender;

public interface ViewModelState {
  LiveData<VoiceRecordState> getFindResult();

  LiveData<Boolean> getTimerActive();

  LiveData<DefaultButtonState> getButtonState();

  LiveData<Gender> getGender();

  LiveData<Long> getRemainingTime();

  LiveData<VoiceGreetingMessage> getGreetingMessage();
}

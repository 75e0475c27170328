package com.weltalio.viewmodel;

/**
 * Screen lifecycle hooks plus a result callback carrying a
 * SignupVoiceGreetingPresenter.SignupMode.
 */
public interface ViewCallbacks {
  void onStart();

  void onStop();

  void onResume();

  void onDestroy();

  void onResult(SignupVoiceGreetingPresenter.SignupMode aSignupReplayVoice);

  void onRetry();
}

package kr.co.weltalio.amasia.account;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.usecase.CheckUserInfo;

/**
 * Assigns the signupRepository and restrictConfig fields of SignupProfileActivity.
 */
public final class SignupProfileActivityMembersInjector implements MembersInjector<SignupProfileActivity> {
  public static void injectSignupRepository(SignupProfileActivity instance,
      CheckUserInfo signupRepository) {
    instance.signupRepository = signupRepository;
  }

  public static void injectRestrictConfig(SignupProfileActivity instance, AppPrefs restrictConfig) {
    instance.restrictConfig = restrictConfig;
  }
}

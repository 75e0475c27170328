/*
 * Sets two fields of a SignupProfileActivity: signupRepository from a CheckUserInfo provider and
 * restrictConfig from an AppPrefs provider. injectMembers asks each provider once per call,
 * repository first. It hands the values to the two static setters, which can also be called on
 * their own.
 */
package kr.co.weltalio.amasia.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.usecase.CheckUserInfo;

public final class SignupProfileActivityMembersInjector implements MembersInjector<SignupProfileActivity> {
  private final Provider<CheckUserInfo> signupRepositoryProvider;
  private final Provider<AppPrefs> restrictConfigProvider;

  public SignupProfileActivityMembersInjector(Provider<CheckUserInfo> signupRepositoryProvider, Provider<AppPrefs> restrictConfigProvider) {
    this.signupRepositoryProvider = signupRepositoryProvider;
    this.restrictConfigProvider = restrictConfigProvider;
  }

  @Override
  public void injectMembers(SignupProfileActivity instance) {
    // The get() calls happen here, so each injection takes whatever the providers return at that
    // moment.
    injectSignupRepository(instance, signupRepositoryProvider.get());
    injectRestrictConfig(instance, restrictConfigProvider.get());
  }

  public static void injectSignupRepository(SignupProfileActivity instance,
      CheckUserInfo signupRepository) {
    instance.signupRepository = signupRepository;
  }

  public static void injectRestrictConfig(SignupProfileActivity instance, AppPrefs restrictConfig) {
    instance.restrictConfig = restrictConfig;
  }
}

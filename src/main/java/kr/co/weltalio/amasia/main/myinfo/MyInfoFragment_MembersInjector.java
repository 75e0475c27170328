package kr.co.weltalio.amasia.main.myinfo;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Field setters for MyInfoFragment that write each argument straight into its field without
 * checks.
 */
public final class MyInfoFragment_MembersInjector implements MembersInjector<MyInfoFragment> {
  public static void injectPrefs(MyInfoFragment instance, AppPrefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * The statusUseCase argument is stored in the field useCase.
   */
  public static void injectUseCase(MyInfoFragment instance, SyncMyProfile statusUseCase) {
    instance.useCase = statusUseCase;
  }

  public static void injectSettings(MyInfoFragment instance, UserPrefs settings) {
    instance.settings = settings;
  }
}

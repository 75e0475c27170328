/*
 * Copies the session and the profile-sync use case into a MemberGridFragment's package-visible
 * fields, one provider for each. injectMembers calls get() on each provider once per call and
 * passes the values to the static setters, which can also be used on their own. Both fields must
 * be set before the fragment's onActivityCreated, which reads them.
 */
package kr.co.weltalio.amasia.main.membergrid;

import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.prefs.UserPrefs;
import javax.inject.Provider;

public final class MemberGridFragmentInjector implements dagger.MembersInjector<MemberGridFragment> {
  private final Provider<UserPrefs> sessionProvider;
  private final Provider<SyncMyProfile> mainInfoLoaderProvider;

  public MemberGridFragmentInjector(Provider<UserPrefs> sessionProvider, Provider<SyncMyProfile> mainInfoLoaderProvider) {
    this.sessionProvider = sessionProvider;
    this.mainInfoLoaderProvider = mainInfoLoaderProvider;
  }

  @Override
  public void injectMembers(MemberGridFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectMainInfoLoader(instance, mainInfoLoaderProvider.get());
  }


  public static void injectSession(MemberGridFragment instance, UserPrefs session) {
    instance.session = session;
  }

  public static void injectMainInfoLoader(MemberGridFragment instance, SyncMyProfile mainInfoLoader) {
    instance.mainInfoLoader = mainInfoLoader;
  }
}

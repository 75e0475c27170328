package kr.co.weltalio.amasia.main.membergrid;

import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.prefs.UserPrefs;

/**
 * Writes the package-private fields directly. Both must be set before onActivityCreated.
 */
public final class MemberGridFragmentInjector implements dagger.MembersInjector<MemberGridFragment> {

  public static void injectSession(MemberGridFragment instance, UserPrefs session) {
    // Gender decides the category set and the gender sent with the main-info request.
    instance.session = session;
  }

  public static void injectMainInfoLoader(MemberGridFragment instance, SyncMyProfile mainInfoLoader) {
    instance.mainInfoLoader = mainInfoLoader;
  }
}

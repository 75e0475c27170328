/*
 * Dagger members injector for the ID list activity: each injectMembers call takes an AppPrefs from
 * the provider and assigns it to the activity's userSession field through the static helper, which
 * callers can also use directly.
 */
package kr.co.weltalio.amasia.account.findAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;

public final class IdListMembersInjector implements MembersInjector<FindAccountIdListActivity> {
   private final Provider<AppPrefs> userSessionProvider;

   public IdListMembersInjector(Provider<AppPrefs> userSessionProvider) {
      this.userSessionProvider = userSessionProvider;
   }

   @Override
   public void injectMembers(FindAccountIdListActivity instance) {
      injectIdListField(instance, userSessionProvider.get());
   }


   public static void injectIdListField(FindAccountIdListActivity instance, AppPrefs userSession) {
      instance.userSession = userSession;
   }
}

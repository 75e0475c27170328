package kr.co.weltalio.amasia.account.findAccount;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;

public final class IdListMembersInjector implements MembersInjector<FindAccountIdListActivity> {

   /**
    * Sets the activity's userSession field directly, so that field must stay visible within this
    * package.
    */
   public static void injectIdListField(FindAccountIdListActivity instance, AppPrefs userSession) {
      instance.userSession = userSession;
   }
}

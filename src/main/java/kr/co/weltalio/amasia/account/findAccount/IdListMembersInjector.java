package kr.co.weltalio.amasia.account.findAccount;

import c.a;

import com.weltalio.prefs.AppPrefs;

public final class IdListMembersInjector implements a<FindAccountIdListActivity> {

   /**
    * Sets the activity's userSession field directly, so that field must stay visible within this
    * package.
    */
   public static void injectIdListField(FindAccountIdListActivity instance, AppPrefs userSession) {
      instance.userSession = userSession;
   }
}

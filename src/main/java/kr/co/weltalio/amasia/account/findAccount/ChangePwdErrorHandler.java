/*
 * Adapts a Kotlin one-argument callback: casts the argument to Exception, passes it to the
 * activity's handleChangeError and returns null as the callback's value.
 */
package kr.co.weltalio.amasia.account.findAccount;

import kotlin.jvm.functions.Function1;

public final class ChangePwdErrorHandler implements Function1 {

   public final FindAccountChangePwdActivity activity;

   public ChangePwdErrorHandler(FindAccountChangePwdActivity activity) {
      super();
      this.activity = activity;
   }
   @Override
   public final Object invoke(Object it) {
      activity.handleChangeError((Exception) it);
      return null;
   }
}

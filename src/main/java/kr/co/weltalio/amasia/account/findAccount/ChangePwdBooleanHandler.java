/*
 * Adapts a Kotlin one-argument callback: casts the argument to Boolean, passes it to the
 * activity's handleChangeSuccess and returns null as the callback's value.
 */
package kr.co.weltalio.amasia.account.findAccount;

import kotlin.jvm.functions.Function1;

public final class ChangePwdBooleanHandler implements Function1 {

   public final FindAccountChangePwdActivity activity;

   public ChangePwdBooleanHandler(FindAccountChangePwdActivity activity) {
      super();
      this.activity = activity;
   }
   @Override
   public final Object invoke(Object it) {
      activity.handleChangeSuccess((Boolean) it);
      return null;
   }
}

/*
 * Adapts a Kotlin one-argument callback: casts the argument to the use-case Result type, forwards
 * it to the activity's handleChangeResult and returns null; an argument of another type throws
 * ClassCastException.
 */
package kr.co.weltalio.amasia.account.findAccount;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class ChangePwdResultHandler implements Function1 {

   public final FindAccountChangePwdActivity activity;

   public ChangePwdResultHandler(FindAccountChangePwdActivity activity) {
      super();
      this.activity = activity;
   }
   @Override
   public final Object invoke(Object it) {
      activity.handleChangeResult((Result) it);
      return null;
   }
}

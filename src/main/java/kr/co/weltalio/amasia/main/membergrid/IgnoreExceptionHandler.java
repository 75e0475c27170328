/*
 * Singleton Kotlin function for a result fold's failure branch: casts the value to Exception,
 * passes it to MemberGridFragment.ignoreException, returns null.
 */
package kr.co.weltalio.amasia.main.membergrid;

import kotlin.jvm.functions.Function1;

public final class IgnoreExceptionHandler implements Function1 {
   public static final IgnoreExceptionHandler INSTANCE = new IgnoreExceptionHandler();

   private IgnoreExceptionHandler() {}

   @Override
   public final Object invoke(Object error) {
      MemberGridFragment.ignoreException((Exception) error);
      return null;
   }
}

package kr.co.weltalio.amasia.main.membergrid;

import g.g0.c.l_2;

/**
 * Shared stateless handler that throws away a failed result of the profile sync.
 */
public final class IgnoreExceptionHandler implements l_2 {
   public static final IgnoreExceptionHandler INSTANCE = new IgnoreExceptionHandler();

   private IgnoreExceptionHandler() {}

   @Override
   public final Object invoke(Object error) {
      // The cast fails if the error is not an Exception.
      MemberGridFragment.ignoreException((Exception) error);
      return null;
   }
}

/*
 * Callback that receives the profile-sync outcome, casts it to Result and hands it to the held
 * fragment's handleResult, returning null.
 */
package kr.co.weltalio.amasia.main.membergrid;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements Function1 {
   public final MemberGridFragment fragment;

   public ResultForwarder(MemberGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      fragment.handleResult((Result) result);
      return null;
   }
}

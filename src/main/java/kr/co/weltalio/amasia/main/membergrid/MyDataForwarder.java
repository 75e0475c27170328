/*
 * Kotlin function for a result fold's success branch: casts the value to MyData and passes it to
 * the held fragment's onMyData, returning null.
 */
package kr.co.weltalio.amasia.main.membergrid;

import com.weltalio.model.MyData;

import kotlin.jvm.functions.Function1;

public final class MyDataForwarder implements Function1 {
   public final MemberGridFragment fragment;

   public MyDataForwarder(MemberGridFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      fragment.onMyData((MyData) data);
      return null;
   }
}
